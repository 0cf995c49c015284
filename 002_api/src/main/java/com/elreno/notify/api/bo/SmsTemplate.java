/*
 * A plain holder for a stored SMS template's id, name and content. In the tests, getSmsTemplate
 * returns it by id.
 */
package com.elreno.notify.api.bo;

/**
 * A stored SMS template.
 */
public class SmsTemplate {

    private Long id;

    private String name;

    /**
     * May contain ${...} placeholders such as "Code ${code}", and is returned as stored.
     */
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
