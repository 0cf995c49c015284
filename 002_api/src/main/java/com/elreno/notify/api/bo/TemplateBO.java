/*
 * A template's id, name, type code and content, together with the audit fields from RecordBO.
 */
package com.elreno.notify.api.bo;

/**
 * A message or e-mail template.
 */
public class TemplateBO extends RecordBO {

    private Long id;

    private String name;

    /**
     * A numeric type code. TemplateQueryBO filters on a set of these codes.
     */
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
