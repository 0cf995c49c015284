/*
 * A mail to send. It extends EmailMetaBO, so it also carries the logged fields and the audit
 * fields from RecordBO. It adds recipient lists of MailAddress, attachments, and a template id
 * with parameters for the content. Each recipient is a MailAddress, which converts to a javax.mail
 * InternetAddress.
 */
package com.elreno.notify.api.bo.email;

import java.util.List;
import java.util.Map;

/**
 * One mail to send: its addresses, attachments, and the template its content is rendered from.
 */
public class EmailBO extends EmailMetaBO {

    private Long templateId;

    /**
     * The values for the template's placeholders, keyed by name.
     */
    private Map<String, Object> params;

    /**
     * Holds MailAddress objects, unlike the single address String inherited from EmailMetaBO.
     */
    private List<MailAddress> to;

    private List<MailAddress> cc;

    private List<MailAddress> bcc;

    private List<EmailAttachBO> attach;

    /**
     * A primitive field, so it is false unless it is set.
     */
    private boolean htmlContent;

    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public List<MailAddress> getTo() {
        return to;
    }

    public void setTo(List<MailAddress> to) {
        this.to = to;
    }

    public List<MailAddress> getCc() {
        return cc;
    }

    public void setCc(List<MailAddress> cc) {
        this.cc = cc;
    }

    public List<MailAddress> getBcc() {
        return bcc;
    }

    public void setBcc(List<MailAddress> bcc) {
        this.bcc = bcc;
    }

    public List<EmailAttachBO> getAttach() {
        return attach;
    }

    public void setAttach(List<EmailAttachBO> attach) {
        this.attach = attach;
    }

    public boolean isHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(boolean htmlContent) {
        this.htmlContent = htmlContent;
    }
}
