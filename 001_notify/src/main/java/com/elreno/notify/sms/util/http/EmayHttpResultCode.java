package com.elreno.notify.sms.util.http;

/**
 * How an HTTP exchange with the gateway ended, before its status code is read.
 */
public enum EmayHttpResultCode {

    SUCCESS("SUCCESS"),

    ERROR_TIMEOUT("ERROR-TIMEOUT"),

    ERROR_CONNECT("ERROR-CONNECT");

    private final String code;

    EmayHttpResultCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
