/*
 * Records one sent SMS as the log keeps it; this is the type SmsEmayService.recordSmsLog takes.
 * All fields are plain and unchecked.
 */
package com.elreno.notify.api.bo.sms;

import java.util.Date;

/**
 * One sent SMS, as the log keeps it.
 */
public class MessageLogBO {

    private Long id;

    private String mobile;

    private String content;

    /**
     * A wrapper type, so an SMS sent without a template can leave it null.
     */
    private Long templateId;

    private Integer status;

    /**
     * The Date is stored by reference, so changing the caller's Date later changes the logged
     * time.
     */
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

    public Date getSendTime() {
        return sendTime;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }
}
