package com.elreno.notify.api.bo.email;

import com.elreno.common.bo.ReqPageBO;

/**
 * A page of logged mails matching the query.
 */
public class EmailMetaPageRequest extends ReqPageBO {

    private EmailMetaQueryBO data;

    public EmailMetaQueryBO getData() {
        return data;
    }

    public void setData(EmailMetaQueryBO data) {
        this.data = data;
    }
}
