/*
 * Mutable bean with one field per column and a plain getter and setter for each; nothing is
 * checked or defaulted, so every field stays null until set.
 */
package com.elreno.notify.po;

import com.elreno.notify.api.bo.RecordBO;

/**
 * 邮件附件 (email_attach)
 */
public class EmailAttachPO extends RecordBO {

    private Long id;

    /**
     * Links the attachment to an email_log row by that row's id.
     */
    private Long emailLogId;

    private String fileName;

    private String protocol;

    private String source;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getEmailLogId() {
        return emailLogId;
    }

    public void setEmailLogId(Long emailLogId) {
        this.emailLogId = emailLogId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
