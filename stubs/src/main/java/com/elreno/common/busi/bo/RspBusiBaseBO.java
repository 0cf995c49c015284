package com.elreno.common.busi.bo;

/**
 * Stand-in for the maker's framework class of this name: the answer code of a business call.
 */
public class RspBusiBaseBO {

    private String respCode;

    private String respDesc;

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }
}
