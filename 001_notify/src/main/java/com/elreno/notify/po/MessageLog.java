/*
 * Mutable bean for one SMS record with plain accessors; unlike the email and box beans it does not
 * extend RecordBO.
 */
package com.elreno.notify.po;

import java.util.Date;

/**
 * 短信日志 (message_log): one sent SMS.
 */
public class MessageLog {

    private Long id;

    /**
     * Kept as a string, so leading zeros and a leading + survive; no format is checked.
     */
    private String mobile;

    private String content;

    private Long templateId;

    private Integer status;

    private Date sendTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns the stored Date, not a copy, so changes to it change this record.
     */
    public Date getSendTime() {
        return sendTime;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }
}
