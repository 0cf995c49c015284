package com.elreno.notify.api.bo.email;

/**
 * One attachment: its file name, and the protocol ("base64" or "oss") its source is read by.
 */
public class EmailAttachBO {

    private String fileName;

    private String protocol;

    private String source;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
