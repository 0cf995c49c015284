/*
 * Builds query examples for email templates and email logs, sends an email through
 * SpringEmailProxy, and turns an EmailBO's recipients and attachments into rows for persistence.
 * The methods are static and keep no state apart from the logger. contacts(EmailBO) calls the list
 * overload once for each kind of recipient. contacts and attachs copy email.getId() into each
 * row's emailLogId as it stands at call time.
 */
package com.elreno.notify.service.support;

import com.elreno.notify.api.bo.TemplatePageRequest;
import com.elreno.notify.api.bo.TemplateQueryBO;
import com.elreno.notify.api.bo.email.EmailAttachBO;
import com.elreno.notify.api.bo.email.EmailBO;
import com.elreno.notify.api.bo.email.EmailMetaPageRequest;
import com.elreno.notify.api.bo.email.EmailMetaQueryBO;
import com.elreno.notify.api.bo.email.MailAddress;
import com.elreno.notify.api.bo.email.SmtpAccountBO;
import com.elreno.notify.api.constant.EmailConstants;
import com.elreno.notify.api.util.ObjectUtils;
import com.elreno.notify.email.SpringEmailProxy;
import com.elreno.notify.po.EmailAttachPO;
import com.elreno.notify.po.EmailContactPO;
import com.elreno.notify.po.EmailLogPOExample;
import com.elreno.notify.po.EmailTemplatePOExample;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * 发送邮件功能的支持类
 */
public class EmailServiceSupport implements EmailConstants {

    /**
     * Only sendEmail writes to this logger, when sending fails.
     */
    private static final Logger logger = LoggerFactory.getLogger(EmailServiceSupport.class);

    /**
     * 创建邮件模板查询的SQL语句
     * @param template
     * @return
     */
    public static final EmailTemplatePOExample example(TemplatePageRequest template) {

        // Results are always ordered by id ascending; with no query data the example carries no
        // criteria at all.
        EmailTemplatePOExample example = new EmailTemplatePOExample();
        example.setOrderByClause("id ASC");
        if (template.getData() == null) return example;

        TemplateQueryBO q = template.getData();

        EmailTemplatePOExample.Criteria c = example.createCriteria();
        // An id lookup returns at once, so the name and type filters are ignored whenever an id is
        // given.
        if (q.getId() != null) {

            c.andIdEqualTo(q.getId());
            return example;
        }
        // Name is matched as a substring, e.g. name "order" becomes LIKE "%order%"; a blank name
        // adds no filter.
        if (!ObjectUtils.isBlank(q.getName())) { c.andNameLike("%" + q.getName() + "%"); }
        // A null or empty types array adds no type filter; otherwise the type must be one of the
        // given values.
        if (!ObjectUtils.isEmpty(q.getTypes())) { c.andTypeIn(Arrays.asList(q.getTypes())); }
        return example;
    }

    public static final EmailLogPOExample example(EmailMetaPageRequest emailMeta) {

        // Same shape as the template example: ordered by id, and no criteria when there is no
        // query data.
        EmailLogPOExample example = new EmailLogPOExample();
        example.setOrderByClause("id ASC");
        if (emailMeta.getData() == null) return example;

        EmailMetaQueryBO q = emailMeta.getData();

        EmailLogPOExample.Criteria c = example.createCriteria();
        // An id returns at once; otherwise each given filter below is added to the same criteria.
        if (q.getId() != null) {

            c.andIdEqualTo(q.getId());
            return example;
        }
        if (q.getSenderId() != null) { c.andSenderIdEqualTo(q.getSenderId()); }
        if (!ObjectUtils.isBlank(q.getSubject())) { c.andSubjectLike("%" + q.getSubject() + "%"); }
        // The send-time range includes both ends, and either bound may be left open by passing
        // null.
        if (q.getSendTimeFrom() != null) { c.andSendTimeGreaterThanOrEqualTo(q.getSendTimeFrom()); }
        if (q.getSendTimeTo() != null) { c.andSendTimeLessThanOrEqualTo(q.getSendTimeTo()); }

        return example;
    }

    /**
     * 调用Spring提供的java邮件发送，发送邮件
     * @param email
     * @param account smtp账户
     * @return
     */
    public static final boolean sendEmail(EmailBO email, SmtpAccountBO account) {

        // Any exception from building the proxy or posting is logged and turned into false, so
        // callers learn of failure only through the return value.
        try {

            SpringEmailProxy proxy = new SpringEmailProxy(account);
            proxy.post(email);
            return true;
        } catch (Exception e) {

            logger.error("", e);
            return false;
        }
    }

    // -- 邮件中的其他数据结构转换
    /**
     * 从邮件中的所有人员列表，构建联系人列表
     * @param email
     * @return
     */
    public static final List<EmailContactPO> contacts(EmailBO email) {

        // 联系人类型：1 收件人，2 抄送，3 密送
        List<EmailContactPO> contacts = new LinkedList<EmailContactPO>();
        // Recipients are added in the order To, Cc, Bcc with contact types 1, 2 and 3, all sharing
        // the email id, creator login and sender id.
        contacts.addAll(contacts(email.getTo(), email.getId(), email.getCreateLoginId(), email.getSenderId(), 1));
        contacts.addAll(contacts(email.getCc(), email.getId(), email.getCreateLoginId(), email.getSenderId(), 2));
        contacts.addAll(contacts(email.getBcc(), email.getId(), email.getCreateLoginId(), email.getSenderId(), 3));

        return contacts;
    }

    /**
     * 从联系人地址中构建
     * @param address
     * @param emailLogId 日志编号
     * @param loginId 创建时的登录信息（用于持久化）
     * @param senderId 发件人ID
     * @param contactType
     * @return
     */
    public static final List<EmailContactPO> contacts(List<MailAddress> address, Long emailLogId, Long loginId, Long senderId, int contactType) {

        // Null or empty input yields a new empty list, never null, so the addAll calls above need
        // no null check.
        if (address == null || address.isEmpty()) return new LinkedList<EmailContactPO>();

        List<EmailContactPO> contacts = new LinkedList<EmailContactPO>();
        for (MailAddress addr : address) {

            EmailContactPO po = new EmailContactPO();
            // Properties with matching names are copied first; the setters below then overwrite
            // any copied value of the same name.
            BeanUtils.copyProperties(addr, po);

            po.setSenderId(senderId);
            po.setContactType(contactType);
            po.setEmailLogId(emailLogId);

            po.setCreateLoginId(loginId);
            // Create and update times come from separate new Date() calls, and the creating login
            // is also recorded as the updater.
            po.setCreateTime(new Date());
            po.setUpdateLoginId(loginId);
            po.setUpdateTime(new Date());

            contacts.add(po);
        }
        return contacts;
    }

    /**
     * 把邮件中的附件信息转换成PO对象
     * @param email
     * @return
     */
    public static final List<EmailAttachPO> attachs(EmailBO email) {

        // Null or empty attachments give an empty list, never null.
        if (email.getAttach() == null || email.getAttach().isEmpty()) return new LinkedList<EmailAttachPO>();

        List<EmailAttachPO> attachs = new LinkedList<EmailAttachPO>();
        for (EmailAttachBO attach : email.getAttach()) {

            EmailAttachPO po = new EmailAttachPO();
            BeanUtils.copyProperties(attach, po);

            // Every attachment row is linked to the email's id.
            po.setEmailLogId(email.getId());

            po.setCreateLoginId(email.getCreateLoginId());
            po.setCreateTime(new Date());
            po.setUpdateLoginId(email.getCreateLoginId());
            po.setUpdateTime(new Date());

            attachs.add(po);
        }
        return attachs;
    }

}
