/*
 * Asks to send several SMS at once, each entry with its own mobile, content and customSmsId.
 * Unlike the batch requests, it has no shared content field.
 */
package com.elreno.notify.api.bo.sms;

/**
 * Several SMS, each with its own mobile and content.
 */
public class SetPersonalitySmsReqBO extends SmsReqBO {

    private CustomSmsIdAndMobileAndContent[] customSmsIdAndMobileAndContents;

    /**
     * One extendCode serves the whole request, not each entry.
     */
    private String extendCode;

    public CustomSmsIdAndMobileAndContent[] getCustomSmsIdAndMobileAndContents() {
        return customSmsIdAndMobileAndContents;
    }

    public void setCustomSmsIdAndMobileAndContents(CustomSmsIdAndMobileAndContent[] customSmsIdAndMobileAndContents) {
        this.customSmsIdAndMobileAndContents = customSmsIdAndMobileAndContents;
    }

    public String getExtendCode() {
        return extendCode;
    }

    public void setExtendCode(String extendCode) {
        this.extendCode = extendCode;
    }
}
