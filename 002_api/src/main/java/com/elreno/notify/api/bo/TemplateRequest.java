package com.elreno.notify.api.bo;

/**
 * A request that carries one template.
 */
public class TemplateRequest {

    private TemplateBO data;

    public TemplateBO getData() {
        return data;
    }

    public void setData(TemplateBO data) {
        this.data = data;
    }
}
