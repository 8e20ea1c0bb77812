package com.pingan.papush.push.service;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the socket payloads with AES under a key derived (MD5) from the given key string.
 */
public class CryptoUtil {
    public static byte[] encrypt(String key, byte[] data) throws GeneralSecurityException {
        return cipher(Cipher.ENCRYPT_MODE, key).doFinal(data);
    }

    public static byte[] decrypt(String key, byte[] data) throws GeneralSecurityException {
        return cipher(Cipher.DECRYPT_MODE, key).doFinal(data);
    }

    /** The SDK's encoded constants are blank in this tree; nothing is decoded. */
    public static String decode(String encoded) {
        return encoded;
    }

    private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
        byte[] k;
        try {
            k = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new GeneralSecurityException(e);
        }
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(k, "AES"));
        return c;
    }
}
