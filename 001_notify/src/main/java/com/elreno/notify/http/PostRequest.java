/*
 * Builds POST requests that carry a body, either bytes given through setContent or the parameters
 * joined as pair&pair and encoded in the request's charset. ready fills the body if needed, sets
 * Content-Type and Content-Length, then freezes the request through the base class. After that,
 * writeTo writes the body to the connection.
 */
package com.elreno.notify.http;

import com.elreno.notify.io.IoUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;

import org.springframework.util.Assert;

/**
 * http POST 请求
 */
public class PostRequest extends Request {
    
    /** 内容类型 */
    private final String contentType;
    /** 字符集 */
    private final String charset;
    /** 实体内容 */
    private byte[] content;
    
    /**
     * 构造 HTTP POST 请求
     * @param path 请求地址
     */
    public PostRequest(String path) {
        this(path, "UTF-8");
    }
    
    /**
     * 构造 HTTP POST 请求
     * @param path 请求地址
     * @param charset 字符集
     */
    public PostRequest(String path, String charset) {
        // The default content type is form-encoded with the same charset; for example "UTF-8"
        // gives application/x-www-form-urlencoded;charset=UTF-8.
        this(path, charset, "application/x-www-form-urlencoded;charset=" + charset);
    }
    
    /**
     * 构造 HTTP POST 请求
     * @param path 请求地址
     * @param charset 字符集
     * @param contentType 内容类型
     */
    public PostRequest(String path, String charset, String contentType) {
        super("POST", path, true, true);
        this.contentType = contentType;
        this.charset = charset;
    }
    
    /**
     * 写出请求实体
     */
    @Override
    public void writeTo(HttpURLConnection conn) throws IOException {
        OutputStream out = conn.getOutputStream();
        try {
            // The stream is closed in finally, so it is released even if the write throws.
            out.write(content);
        } finally {
            IoUtils.close(out);
        }
    }
    
    @Override
    public synchronized void ready() throws Exception {
        
        // Content set through setContent takes precedence, and the parameters are used only when
        // no content exists yet.
        if(this.content == null) {
            buildContent();
        }
        
        // These headers are put before super.ready clears the settable flag, because putHeader
        // asserts that flag; a second call of ready therefore fails that assertion.
        super.putHeader("Content-Type", contentType);
        super.putHeader("Content-Length", String.valueOf(content.length));
        super.ready();
    }
    
    private void buildContent() throws UnsupportedEncodingException {
        
        // With no parameters and no explicit content, this throws IllegalArgumentException.
        Assert.notEmpty(params, "request params is empty");
        
        StringBuilder sb = new StringBuilder();
        
        int i=0;
        for(RequestParam param:params) {
            if(i > 0) {
                sb.append("&");
            }
            sb.append(param.getPair());
            ++i;
        }
        
        String params = sb.toString();
        // The charset name decides the bytes, and an unknown name raises
        // UnsupportedEncodingException.
        this.content = params.getBytes(charset);
    }
    
    /**
     * 设置请求实体
     * 如果设置了实体,请求时就不会再根据参数构造实体
     * @param content 请求实体
     */
    public synchronized void setContent(byte[] content) {
        Assert.notNull(content, "param [content] is null");
        Assert.isTrue(super.settable(), "cannot set content already");
        // The array is copied, so later changes to the caller's array do not alter the body.
        this.content = new byte[content.length];
        System.arraycopy(content, 0, this.content, 0, content.length);
    }

}
