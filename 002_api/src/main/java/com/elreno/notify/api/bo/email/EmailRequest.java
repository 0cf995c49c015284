package com.elreno.notify.api.bo.email;

/**
 * A request that carries one mail.
 */
public class EmailRequest {

    private EmailBO data;

    public EmailBO getData() {
        return data;
    }

    public void setData(EmailBO data) {
        this.data = data;
    }
}
