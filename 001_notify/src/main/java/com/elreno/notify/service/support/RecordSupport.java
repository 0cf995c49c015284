/*
 * Stamps audit fields on a RecordBO: beforeCreate sets both times and copies creator to updater,
 * while beforeUpdate clears creation fields and refreshes the update time.
 */
package com.elreno.notify.service.support;

import com.elreno.notify.api.bo.RecordBO;

import java.util.Date;

/**
 * 持久化支持类
 */
public class RecordSupport {

    public static final void beforeCreate(RecordBO bo) {

        bo.setCreateTime(new Date());
        bo.setUpdateTime(new Date());
        bo.setUpdateLoginId(bo.getCreateLoginId());
    }

    public static final void beforeUpdate(RecordBO bo) {

        bo.setCreateTime(null);
        bo.setCreateLoginId(null);
        bo.setUpdateTime(new Date());
    }

}
