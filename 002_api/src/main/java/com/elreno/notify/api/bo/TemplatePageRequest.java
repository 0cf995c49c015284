package com.elreno.notify.api.bo;

import com.elreno.common.bo.ReqPageBO;

/**
 * A page of templates matching the query.
 */
public class TemplatePageRequest extends ReqPageBO {

    private TemplateQueryBO data;

    public TemplateQueryBO getData() {
        return data;
    }

    public void setData(TemplateQueryBO data) {
        this.data = data;
    }
}
