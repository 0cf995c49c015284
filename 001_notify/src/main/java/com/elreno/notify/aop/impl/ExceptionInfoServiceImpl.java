/*
 * Looks up an exception-code record through the mapper and turns it into a small string map, for a
 * cache layer that calls these two loader methods when it needs the values. getParamFromDb returns
 * the record's external code and description, and getInnerParamFromDb returns its internal code
 * and description. Both use only the first key and a fixed center id of 6. When no record matches,
 * the result is an empty map, never null.
 */
package com.elreno.notify.aop.impl;

import com.elreno.common.cache.service.CacheExecuterService;
import com.elreno.notify.dao.ExceptionCodeMapper;
import com.elreno.notify.po.ExceptionCode;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExceptionInfoServiceImpl implements CacheExecuterService<Map<String, String>>{
    private static final Logger log = LoggerFactory.getLogger(ExceptionInfoServiceImpl.class);
    /**
     * Read once when the instance is built, so a later change to the logger's level does not turn
     * this object's debug output on or off.
     */
    private final boolean isDebugEnabled = log.isDebugEnabled();
    private ExceptionCodeMapper exceptionCodeMapper;

    public void setExceptionCodeMapper(ExceptionCodeMapper exceptionCodeMapper) {
        this.exceptionCodeMapper = exceptionCodeMapper;
    }

    @Override
    public Map<String, String> getParamFromDb(String... key) {
        Map<String, String> outerCodeMapper = new HashMap<>();
        // The caller must pass at least one key: an empty varargs call throws
        // ArrayIndexOutOfBoundsException, and any keys after the first are ignored.
        ExceptionCode exceptionCode = this.exceptionCodeMapper.selectByIdAndCenter(key[0],6);
        if(isDebugEnabled && exceptionCode !=null)
            log.debug("查询外部接口中心异常码为" + exceptionCode.toString());
        if(exceptionCode !=null) {
            outerCodeMapper.put("outerCode",exceptionCode.getOuterCode());
            outerCodeMapper.put("outerCodeDesc",exceptionCode.getOuterCodeDesc());
        }
        return outerCodeMapper;
    }

    @Override
    public Map<String, String> getInnerParamFromDb(String... key) {
        Map<String, String> innerCodeMapper = new HashMap<>();
        ExceptionCode exceptionCode = this.exceptionCodeMapper.selectByIdAndCenter(key[0],6);
        if(isDebugEnabled && exceptionCode !=null)
            log.debug("查询内部接口中心异常码为" + exceptionCode.toString());
        if(exceptionCode !=null) {
            innerCodeMapper.put("innerCode",exceptionCode.getInnerCode());
            // The value stored under "innerCodeDesc" comes from the record's inner message field.
            innerCodeMapper.put("innerCodeDesc",exceptionCode.getInnerCodeMsg());
        }
        return innerCodeMapper;
    }
}
