/*
 * The reply for one accepted SMS: the mobile, the gateway's own smsId and the customSmsId of the
 * request, so a reply can be matched to the request entry behind it.
 */
package com.elreno.notify.api.bo.sms.response;

/**
 * The gateway's reply for one SMS it took.
 */
public class SmsResponse {

    private String mobile;

    private String smsId;

    private String customSmsId;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSmsId() {
        return smsId;
    }

    public void setSmsId(String smsId) {
        this.smsId = smsId;
    }

    public String getCustomSmsId() {
        return customSmsId;
    }

    public void setCustomSmsId(String customSmsId) {
        this.customSmsId = customSmsId;
    }
}
