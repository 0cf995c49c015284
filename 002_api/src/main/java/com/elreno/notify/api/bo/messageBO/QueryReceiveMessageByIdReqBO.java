/*
 * Carries the two ids that a lookup of one received message needs: the viewing user and the
 * message. Both are nullable and unchecked here.
 */
package com.elreno.notify.api.bo.messageBO;

/**
 * The received message a user views.
 */
public class QueryReceiveMessageByIdReqBO {

    private Long userId;

    private Long messageId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getMessageId() {
        return messageId;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }
}
