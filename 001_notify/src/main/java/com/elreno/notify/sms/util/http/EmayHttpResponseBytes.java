package com.elreno.notify.sms.util.http;

import java.util.List;
import java.util.Map;

/**
 * The gateway's answer: how the exchange ended, the status code, the headers and the body.
 */
public class EmayHttpResponseBytes {

    private final EmayHttpResultCode resultCode;

    private final int httpCode;

    private final Map<String, String> headers;

    private final List<String> cookies;

    private final byte[] resultBytes;

    public EmayHttpResponseBytes(EmayHttpResultCode resultCode, int httpCode, Map<String, String> headers,
            List<String> cookies, byte[] resultBytes) {
        this.resultCode = resultCode;
        this.httpCode = httpCode;
        this.headers = headers;
        this.cookies = cookies;
        this.resultBytes = resultBytes;
    }

    public EmayHttpResultCode getResultCode() {
        return resultCode;
    }

    public int getHttpCode() {
        return httpCode;
    }

    /**
     * Header names are matched without regard to case.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public List<String> getCookies() {
        return cookies;
    }

    public byte[] getResultBytes() {
        return resultBytes;
    }
}
