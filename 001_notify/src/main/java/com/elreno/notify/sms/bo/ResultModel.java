package com.elreno.notify.sms.bo;

/**
 * The gateway's result code and its decoded reply; either may be null.
 */
public class ResultModel {

    private final String code;

    private final String result;

    public ResultModel(String code, String result) {
        this.code = code;
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }
}
