/*
 * Unchecked wrapper, so callers of a failing send need not declare it.
 */
package com.elreno.notify.email;

/**
 * 邮件发送异常
 */
public class EmailException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public EmailException(Throwable cause) {
        super(cause);
    }
}
