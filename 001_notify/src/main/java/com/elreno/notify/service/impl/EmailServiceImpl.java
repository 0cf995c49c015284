/*
 * Manages SMTP server records and email templates, pages through them and the send log, and sends
 * mail. Each write method returns Response.unpass() when the request carries no data. Otherwise it
 * stamps the BO through RecordSupport, copies it into a PO and calls the matching mapper,
 * reporting success as an affected-row count above zero. sendEmail ties the parts together: it
 * renders an optional template, stores a log row with status 0, stores the contacts and
 * attachments, picks the SMTP account by sender address and then rewrites the status as 1 or -1.
 * The class-level transaction covers the public methods.
 */
package com.elreno.notify.service.impl;

import com.elreno.base.util.BeanMapper;
import com.elreno.common.bo.ReqPageBO;
import com.elreno.common.bo.RspPageBO;
import com.elreno.feature.orm.mybatis.Page;
import com.elreno.notify.api.bo.IdRequest;
import com.elreno.notify.api.bo.TemplateBO;
import com.elreno.notify.api.bo.TemplatePageRequest;
import com.elreno.notify.api.bo.TemplateRequest;
import com.elreno.notify.api.bo.email.EmailBO;
import com.elreno.notify.api.bo.email.EmailMetaBO;
import com.elreno.notify.api.bo.email.EmailMetaPageRequest;
import com.elreno.notify.api.bo.email.EmailRequest;
import com.elreno.notify.api.bo.email.SmtpAccountBO;
import com.elreno.notify.api.bo.email.SmtpAccountRequest;
import com.elreno.notify.api.bo.response.Response;
import com.elreno.notify.api.freemarker.TemplateHandler;
import com.elreno.notify.api.service.EmailService;
import com.elreno.notify.api.util.ObjectUtils;
import com.elreno.notify.dao.EmailAttachPOMapper;
import com.elreno.notify.dao.EmailContactPOMapper;
import com.elreno.notify.dao.EmailLogPOMapper;
import com.elreno.notify.dao.EmailServerPOMapper;
import com.elreno.notify.dao.EmailTemplatePOMapper;
import com.elreno.notify.po.EmailAttachPO;
import com.elreno.notify.po.EmailContactPO;
import com.elreno.notify.po.EmailLogPO;
import com.elreno.notify.po.EmailLogPOExample;
import com.elreno.notify.po.EmailServerPO;
import com.elreno.notify.po.EmailServerPOExample;
import com.elreno.notify.po.EmailTemplatePO;
import com.elreno.notify.po.EmailTemplatePOExample;
import com.elreno.notify.service.support.EmailServiceSupport;
import com.elreno.notify.service.support.RecordSupport;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 邮件服务实现类
 */
@Service("emailService")
@Transactional(readOnly = false)
public class EmailServiceImpl implements EmailService {
    private static final Logger logger = LoggerFactory.getLogger(EmailServiceImpl.class);

    @Autowired
    private EmailServerPOMapper serverMapper;

    @Autowired
    private EmailTemplatePOMapper templateMapper;

    @Autowired
    private EmailLogPOMapper emailMapper;

    @Autowired
    private EmailContactPOMapper contactMapper;

    @Autowired
    private EmailAttachPOMapper attachMapper;


    /**
     * 新增email服务器
     */
    @Override
    public Response<Long> addEmailServer(SmtpAccountRequest account) {
        logger.info("method: {}", "addEmailServer");
        logger.debug("param: request:{}", account);
        if (account.getData() == null) {
            return Response.unpass();
        }
        SmtpAccountBO bo = account.getData();
        // RecordSupport must run before copyProperties, since only fields already set on the BO
        // are carried into the PO that is inserted.
        RecordSupport.beforeCreate(bo);
        EmailServerPO emailServerPO = new EmailServerPO();
        BeanUtils.copyProperties(bo, emailServerPO);

        serverMapper.insert(emailServerPO);
        // The id is read back from the PO after insert, so the response carries whatever key the
        // insert left on it.
        return Response.ok(emailServerPO.getId());
    }

