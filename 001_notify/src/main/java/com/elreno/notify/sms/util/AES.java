/*
 * Static helpers that build a fresh Cipher on each call and run the whole input through doFinal in
 * one step.
 */
package com.elreno.notify.sms.util;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of the SMS gateway's bodies, with the algorithm string as given, e.g.
 * "AES/ECB/PKCS5Padding".
 */
public class AES {

    public static byte[] encrypt(byte[] content, byte[] key, String algorithm) throws GeneralSecurityException {
        return cipher(Cipher.ENCRYPT_MODE, key, algorithm).doFinal(content);
    }

    public static byte[] decrypt(byte[] content, byte[] key, String algorithm) throws GeneralSecurityException {
        return cipher(Cipher.DECRYPT_MODE, key, algorithm).doFinal(content);
    }

    private static Cipher cipher(int mode, byte[] key, String algorithm) throws GeneralSecurityException {
        // A new Cipher per call, because a Cipher holds state between calls and sharing one across
        // threads would mix them.
        Cipher cipher = Cipher.getInstance(algorithm);
        // The key must be 16, 24 or 32 bytes or init throws; no IV is passed.
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher;
    }

    private AES() {
    }
}
