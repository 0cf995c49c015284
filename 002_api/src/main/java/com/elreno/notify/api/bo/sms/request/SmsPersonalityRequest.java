package com.elreno.notify.api.bo.sms.request;

import com.elreno.notify.api.bo.sms.CustomSmsIdAndMobileAndContent;

/**
 * The JSON body of several SMS, each with its own mobile and content.
 */
public class SmsPersonalityRequest {

    private CustomSmsIdAndMobileAndContent[] smses;

    private String extendedCode;

    public CustomSmsIdAndMobileAndContent[] getSmses() {
        return smses;
    }

    public void setSmses(CustomSmsIdAndMobileAndContent[] smses) {
        this.smses = smses;
    }

    public String getExtendedCode() {
        return extendedCode;
    }

    public void setExtendedCode(String extendedCode) {
        this.extendedCode = extendedCode;
    }
}