    /**
     * 更新email服务器
     */
    @Override
    public Response<Boolean> modifyEmailServer(SmtpAccountRequest account) {
        logger.info("method: {}", "modifyEmailServer");
        logger.debug("param: request:{}", account);
        if (account.getData() == null) {
            return Response.unpass();
        }
        SmtpAccountBO bo = account.getData();
        RecordSupport.beforeUpdate(bo);
        EmailServerPO emailServerPO = new EmailServerPO();
        BeanUtils.copyProperties(bo, emailServerPO);

        // A selective update writes only the non-null properties copied from the BO; a missing or
        // unmatched id gives zero rows and a false result, not an error.
        return Response.ok(serverMapper.updateByPrimaryKeySelective(emailServerPO) > 0);
    }

    /**
     * 删除email服务器
     */
    @Override
    public Response<Boolean> deleteEmailServer(IdRequest serverId) {
        logger.info("method: {}", "deleteEmailServer");
        logger.debug("param: request:{}", serverId);
        if (serverId.getData() == null) {
            return Response.unpass();
        }
        // Returns false when no server has this id.
        return Response.ok(serverMapper.deleteByPrimaryKey(serverId.getData()) > 0);
    }

    /**
     * 查询email服务器信息
     */
    @Override
    public RspPageBO queryEmailServerList(ReqPageBO req) {
        logger.info("method: {}", "queryEmailServerList");
        logger.debug("param: request:{}", req);
        // The same Page object is handed to the mapper and then to Response.ok together with the
        // mapped list.
        Page<EmailServerPO> page = new Page<>(req.getPageNo(), req.getPageSize());

        EmailServerPOExample example = new EmailServerPOExample();
        // Fixed id order keeps paging stable, so page 2 with size 10 holds the 11th to 20th
        // servers by id.
        example.setOrderByClause("id ASC");
        List<EmailServerPO> result = serverMapper.selectByExample(example, page);
        // No rows yields Response.empty() instead of an empty page.
        if (result == null || result.isEmpty()) {
            return Response.empty();
        }
        return Response.ok(BeanMapper.mapList(result, SmtpAccountBO.class), page);
    }

    /**
     * 新增邮件模板
     */
    @Override
    public Response<Long> addEmailTemplate(TemplateRequest template) {
        logger.info("method: {}", "addEmailTemplate");
        logger.debug("param: request:{}", template);
        if (template.getData() == null) {
            return Response.unpass();
        }
        TemplateBO bo = template.getData();
        RecordSupport.beforeCreate(bo);
        EmailTemplatePO emailTemplatePO = new EmailTemplatePO();
        BeanUtils.copyProperties(bo, emailTemplatePO);
        templateMapper.insert(emailTemplatePO);
        return Response.ok(emailTemplatePO.getId());
    }

    /**
     * 更新邮件模板
     */
    @Override
    public Response<Boolean> modifyEmailTemplate(TemplateRequest template) {
        logger.info("method: {}", "modifyEmailTemplate");
        logger.debug("param: request:{}", template);
        if (template.getData() == null) {
            return Response.unpass();
        }
        TemplateBO bo = template.getData();
        RecordSupport.beforeUpdate(bo);
        EmailTemplatePO po = new EmailTemplatePO();
        BeanUtils.copyProperties(bo, po);
        return Response.ok(templateMapper.updateByPrimaryKeySelective(po) > 0);
    }

    /**
     * 删除邮件模板
     */
    @Override
    public Response<Boolean> deleteEmailTemplate(IdRequest templateId) {
        logger.info("method: {}", "deleteEmailTemplate");
        logger.debug("param: request:{}", templateId);
        if (templateId.getData() == null) {
            return Response.unpass();
        }
        return Response.ok(templateMapper.deleteByPrimaryKey(templateId.getData()) > 0);
    }

    /**
     * 查询邮件模板信息
     */
    @Override
    public RspPageBO queryEmailTemplateList(TemplatePageRequest template) {
        logger.info("method: {}", "queryEmailTemplateList");
        logger.debug("param: request:{}", template);
        // Filter conditions come from EmailServiceSupport.example; the WithBLOBs query also loads
        // the BLOB columns that selectByExample leaves out.
        EmailTemplatePOExample example = EmailServiceSupport.example(template);
        Page<EmailTemplatePO> page = new Page<>(template.getPageNo(), template.getPageSize());
        List<EmailTemplatePO> result = templateMapper.selectByExampleWithBLOBs(example, page);
        if (result == null || result.isEmpty()) {
            return Response.empty();
        }
        return Response.ok(BeanMapper.mapList(result, TemplateBO.class), page);
    }

