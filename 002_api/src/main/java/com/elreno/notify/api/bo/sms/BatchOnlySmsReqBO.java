/*
 * Asks to send the same content to every mobile in the array, on top of the gateway settings
 * inherited from SmsReqBO.
 */
package com.elreno.notify.api.bo.sms;

/**
 * One content to several mobiles.
 */
public class BatchOnlySmsReqBO extends SmsReqBO {

    /**
     * The setter keeps the caller's array itself, so changing that array afterwards changes this
     * request.
     */
    private String[] mobiles;

    private String content;

    private String extendCode;

    public String[] getMobiles() {
        return mobiles;
    }

    public void setMobiles(String[] mobiles) {
        this.mobiles = mobiles;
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
