/*
 * Mutable bean with a field per column and plain getters and setters; no field is checked or
 * defaulted.
 */
package com.elreno.notify.po;

import com.elreno.notify.api.bo.RecordBO;

/**
 * email服务器 (email_server): one SMTP account.
 */
public class EmailServerPO extends RecordBO {

    private Long id;

    private String address;

    private String name;

    private String host;

    /**
     * Boxed, so an unset port is null, and unboxing it to int then throws NullPointerException.
     */
    private Integer port;

    private String username;

    /**
     * Held and returned exactly as stored, with no encoding or masking in this class.
     */
    private String password;

    /**
     * A charset name kept as text; it is not resolved or checked here, so a bad name fails only
     * where it is used.
     */
    private String charset;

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
