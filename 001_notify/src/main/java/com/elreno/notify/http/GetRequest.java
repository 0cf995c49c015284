/*
 * Builds GET requests whose parameters travel in the query string and that send no body; HttpAgent
 * calls getURL to open the connection and writeTo afterwards, which does nothing here.
 */
package com.elreno.notify.http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * http GET 请求
 */
public class GetRequest extends Request {

    /**
     * 构造 HTTP Get 请求
     * @param path 请求地址
     */
    public GetRequest(String path) {
        // doInput is true and doOutput is false, so the response is read but nothing is written to
        // the connection.
        super("GET", path, true, false);
    }

    /**
     * GET 请求的地址直接将参数追加在 path 后
     */
    @Override
    public URL getURL() throws MalformedURLException {
        
        if(getParams().isEmpty()) {
            return new URL(getPath());
        }
        
        StringBuilder sb = new StringBuilder(getPath());
        sb.append("?");
        
        // With two params a and b the URL becomes path?<pair of a>&<pair of b>: "&" goes only
        // before the second and later pairs.
        int i = 0;
        for(RequestParam param:getParams()) {
            if(i > 0) {
                sb.append("&");
            }
            sb.append(param.getPair());
            ++i;
        }
        
        return new URL(sb.toString());
    }

    /**
     * GET 请求没有实体,所以无需实现
     */
    @Override
    public void writeTo(HttpURLConnection conn) throws IOException {
    }

}
