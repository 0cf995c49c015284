/*
 * The filter fields for listing templates: id, name and a set of type codes. Each field is a boxed
 * type or array, so an unset field stays null.
 */
package com.elreno.notify.api.bo;

/**
 * What a template list is filtered by.
 */
public class TemplateQueryBO {

    private Long id;

    private String name;

    /**
     * Several type codes at once, unlike TemplateBO, which carries one.
     */
    private Integer[] types;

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

    public Integer[] getTypes() {
        return types;
    }

    public void setTypes(Integer[] types) {
        this.types = types;
    }
}
