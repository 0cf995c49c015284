/*
 * Holds the method, URL, connection settings, headers and parameters shared by GET and POST
 * requests. Setters and the header and param methods may run only while the settable flag is true.
 * ready clears that flag, after which any of them throws IllegalArgumentException from the
 * assertion. HttpAgent reads these values through the getters to configure the connection.
 * Subclasses decide how parameters reach the server by overriding getURL and writeTo.
 */
package com.elreno.notify.http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.util.Assert;

/**
 * http 请求基类
 */
abstract class  Request {

    private final String method;
    
    private final String path;
    
    private final boolean doInput;
    
    private final boolean doOutput;
    
    /**
     * Timeouts are in milliseconds, as HttpURLConnection expects, so 30000 is thirty seconds.
     */
    private int connectionTimeout = 30000;
    
    private int readTimeout = 30000;
    
    private boolean allowUserInteraction = false;
    
    private boolean instanceFollowRedirects = false;
    
    private boolean useCaches = true;
    
    /**
     * Starts true and only ready sets it false; no method sets it back.
     */
    private boolean settable = true;
    
    /**
     * Each header name maps to a list so that one name can carry several values.
     */
    private Map<String, List<String>> headers = new HashMap<String, List<String>>();
    
    /**
     * Kept in insertion order, which is the order the pairs appear in the query string or body.
     */
    protected List<RequestParam> params = new LinkedList<RequestParam>();
    
    protected Request(String method, String path, boolean doInput, boolean doOutput) {
        this.method = method;
        this.path = path;
        this.doInput = doInput;
        this.doOutput = doOutput;
    }
    
    public URL getURL() throws MalformedURLException {
        return new URL(this.path);
    }
   
    /**
     * 写出请求数据
     * @param conn
     * @throws IOException
     */
    public abstract void writeTo(HttpURLConnection conn) throws IOException;
    
    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        Assert.isTrue(this.settable, "cannot set property already");
        this.connectionTimeout = connectionTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        Assert.isTrue(this.settable, "cannot set property already");
        this.readTimeout = readTimeout;
    }

    public boolean isAllowUserInteraction() {
        return allowUserInteraction;
    }

    public void setAllowUserInteraction(boolean allowUserInteraction) {
        Assert.isTrue(this.settable, "cannot set property already");
        this.allowUserInteraction = allowUserInteraction;
    }

    public boolean isInstanceFollowRedirects() {
        return instanceFollowRedirects;
    }

    public void setInstanceFollowRedirects(boolean instanceFollowRedirects) {
        Assert.isTrue(this.settable, "cannot set property already");
        this.instanceFollowRedirects = instanceFollowRedirects;
    }

    public boolean isUseCaches() {
        return useCaches;
    }

    public void setUseCaches(boolean useCaches) {
        Assert.isTrue(this.settable, "cannot set property already");
        this.useCaches = useCaches;
    }
    
    /**
     * Returns the live map, so changes made through it do not go through the settable check.
     */
    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    /**
     * The given map is stored as it is, not copied.
     */
    public void setHeaders(Map<String, List<String>> headers) {
        Assert.isTrue(this.settable, "cannot set property already");
        this.headers = headers;
    }
    
    /**
     * 添加 HEADER
     * 如果header值已经存在才会添加,否则会进行set操作
     * @param name 头名称
     * @param value 值
     */
    public void addHeader(String name, String value) {
        Assert.isTrue(this.settable, "cannot set property already");
        // Appends to the existing list of values; otherwise putHeader creates a new single-value
        // list.
        if(headers.containsKey(name)) {
            headers.get(name).add(value);
        } else {
            this.putHeader(name, value);
        }
    }
    
    /**
     * 设置HEADER
     * 该操作是覆盖式的
     * @param name 头名称
     * @param value 值
     */
    public void putHeader(String name, String value) {
        Assert.isTrue(this.settable, "cannot set property already");
        // Replaces any earlier values for the name with a new list holding only this one.
        List<String> values = new LinkedList<String>();
        values.add(value);
        headers.put(name, values);
    }
    
    /**
     * 添加请求参数
     * @param param 请求参数
     */
    public void putParam(RequestParam param) {
        Assert.isTrue(this.settable, "cannot set property already");
        this.params.add(param);
    }
    
    public List<RequestParam> getParams() {
        return this.params;
    }
    
    public String getMethod() {
        return method;
    }

    public String getPath() {
        return path;
    }

    public boolean isDoInput() {
        return doInput;
    }

    public boolean isDoOutput() {
        return doOutput;
    }

    /**
     * Subclasses that add headers must do so before calling this, because putHeader fails
     * afterwards.
     */
    public void ready() throws Exception {
        this.settable = false;
    }
    
    protected boolean settable() {
        return this.settable;
    }
}
