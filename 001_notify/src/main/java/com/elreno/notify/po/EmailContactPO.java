/*
 * Mutable bean for one recipient of a logged email, with one field per column and plain accessors;
 * nothing is validated or defaulted.
 */
package com.elreno.notify.po;

import com.elreno.notify.api.bo.RecordBO;

/**
 * 邮件联系人 (email_contact); contactType 1 to, 2 cc, 3 bcc.
 */
public class EmailContactPO extends RecordBO {

    private Long id;

    private Long emailLogId;

    private Long senderId;

    /**
     * Boxed, so it may be null; unboxing it in a comparison such as contactType == 1 then throws
     * NullPointerException.
     */
    private Integer contactType;

    /**
     * Address and display name are kept apart, and neither is checked for format.
     */
    private String address;

    private String name;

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

    public Long getSenderId() {
        return senderId;
    }

    public void setSenderId(Long senderId) {
        this.senderId = senderId;
    }

    public Integer getContactType() {
        return contactType;
    }

    public void setContactType(Integer contactType) {
        this.contactType = contactType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
