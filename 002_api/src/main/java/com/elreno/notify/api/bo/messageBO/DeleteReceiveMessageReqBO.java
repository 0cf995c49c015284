/*
 * The user and the ids of the received messages that user deletes. In the tests, a null user or a
 * null list makes the service throw BusinessException.
 */
package com.elreno.notify.api.bo.messageBO;

import java.util.List;

/**
 * The received messages a user deletes.
 */
public class DeleteReceiveMessageReqBO {

    private Long userId;

    /**
     * In the tests, ids the user cannot delete make the whole call return "8888".
     */
    private List<Long> messageIds;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public List<Long> getMessageIds() {
        return messageIds;
    }

    public void setMessageIds(List<Long> messageIds) {
        this.messageIds = messageIds;
    }
}
