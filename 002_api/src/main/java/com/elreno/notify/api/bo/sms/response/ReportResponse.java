/*
 * One status report for one SMS, as decoded from JSON. Every field is a String, so times and
 * states are not parsed here.
 */
package com.elreno.notify.api.bo.sms.response;

/**
 * One status report of an SMS.
 */
public class ReportResponse {

    private String extendedCode;

    private String mobile;

    /**
     * These ids have the same names as those in SmsResponse and the send requests, so a report can
     * be joined to its SMS by customSmsId or smsId.
     */
    private String customSmsId;

    private String smsId;

    private String state;

    private String desc;

    /**
     * Both times stay raw text, so comparing or ordering them needs parsing first; their format is
     * not fixed by this class.
     */
    private String submitTime;

    private String receiveTime;

    public String getExtendedCode() {
        return extendedCode;
    }

    public void setExtendedCode(String extendedCode) {
        this.extendedCode = extendedCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCustomSmsId() {
        return customSmsId;
    }

    public void setCustomSmsId(String customSmsId) {
        this.customSmsId = customSmsId;
    }

    public String getSmsId() {
        return smsId;
    }

    public void setSmsId(String smsId) {
        this.smsId = smsId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }
}
