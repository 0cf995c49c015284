/*
 * Mutable bean for a message template with plain accessors; its id, name, type and content fields
 * are the same as EmailTemplatePO's, none checked or defaulted.
 */
package com.elreno.notify.po;

import com.elreno.notify.api.bo.RecordBO;

/**
 * 消息模版 (message_template)
 */
public class MessageTemplatePO extends RecordBO {

    private Long id;

    private String name;

    private Integer type;

    private String content;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
