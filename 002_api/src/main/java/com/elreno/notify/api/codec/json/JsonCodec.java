/*
 * Turns objects into JSON bytes and back through one Jackson ObjectMapper.
 */
package com.elreno.notify.api.codec.json;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Encodes objects as JSON bytes and decodes them back.
 */
public class JsonCodec {

    /**
     * JSON keys that match no property are skipped rather than failing the decode.
     */
    private final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public byte[] encode(Object obj) {
        try {
            return mapper.writeValueAsBytes(obj);
        } catch (IOException e) {
            // Wrapping keeps callers free of checked exceptions; the original IOException stays as
            // the cause.
            throw new IllegalArgumentException(e);
        }
    }

    public <T> T decode(byte[] bytes, Class<T> clz) {
        try {
            return mapper.readValue(bytes, clz);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
