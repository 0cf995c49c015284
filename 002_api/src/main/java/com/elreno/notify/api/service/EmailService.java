/*
 * Manages SMTP accounts and mail templates, sends mail and lists sent mail. The add calls and
 * sendEmail answer with a Long in a Response, and modify and delete answer with a Boolean. The
 * list queries return a page of rows in RspPageBO instead of a Response.
 */
package com.elreno.notify.api.service;

import com.elreno.common.bo.ReqPageBO;
import com.elreno.common.bo.RspPageBO;
import com.elreno.notify.api.bo.IdRequest;
import com.elreno.notify.api.bo.TemplatePageRequest;
import com.elreno.notify.api.bo.TemplateRequest;
import com.elreno.notify.api.bo.email.EmailMetaPageRequest;
import com.elreno.notify.api.bo.email.EmailRequest;
import com.elreno.notify.api.bo.email.SmtpAccountRequest;
import com.elreno.notify.api.bo.response.Response;

/**
 * 邮件服务: SMTP accounts, templates, sending and the mail log.
 */
public interface EmailService {

    Response<Long> addEmailServer(SmtpAccountRequest account);

    Response<Boolean> modifyEmailServer(SmtpAccountRequest account);

    /**
     * Deletion takes only an IdRequest, not the full account.
     */
    Response<Boolean> deleteEmailServer(IdRequest serverId);

    RspPageBO queryEmailServerList(ReqPageBO req);

    Response<Long> addEmailTemplate(TemplateRequest template);

    Response<Boolean> modifyEmailTemplate(TemplateRequest template);

    Response<Boolean> deleteEmailTemplate(IdRequest templateId);

    RspPageBO queryEmailTemplateList(TemplatePageRequest template);

    Response<Long> sendEmail(EmailRequest email);

    RspPageBO queryEmailList(EmailMetaPageRequest emailMeta);
}
