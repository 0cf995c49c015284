/*
 * Pairs one mobile with its own customSmsId, so each entry of a batch can be told apart;
 * SetBatchSmsReqBO and SmsBatchRequest hold arrays of these.
 */
package com.elreno.notify.api.bo.sms;

/**
 * One mobile of a batch, with its customSmsId.
 */
public class CustomSmsIdAndMobile {

    private String customSmsId;

    private String mobile;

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
}
