/*
 * The filter fields for the mail log: id, sender, subject and a send-time range. Every field is a
 * boxed type or a Date, so an unset one stays null.
 */
package com.elreno.notify.api.bo.email;

import java.util.Date;

/**
 * What the mail log is filtered by; both send-time bounds are inclusive.
 */
public class EmailMetaQueryBO {

    private Long id;

    private Long senderId;

    private String subject;

    private Date sendTimeFrom;

    /**
     * Pairs with sendTimeFrom to bound the range.
     */
    private Date sendTimeTo;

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

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Date getSendTimeFrom() {
        return sendTimeFrom;
    }

    public void setSendTimeFrom(Date sendTimeFrom) {
        this.sendTimeFrom = sendTimeFrom;
    }

    public Date getSendTimeTo() {
        return sendTimeTo;
    }

    public void setSendTimeTo(Date sendTimeTo) {
        this.sendTimeTo = sendTimeTo;
    }
}
