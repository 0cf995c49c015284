/*
 * Performs one blocking HTTP exchange and hands the praser the result code, status, headers,
 * cookies and body it gathered. Request headers and cookies are set before the body is written,
 * and the response is read fully before the connection is dropped. An IOException does not
 * propagate; it becomes a result code and the praser still runs.
 */
package com.elreno.notify.sms.util.http;

import com.elreno.notify.io.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Sends a request to the gateway over HttpURLConnection and hands the outcome to a praser.
 */
public class EmayHttpClient {

    /**
     * Milliseconds, used for both connecting and each read, so a stalled gateway gives up after 30
     * s of waiting.
     */
    private static final int TIMEOUT = 30000;

    public <T> T service(EmayHttpRequestBytes request, EmayHttpResponsePraser<T> praser) {
        EmayHttpResultCode resultCode = EmayHttpResultCode.SUCCESS;
        int statusCode = 0;
        Map<String, String> headers = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
        List<String> cookies = new ArrayList<String>();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            conn.setRequestMethod(request.getMethod());
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            // Output is enabled only when there is a body, so a request with null bytes sends
            // none.
            conn.setDoOutput(request.getBytes() != null);
            if (request.getHeaders() != null) {
                for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (request.getCookies() != null) {
                for (String cookie : request.getCookies()) {
                    // addRequestProperty keeps earlier values, so every cookie is sent, where
                    // setRequestProperty would keep only the last.
                    conn.addRequestProperty("Cookie", cookie);
                }
            }
            if (request.getBytes() != null) {
                OutputStream out = conn.getOutputStream();
                try {
                    out.write(request.getBytes());
                } finally {
                    IoUtils.close(out);
                }
            }
            // If this throws, statusCode stays 0 and the praser gets 0 with an error result code.
            statusCode = conn.getResponseCode();
            for (Map.Entry<String, List<String>> header : conn.getHeaderFields().entrySet()) {
                // The status line comes under the null name.
                if (header.getKey() == null || header.getValue().isEmpty()) {
                    continue;
                }
                if ("Set-Cookie".equalsIgnoreCase(header.getKey())) {
                    cookies.addAll(header.getValue());
                }
                // Only the first value of each header is kept; the map ignores case, so
                // Content-Type and content-type share one key.
                headers.put(header.getKey(), header.getValue().get(0));
            }
            // From 400 up getInputStream would throw, so the error stream is read instead; it may
            // be null. Example: a 500 with a message gives SUCCESS, 500 and that message.
            InputStream in = statusCode < 400 ? conn.getInputStream() : conn.getErrorStream();
            if (in != null) {
                try {
                    IoUtils.copy(in, body);
                } finally {
                    IoUtils.close(in);
                }
            }
        } catch (SocketTimeoutException e) {
            // Caught before IOException, its superclass, so a timeout is told apart; the body may
            // hold a partial read.
            resultCode = EmayHttpResultCode.ERROR_TIMEOUT;
        } catch (IOException e) {
            // Also covers a malformed URL and an unknown method, both IOExceptions.
            resultCode = EmayHttpResultCode.ERROR_CONNECT;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return praser.prase(request.getUrl(), resultCode, statusCode, headers, cookies, body);
    }
}
