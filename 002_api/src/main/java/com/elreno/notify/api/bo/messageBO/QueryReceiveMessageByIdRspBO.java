package com.elreno.notify.api.bo.messageBO;

import com.elreno.common.busi.bo.RspBusiBaseBO;

/**
 * The received message a user views, with the answer code.
 */
public class QueryReceiveMessageByIdRspBO extends RspBusiBaseBO {

    private MessageAndTextBO messageAndTextBO;

    public MessageAndTextBO getMessageAndTextBO() {
        return messageAndTextBO;
    }

    public void setMessageAndTextBO(MessageAndTextBO messageAndTextBO) {
        this.messageAndTextBO = messageAndTextBO;
    }
}
