/*
 * Looks up one received message for a user and answers with a code plus the message and its text;
 * it may throw any Exception.
 */
package com.elreno.notify.api.service;

import com.elreno.notify.api.bo.messageBO.QueryReceiveMessageByIdReqBO;
import com.elreno.notify.api.bo.messageBO.QueryReceiveMessageByIdRspBO;

/**
 * 查看收件站内信
 */
public interface QueryReceiveMessageByIdService {

    QueryReceiveMessageByIdRspBO queryById(QueryReceiveMessageByIdReqBO queryReceiveMessageByIdReqBO) throws Exception;
}
