package com.elreno.notify.api.bo.sms;

/**
 * What every request to the SMS gateway carries: the AES algorithm, gzip, and the charset.
 */
public class SmsReqBO {

    private String algorithm;

    private boolean gzip;

    private String encode;

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public boolean isGzip() {
        return gzip;
    }

    public void setGzip(boolean gzip) {
        this.gzip = gzip;
    }

    public String getEncode() {
        return encode;
    }

    public void setEncode(String encode) {
        this.encode = encode;
    }
}
