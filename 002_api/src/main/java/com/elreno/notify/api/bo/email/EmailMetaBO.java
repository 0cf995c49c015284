/*
 * One logged mail: its id, sender, address, subject, content, status and send time, plus the audit
 * fields from RecordBO. EmailBO extends it, so a mail to send carries all of these fields too.
 */
package com.elreno.notify.api.bo.email;

import com.elreno.notify.api.bo.RecordBO;
import java.util.Date;

/**
 * One logged mail.
 */
public class EmailMetaBO extends RecordBO {

    private Long id;

    private Long senderId;

    /**
     * A single String, unlike the recipient lists that EmailBO adds.
     */
    private String address;

    private String subject;

    private String content;

    /**
     * A boxed code that stays null until it is set.
     */
    private Integer status;

    private Date sendTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSenderId() {
        return senderId;
    }

    public void setSenderId(Long senderId) {
        this.senderId = senderId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
