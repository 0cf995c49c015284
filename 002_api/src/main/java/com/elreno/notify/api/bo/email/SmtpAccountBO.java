/*
 * One SMTP account: its server, login and the sender identity mail goes out under, plus audit
 * fields from RecordBO. toProperties builds javax.mail Session settings from the host, port and
 * username. toMailAddress gives the sender as a MailAddress. The password and charset are kept
 * here but are not part of those properties.
 */
package com.elreno.notify.api.bo.email;

import com.elreno.notify.api.bo.RecordBO;
import com.elreno.notify.api.util.ObjectUtils;

import java.util.Properties;

/**
 * One SMTP account that mail is sent through: its server and the sender it sends as.
 */
public class SmtpAccountBO extends RecordBO {

    private Long id;

    private String address;

    private String name;

    private String host;

    /**
     * Optional. When it is null, toProperties sets no port, and JavaMail's default SMTP port is
     * used.
     */
    private Integer port;

    private String username;

    private String password;

    private String charset;

    /**
     * The settings of the javax.mail Session for this account; it logs in only when it has a user.
     */
    public Properties toProperties() {
        // Properties rejects null values, so host must be set before this call.
        Properties props = new Properties();
        props.setProperty("mail.transport.protocol", "smtp");
        props.setProperty("mail.smtp.host", host);
        if (port != null) {
            props.setProperty("mail.smtp.port", String.valueOf(port));
        }
        // For example, a username of "mailer" sets "true" and a blank one sets "false". The blank
        // test is ObjectUtils.isBlank.
        props.setProperty("mail.smtp.auth", String.valueOf(!ObjectUtils.isBlank(username)));
        return props;
    }

    /**
     * Uses the account's own address and name as the sender.
     */
    public MailAddress toMailAddress() {
        return new MailAddress(address, name);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }
}
