/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as lower-case hex, or an empty
 * string if hashing fails.
 */
package com.garneren.lib.base.util;

import java.security.MessageDigest;

public class EncryptUtils {
    /** Lower-case hex MD5 of the UTF-8 text; "" for null. */
    public static String getMD5(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff stops sign extension and %02x keeps every byte to two digits,
                // so the result is 32 characters long.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
