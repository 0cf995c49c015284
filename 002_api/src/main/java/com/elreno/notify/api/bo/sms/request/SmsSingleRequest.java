/*
 * JSON body for one SMS to one mobile. When Jackson writes it, the keys follow the getters:
 * mobile, content, customSmsId and extendedCode. Null fields are written as null, since
 * JsonCodec's mapper sets no inclusion rule.
 */
package com.elreno.notify.api.bo.sms.request;

/**
 * The JSON body of one SMS to one mobile.
 */
public class SmsSingleRequest {

    private String mobile;

    private String content;

    private String customSmsId;

    private String extendedCode;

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

    public String getCustomSmsId() {
        return customSmsId;
    }

    public void setCustomSmsId(String customSmsId) {
        this.customSmsId = customSmsId;
    }

    public String getExtendedCode() {
        return extendedCode;
    }

    public void setExtendedCode(String extendedCode) {
        this.extendedCode = extendedCode;
    }
}
