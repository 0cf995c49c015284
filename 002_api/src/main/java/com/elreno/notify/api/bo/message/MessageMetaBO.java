/*
 * One message-centre message: its ids, sender and receiver, title and content, an optional
 * template with parameters, a status and a send time, plus the audit fields from RecordBO. The
 * page and request wrappers in this package carry it as their data.
 */
package com.elreno.notify.api.bo.message;

import com.elreno.notify.api.bo.RecordBO;
import java.util.Date;
import java.util.Map;

/**
 * One message of the message centre, as the outbox and inbox hold it.
 */
public class MessageMetaBO extends RecordBO {

    private Long id;

    private Long senderId;

    /**
     * A boxed id that stays null until set. The paging request reuses this class as its filter.
     */
    private Long receiverId;

    private String title;

    private String content;

    /**
     * Names the template the content comes from, together with params.
     */
    private Long templateId;

    /**
     * The values for the template's placeholders, keyed by name.
     */
    private Map<String, Object> params;

    /**
     * A boxed status code that stays null until it is set.
     */
    private Integer status;

    private Date sendTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSenderId() {
        return senderId;
    }

    public void setSenderId(Long senderId) {
        this.senderId = senderId;
    }

    public Long getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(Long receiverId) {
        this.receiverId = receiverId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getSendTime() {
        return sendTime;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }
}
