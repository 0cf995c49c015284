/*
 * One entry of a personality batch, where each mobile carries its own content and customSmsId
 * instead of sharing one text; SetPersonalitySmsReqBO and SmsPersonalityRequest hold arrays of
 * these.
 */
package com.elreno.notify.api.bo.sms;

/**
 * One SMS of a personality batch.
 */
public class CustomSmsIdAndMobileAndContent {

    private String customSmsId;

    private String mobile;

    private String content;

    public String getCustomSmsId() {
        return customSmsId;
    }

    public void setCustomSmsId(String customSmsId) {
        this.customSmsId = customSmsId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