    /**
     * 发送邮件
     */
    @Override
    public Response<Long> sendEmail(EmailRequest email) {
        logger.info("method: {}", "sendEmail");
        logger.debug("param: request:{}", email);
        if (email.getData() == null) {
            return Response.unpass();
        }
        EmailBO bo = email.getData();
        // With a template id, the rendered template built from the params replaces any content
        // sent in the request. An unknown id returns unpass before anything is stored.
        if (bo.getTemplateId() != null) {
            EmailTemplatePO template = templateMapper.selectByPrimaryKey(bo.getTemplateId());
            if (template == null) {
                logger.error("template id: {} not found", bo.getTemplateId());
                return Response.unpass();
            }
            String content = TemplateHandler.createDoc(template.getContent(), bo.getParams());
            bo.setContent(content);
        }
        //初始状态: 0 未发送
        bo.setStatus(0);
        // The send time is stamped when the log row is created, before the actual send attempt.
        bo.setSendTime(new Date());
        RecordSupport.beforeCreate(bo);
        EmailLogPO log = new EmailLogPO();
        BeanUtils.copyProperties(bo, log);
        emailMapper.insert(log);
        // The log id is put on the BO before EmailServiceSupport builds the contact and attachment
        // lists from it.
        bo.setId(log.getId());
        List<EmailContactPO> contact = EmailServiceSupport.contacts(bo);
        List<EmailAttachPO> attach = EmailServiceSupport.attachs(bo);
        // Bulk inserts run only for non-empty lists, so a mail without separate contacts or
        // attachments issues no insert for them.
        if (!contact.isEmpty()) {
            contactMapper.insertBulk(contact);
        }
        if (!attach.isEmpty()) {
            attachMapper.insertBulk(attach);
        }
        // The SMTP account is chosen by matching the sender address against the configured
        // servers; with none the mail is logged as failed.
        SmtpAccountBO account = account(bo.getAddress());
        // The short-circuit skips sending entirely when no account matched; either way the outcome
        // is recorded in the log row rather than returned.
        boolean sent = account != null && EmailServiceSupport.sendEmail(bo, account);
        if (sent) {
            updateSendStatus(log.getId(), 1);
        } else {
            updateSendStatus(log.getId(), -1);
        }
        // The log id is returned even when sending failed, so callers learn the send result only
        // from the stored status.
        return Response.ok(bo.getId());
    }

    /**
     * 查询邮件
     */
    @Override
    public RspPageBO queryEmailList(EmailMetaPageRequest emailMeta) {
        logger.info("method: {}", "queryEmailList");
        logger.debug("param: request:{}", emailMeta);
        EmailLogPOExample example = EmailServiceSupport.example(emailMeta);
        Page<EmailLogPO> p = new Page<>(emailMeta.getPageNo(), emailMeta.getPageSize());
        List<EmailLogPO> result = emailMapper.selectByExampleWithBLOBs(example, p);
        if (ObjectUtils.isEmpty(result)) {
            return Response.empty();
        }
        return Response.ok(BeanMapper.mapList(result, EmailMetaBO.class), p);
    }

    /**
     * Finds the SMTP account whose address equals the sender address, fetching a single-row page
     * so only the first match is used when several servers share an address.
     */
    private SmtpAccountBO account(String address) {
        EmailServerPOExample example = new EmailServerPOExample();
        EmailServerPOExample.Criteria c = example.createCriteria();
        c.andAddressEqualTo(address);
        Page<EmailServerPO> p = new Page<>(1, 1);
        List<EmailServerPO> server = serverMapper.selectByExample(example, p);
        if (server.isEmpty()) {
            return null;
        }
        SmtpAccountBO bo = new SmtpAccountBO();
        // Copies the server PO's properties onto a new BO so sendEmail gets the account settings
        // in the API type.
        BeanUtils.copyProperties(server.get(0), bo);
        return bo;
    }

    /**
     * A selective update writes only the status, so the other columns of the log row keep their
     * values; sendEmail passes 1 for sent and -1 for failed.
     */
    private void updateSendStatus(Long id, int status) {
        EmailLogPO po = new EmailLogPO();
        po.setId(id);
        po.setStatus(status);
        emailMapper.updateByPrimaryKeySelective(po);
    }
}
