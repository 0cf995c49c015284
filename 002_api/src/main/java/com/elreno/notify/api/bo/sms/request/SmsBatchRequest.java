/*
 * JSON body where one content goes to every entry of smses, each entry being a mobile with its own
 * customSmsId. The keys come from the getters, so they are smses, content and extendedCode, unlike
 * the field names of SetBatchSmsReqBO.
 */
package com.elreno.notify.api.bo.sms.request;

import com.elreno.notify.api.bo.sms.CustomSmsIdAndMobile;

/**
 * The JSON body of one content to several mobiles, each with its own customSmsId.
 */
public class SmsBatchRequest {

    private CustomSmsIdAndMobile[] smses;

    private String content;

    private String extendedCode;

    public CustomSmsIdAndMobile[] getSmses() {
        return smses;
    }

    public void setSmses(CustomSmsIdAndMobile[] smses) {
        this.smses = smses;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtendedCode() {
        return extendedCode;
    }

    public void setExtendedCode(String extendedCode) {
        this.extendedCode = extendedCode;
    }
}
