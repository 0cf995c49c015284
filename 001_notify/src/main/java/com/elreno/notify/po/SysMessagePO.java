package com.elreno.notify.po;

import java.util.Date;

/**
 * 系统消息
 */
public class SysMessagePO {
    
    /** 系统消息ID */
    private Long sysId;
    
    /** 接收人ID */
    private Long receiverId;
    
    /** 内容文本ID */
    private Long textId;
    
    /** 发送状态 已发送为0, 草稿为1 */
    private Integer status;
    
    /** 发件人删除状态(未删除为0 ,已删除为1 ) */
    private Integer delStatusSend;
    
    /** 收件人删除状态(未删除为0 ,已删除为1 ) */
    private Integer delStatusReceive;
    
    /** 接收时间 */
    private Date receiveTime;

    /** 排序 */
    private String orderBy;
    /**
     * @return the sysId
     */
    public Long getSysId() {
        return sysId;
    }
    
    /**
     * 返回接收时间
     * @return 接收时间
     */
    public Date getReceiveTime() {
        // The Date is returned by reference; changes to it change this object.
        return this.receiveTime;
    }
    
    /**
     * 设置接收时间
     * @param receiveTime 接收时间
     */
    public void setReceiveTime(Date receiveTime) {
        this.receiveTime = receiveTime;
    }

    /**
     * @param sysId the sysId to set
     */
    public void setSysId(Long sysId) {
        this.sysId = sysId;
    }

    /**
     * @return the receiverId
     */
    public Long getReceiverId() {
        return receiverId;
    }

    /**
     * @param receiverId the receiverId to set
     */
    public void setReceiverId(Long receiverId) {
        this.receiverId = receiverId;
    }

    /**
     * @return the textId
     */
    public Long getTextId() {
        return textId;
    }

    /**
     * @param textId the textId to set
     */
    public void setTextId(Long textId) {
        this.textId = textId;
    }

    /**
     * @return the status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * @return the delStatusSend
     */
    public Integer getDelStatusSend() {
        return delStatusSend;
    }

    /**
     * @param delStatusSend the delStatusSend to set
     */
    public void setDelStatusSend(Integer delStatusSend) {
        this.delStatusSend = delStatusSend;
    }

    /**
     * @return the delStatusReceive
     */
    public Integer getDelStatusReceive() {
        // Each side has its own flag, so a message the sender deleted stays visible to the
        // receiver until this is 1.
        return delStatusReceive;
    }

    /**
     * @param delStatusReceive the delStatusReceive to set
     */
    public void setDelStatusReceive(Integer delStatusReceive) {
        this.delStatusReceive = delStatusReceive;
    }

    public String getOrderBy() {
        // Never returns null: a missing value reads as "", and surrounding spaces are trimmed, so
        // " receive_time desc " gives "receive_time desc". The stored field keeps the raw value.
        return orderBy==null?"":orderBy.trim();
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }
}
