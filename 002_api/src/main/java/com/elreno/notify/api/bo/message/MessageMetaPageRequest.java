package com.elreno.notify.api.bo.message;

import com.elreno.common.bo.ReqPageBO;

/**
 * A page of messages matching the set fields of the message.
 */
public class MessageMetaPageRequest extends ReqPageBO {

    private MessageMetaBO data;

    public MessageMetaBO getData() {
        return data;
    }

    public void setData(MessageMetaBO data) {
        this.data = data;
    }
}
