package com.elreno.notify.api.bo.email;

/**
 * A request that carries one SMTP account.
 */
public class SmtpAccountRequest {

    private SmtpAccountBO data;

    public SmtpAccountBO getData() {
        return data;
    }

    public void setData(SmtpAccountBO data) {
        this.data = data;
    }
}
