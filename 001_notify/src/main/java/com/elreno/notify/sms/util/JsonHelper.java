package com.elreno.notify.sms.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

/**
 * JSON of the SMS gateway's requests and replies.
 */
public class JsonHelper {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static String toJsonString(Object obj) throws JsonProcessingException {
        return MAPPER.writeValueAsString(obj);
    }

    /**
     * Null when the text is null or does not parse into the class.
     */
    public static <T> T fromJson(Class<T> clz, String json) {
        if (json == null) {
            return null;
        }
        try {
            return MAPPER.readValue(json, clz);
        } catch (JsonProcessingException e) {
            return null;
        }
    }

    private JsonHelper() {
    }
}
