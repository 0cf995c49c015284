/*
 * JSON body for one content sent to several mobiles. Jackson takes the keys from the getter names,
 * so the key is extendedCode, although BatchOnlySmsReqBO names its field extendCode.
 */
package com.elreno.notify.api.bo.sms.request;

/**
 * The JSON body of one content to several mobiles.
 */
public class SmsBatchOnlyRequest {

    private String[] mobiles;

    private String content;

    private String extendedCode;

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

    public String getExtendedCode() {
        return extendedCode;
    }

    public void setExtendedCode(String extendedCode) {
        this.extendedCode = extendedCode;
    }
}
