/*
 * Fingerprints an app's first signing certificate as a SHA-1 hex string.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.util;

import android.content.pm.Signature;

import java.security.MessageDigest;

public class SignatureUtil {
    /** The SHA-1 of the first certificate as colon-separated upper-case hex, "" when there is none. */
    public static String signatureSHA1(Signature[] signatures) {
        if (signatures == null || signatures.length == 0) {
            return "";
        }
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray())) {
                // A colon goes before every byte but the first, so bytes 0x0A and 0xFF give
                // "0A:FF". A SHA-1 digest is 20 bytes, so the result is 59 characters.
                sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, such as no SHA-1 provider, returns the same value as having no
            // certificate.
            return "";
        }
    }
}
