/*
 * Deletes a received in-site message, answers only with a code and description, and may throw any
 * Exception.
 */
package com.elreno.notify.api.service;

import com.elreno.common.busi.bo.RspBusiBaseBO;
import com.elreno.notify.api.bo.messageBO.DeleteReceiveMessageReqBO;

/**
 * 删除站内信
 */
public interface DeleteReceiveMessageService {

    RspBusiBaseBO deleteById(DeleteReceiveMessageReqBO deleteReceivemessageReqBO) throws Exception;
}
