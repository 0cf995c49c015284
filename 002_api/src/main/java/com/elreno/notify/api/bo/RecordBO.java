/*
 * Holds the audit fields shared by TemplateBO, EmailMetaBO, SmtpAccountBO and MessageMetaBO, which
 * all extend it. These are the login ids and times of creation and of the last update.
 */
package com.elreno.notify.api.bo;

import java.util.Date;

/**
 * Who created and last updated a record, and when.
 */
public class RecordBO {

    private Long createLoginId;

    /**
     * The setters store the given Date object itself, and java.util.Date is mutable.
     */
    private Date createTime;

    private Long updateLoginId;

    private Date updateTime;

    public Long getCreateLoginId() {
        return createLoginId;
    }

    public void setCreateLoginId(Long createLoginId) {
        this.createLoginId = createLoginId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Long getUpdateLoginId() {
        return updateLoginId;
    }

    public void setUpdateLoginId(Long updateLoginId) {
        this.updateLoginId = updateLoginId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
