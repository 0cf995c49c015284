/*
 * Asks to send one content to several mobiles, each entry carrying its own customSmsId.
 * SmsBatchRequest holds the same data but names the array smses and extendCode extendedCode.
 */
package com.elreno.notify.api.bo.sms;

/**
 * One content to several mobiles, each with its own customSmsId.
 */
public class SetBatchSmsReqBO extends SmsReqBO {

    /**
     * Stored as the caller's array, not a copy, so later changes to its entries show here.
     */
    private CustomSmsIdAndMobile[] customSmsIdAndMobiles;

    private String content;

    private String extendCode;

    public CustomSmsIdAndMobile[] getCustomSmsIdAndMobiles() {
        return customSmsIdAndMobiles;
    }

    public void setCustomSmsIdAndMobiles(CustomSmsIdAndMobile[] customSmsIdAndMobiles) {
        this.customSmsIdAndMobiles = customSmsIdAndMobiles;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtendCode() {
        return extendCode;
    }

    public void setExtendCode(String extendCode) {
        this.extendCode = extendCode;
    }
}
