/*
 * Manages message templates, sending and forwarding, and lists and deletes messages in the outbox
 * and the inbox separately. Single-message actions take an IdRequest, and list and delete calls
 * take a MessageMetaPageRequest. The lists come back as RspPageBO pages of MessageMetaBO.
 */
package com.elreno.notify.api.service;

import com.elreno.common.bo.RspPageBO;
import com.elreno.notify.api.bo.IdRequest;
import com.elreno.notify.api.bo.TemplateBO;
import com.elreno.notify.api.bo.TemplatePageRequest;
import com.elreno.notify.api.bo.TemplateRequest;
import com.elreno.notify.api.bo.message.MessageMetaBO;
import com.elreno.notify.api.bo.message.MessageMetaPageRequest;
import com.elreno.notify.api.bo.message.MessageMetaRequest;
import com.elreno.notify.api.bo.message.MessageRequest;
import com.elreno.notify.api.bo.response.Response;

/**
 * 消息中心服务: templates, sending, the outbox and the inbox.
 */
public interface MessageService {

    Response<Long> addMessageTemplate(TemplateRequest template);

    Response<Boolean> modifyMessageTemplate(TemplateRequest template);

    Response<Boolean> deleteMessageTemplate(IdRequest templateId);

    /**
     * Unlike EmailService, the template list is typed as RspPageBO<TemplateBO>.
     */
    RspPageBO<TemplateBO> queryMessageTemplateList(TemplatePageRequest req);

    Response<Long> sendMessage(MessageRequest message);

    RspPageBO<MessageMetaBO> queryMessageListFromOutbox(MessageMetaPageRequest req);

    RspPageBO<MessageMetaBO> queryMessageListFromInbox(MessageMetaPageRequest req);

    Response<Boolean> haveReadMessage(IdRequest messageId);

    Response<Boolean> withdrawMessage(IdRequest messageId);

    Response<Boolean> deleteMessageFromOutbox(MessageMetaPageRequest req);

    Response<Boolean> deleteMessageFromInbox(MessageMetaPageRequest req);

    /**
     * Forwarding takes a MessageMetaRequest rather than an id and, like sendMessage, answers with
     * a Long.
     */
    Response<Long> forwardMessage(MessageMetaRequest req);
}
