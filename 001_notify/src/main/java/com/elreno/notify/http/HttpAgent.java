/*
 * Sends a Request over HttpURLConnection and returns the whole response body as bytes. send first
 * freezes the request with ready, then opens a connection, directly or through the optional proxy.
 * It copies the request's settings and headers onto the connection and lets the request write its
 * body. Last it reads the body and checks the status. Any failure reaches the caller wrapped in a
 * RuntimeException, and a connection that was opened is disconnected in every case.
 */
package com.elreno.notify.http;

import com.elreno.notify.io.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.Proxy;
import java.util.List;
import java.util.Map;

/**
 * HTTP 代理
 */
public class HttpAgent {

    /**
     * Null means connect directly without a proxy.
     */
    private final Proxy proxy;
    
    public HttpAgent() {
        this(null);
    }
    
    public HttpAgent(Proxy proxy) {
        this.proxy = proxy;
    }
    
    public byte[] send(Request req) {
        HttpURLConnection conn = null;
        try {
            
            // ready runs first so the request's settings, and the content headers a PostRequest
            // adds, are fixed before they are copied onto the connection.
            req.ready();
            
            conn = this.openConn(req);
            // Settings must be applied before writeTo, because getOutputStream connects, and
            // method or header changes after connecting are rejected.
            this.setup(conn, req);
            req.writeTo(conn);
            
            // The body is read before the status check; only a 200 returns it, and any other code
            // throws.
            byte[] resp = this.readResponse(conn);
            
            int code = conn.getResponseCode();
            if(code != HttpURLConnection.HTTP_OK) {
                throw new RuntimeException("http code is [" + code + "]");
            }
            
            return resp;
            
        } catch(Exception e) {
            throw new RuntimeException(e);
        } finally {
            if(conn != null) {
                conn.disconnect();
            }
        }
    }
    
    private HttpURLConnection openConn(Request req) throws Exception {
        
        if(proxy == null) {
            return (HttpURLConnection) req.getURL().openConnection();
        }
        
        return (HttpURLConnection) req.getURL().openConnection(proxy);
    }
    
    private void setup(HttpURLConnection conn, Request req) throws ProtocolException {
        conn.setDoOutput(req.isDoOutput());
        conn.setDoInput(req.isDoInput());
        conn.setRequestMethod(req.getMethod());
        conn.setConnectTimeout(req.getConnectionTimeout());
        conn.setReadTimeout(req.getReadTimeout());
        conn.setAllowUserInteraction(req.isAllowUserInteraction());
        conn.setInstanceFollowRedirects(req.isInstanceFollowRedirects());
        conn.setUseCaches(req.isUseCaches());
        
        // Each value of a multi-valued header is added as its own request property rather than
        // joined into one.
        for(Map.Entry<String, List<String>> header:req.getHeaders().entrySet()) {
            String key = header.getKey();
            List<String> values = header.getValue();
            for(String value:values) {
                conn.addRequestProperty(key, value);
            }
        }
    }
    
    /**
     * Copies the whole input stream into memory and closes the stream even when copying fails.
     */
    private byte[] readResponse(HttpURLConnection conn) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = conn.getInputStream();
        try {
            IoUtils.copy(in, out);
        } finally {
            IoUtils.close(in);
        }
        return out.toByteArray();
    }
        
}
