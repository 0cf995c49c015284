/*
 * Sends one email through a JavaMail session and a Spring MimeMessageHelper built from an SMTP
 * account. The constructor fixes the session, the multipart message, its charset and the sender.
 * post then fills in the subject, recipients, body and attachments, sends the message, and deletes
 * the temporary attachment files. Failures come out as EmailException.
 */
package com.elreno.notify.email;

import com.elreno.notify.api.bo.email.EmailAttachBO;
import com.elreno.notify.api.bo.email.EmailBO;
import com.elreno.notify.api.bo.email.MailAddress;
import com.elreno.notify.api.bo.email.SmtpAccountBO;
import com.elreno.notify.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.MimeMessage;

import org.springframework.mail.javamail.MimeMessageHelper;
import org.springframework.util.Assert;

/**基于Spring类的代理*/
public class SpringEmailProxy {
    private final SmtpAccountBO account;
    private final MimeMessageHelper messageHelper;
    private final Session session;

    /**
     * Multipart mode (the true flag) is required before addAttachment can be used; a failure while
     * building the session or the sender address becomes EmailException.
     */
    public SpringEmailProxy(SmtpAccountBO account) {
        try {
            this.account = account;
            this.session = Session.getInstance(this.account.toProperties());
            this.messageHelper = new MimeMessageHelper(new MimeMessage(session), true, this.account.getCharset());
            this.messageHelper.setFrom(this.account.toMailAddress().toInternetAddress());
        } catch (Exception e) {
            throw new EmailException(e);
        }
    }

    /**
     * Sends the message, then deletes the temporary attachment files whether or not sending
     * succeeded; any failure surfaces as EmailException.
     */
    public void post(EmailBO email) {
        // Everything goes onto the single message held by messageHelper, and recipients and
        // attachments are added rather than replaced, so a second post on the same proxy also
        // carries what the first call added.
        try {
            this.messageHelper.setSubject(email.getSubject());
            setTo(email.getTo());
            setCc(email.getCc());
            setBcc(email.getBcc());
            this.messageHelper.setText(email.getContent(), email.isHtmlContent());
            List<File> files = setAttachs(email.getAttach());
            // Deletion comes after sending because the attached files are read when the message is
            // written out.
            try {
                post();
            } finally {
                // 删除临时文件
                FileUtils.delete(files.toArray(new File[0]));
            }
        } catch (Exception e) {
            throw new EmailException(e);
        }
    }

    /**
     * Connects with the account's credentials and sends to getAllRecipients, which includes To, Cc
     * and Bcc; the transport is closed even if connect or send fails.
     */
    private void post() throws MessagingException {
        Transport transport = null;
        try {
            MimeMessage message = this.messageHelper.getMimeMessage();
            transport = this.session.getTransport();
            String user = this.account.getUsername();
            String pwd = this.account.getPassword();
            transport.connect(user, pwd);
            transport.sendMessage(message, message.getAllRecipients());
        } finally {
            if (transport != null) {
                transport.close();
            }
        }
    }

    private void setTo(List<MailAddress> to) throws AddressException, MessagingException {
        // A null or empty To list makes Assert throw IllegalArgumentException, which post wraps in
        // EmailException; Cc and Bcc may be null.
        Assert.notEmpty(to, "to address must be not empty");
        for (MailAddress addr : to) {
            this.messageHelper.addTo(addr.toInternetAddress());
        }
    }

    private void setCc(List<MailAddress> cc) throws AddressException, MessagingException {
        if (cc == null) {
            return;
        }
        for (MailAddress addr : cc) {
            this.messageHelper.addCc(addr.toInternetAddress());
        }
    }

    private void setBcc(List<MailAddress> bcc) throws AddressException, MessagingException {
        if (bcc == null) {
            return;
        }
        for (MailAddress addr : bcc) {
            this.messageHelper.addBcc(addr.toInternetAddress());
        }
    }

    private List<File> setAttachs(List<EmailAttachBO> attachs) throws MessagingException, IOException {
        if (attachs == null) {
            return new LinkedList<File>();
        }
        List<File> files = new LinkedList<File>();
        for (EmailAttachBO attach : attachs) {
            // An unknown protocol yields a null loader, so getFile throws NullPointerException,
            // which post surfaces as EmailException.
            AttachLoader loader = AttachLoaderManager.getLoader(attach.getProtocol());
            File file = loader.getFile(attach);
            files.add(file);
            this.messageHelper.addAttachment(attach.getFileName(), file);
        }
        return files;
    }
}
