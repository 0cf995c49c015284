/*
 * Value holder for one request; fields are final, but the map, list and array are stored without
 * copying, so later changes by the caller reach the request.
 */
package com.elreno.notify.sms.util.http;

import java.util.List;
import java.util.Map;

/**
 * One HTTP request to the gateway with a body of bytes.
 */
public class EmayHttpRequestBytes {

    private final String url;

    private final String charset;

    private final String method;

    /**
     * Null is allowed; the client skips null headers and null cookies.
     */
    private final Map<String, String> headers;

    private final List<String> cookies;

    /**
     * Null means no body: EmayHttpClient then leaves output off and writes nothing.
     */
    private final byte[] bytes;

    public EmayHttpRequestBytes(String url, String charset, String method, Map<String, String> headers,
            List<String> cookies, byte[] bytes) {
        this.url = url;
        this.charset = charset;
        this.method = method;
        this.headers = headers;
        this.cookies = cookies;
        this.bytes = bytes;
    }

    public String getUrl() {
        return url;
    }

    public String getCharset() {
        return charset;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public List<String> getCookies() {
        return cookies;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
