package com.elreno.base.util;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;

/**
 * Stand-in for the maker's framework class of this name: copies beans into new beans of another
 * class, property by property.
 */
public class BeanMapper {

    public static <T> List<T> mapList(List<?> sources, Class<T> clz) {
        List<T> result = new ArrayList<>();
        for (Object source : sources) {
            T target = BeanUtils.instantiateClass(clz);
            BeanUtils.copyProperties(source, target);
            result.add(target);
        }
        return result;
    }
}
