/*
 * Holds one stored in-site message between a sender and a receiver, as plain fields with getters
 * and setters and no checks. Every field is a wrapper type, so one left unset reads back as null,
 * not zero.
 */
package com.elreno.notify.api.bo.messageBO;

import java.util.Date;

/**
 * One in-site message of a receiver.
 */
public class MessageBO {

    private Long messageId;

    private Long senderId;

    private Long receiverId;

    /**
     * Only the id of the message text is kept here; the text itself must be looked up by this id.
     */
    private Long textId;

    private Integer status;

    /**
     * Kept apart from status, so the deletion mark and the status are set independently of each
     * other.
     */
    private Integer delStatus;

    private Date sendTime;

    private Date readTime;

    public Long getMessageId() {
        return messageId;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public Long getSenderId() {
        return senderId;
    }

    public void setSenderId(Long senderId) {
        this.senderId = senderId;
    }

    public Long getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(Long receiverId) {
        this.receiverId = receiverId;
    }

    public Long getTextId() {
        return textId;
    }

    public void setTextId(Long textId) {
        this.textId = textId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getDelStatus() {
        return delStatus;
    }

    public void setDelStatus(Integer delStatus) {
        this.delStatus = delStatus;
    }

    public Date getSendTime() {
        return sendTime;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    public Date getReadTime() {
        return readTime;
    }

    public void setReadTime(Date readTime) {
        this.readTime = readTime;
    }
}
