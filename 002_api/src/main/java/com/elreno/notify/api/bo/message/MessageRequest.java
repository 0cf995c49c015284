package com.elreno.notify.api.bo.message;

/**
 * A request that carries one message to send.
 */
public class MessageRequest {

    private MessageMetaBO data;

    public MessageMetaBO getData() {
        return data;
    }

    public void setData(MessageMetaBO data) {
        this.data = data;
    }
}
