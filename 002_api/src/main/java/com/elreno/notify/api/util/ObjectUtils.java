package com.elreno.notify.api.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 对象工具
 */
public class ObjectUtils {

    /**
     * Null, an array with no element, and an empty collection or map are empty.
     */
    public static final boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        return false;
    }

    /**
     * Null, and a string of white space alone, are blank.
     */
    public static final boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    private ObjectUtils() {
    }
}
