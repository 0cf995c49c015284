/*
 * Holds one name and value that cannot change, and renders them as an encoded form pair.
 */
package com.elreno.notify.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 请求参数
 */
public class RequestParam {

    private final String name;

    private final String value;

    public RequestParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * The name and value URL-encoded as UTF-8 and joined by "=".
     */
    public String getPair() {
        try {
            // Both parts are encoded, e.g. name q and value "a b&c" give "q=a+b%26c"; a null name
            // or value throws.
            return URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this only turns the checked exception into an
            // unchecked one.
            throw new IllegalStateException(e);
        }
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
