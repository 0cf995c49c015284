/*
 * Static entry points over one shared JsonCodec, so every call reuses one configured ObjectMapper;
 * the private constructor blocks instances.
 */
package com.elreno.notify.api.codec.json;

/**
 * JSON encoding through one shared JsonCodec.
 */
public class JsonUtils {

    private static final JsonCodec CODEC = new JsonCodec();

    public static final byte[] toByte(Object obj) {
        return CODEC.encode(obj);
    }

    public static final <T> T decode(byte[] bytes, Class<T> clz) {
        return CODEC.decode(bytes, clz);
    }

    private JsonUtils() {
    }
}
