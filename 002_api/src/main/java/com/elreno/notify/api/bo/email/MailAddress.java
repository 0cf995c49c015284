/*
 * An address and display name that toInternetAddress turns into a javax.mail InternetAddress, for
 * senders and recipients alike.
 */
package com.elreno.notify.api.bo.email;

import java.io.UnsupportedEncodingException;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

/**
 * One e-mail address with the name shown beside it.
 */
public class MailAddress {

    private String address;

    private String name;

    /**
     * Leaves both fields null until the setters run.
     */
    public MailAddress() {
    }

    public MailAddress(String address, String name) {
        this.address = address;
        this.name = name;
    }

    /**
     * The true flag makes InternetAddress parse the address strictly, so a malformed address
     * throws AddressException. The name is encoded as UTF-8. UTF-8 is always supported, so the
     * checked encoding exception is rethrown unchecked.
     */
    public InternetAddress toInternetAddress() throws AddressException {
        InternetAddress internetAddress = new InternetAddress(address, true);
        try {
            internetAddress.setPersonal(name, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return internetAddress;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
