/*
 * Asks to send one content to one mobile. Its fields match SmsSingleRequest, except that
 * extendCode is named extendedCode there.
 */
package com.elreno.notify.api.bo.sms;

/**
 * One SMS to one mobile.
 */
public class SetSingleSmsReqBO extends SmsReqBO {

    private String mobile;

    private String content;

    /**
     * SmsResponse and ReportResponse carry a field of the same name, so their replies can be
     * matched to this SMS.
     */
    private String customSmsId;

    private String extendCode;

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

    public String getExtendCode() {
        return extendCode;
    }

    public void setExtendCode(String extendCode) {
        this.extendCode = extendCode;
    }
}
