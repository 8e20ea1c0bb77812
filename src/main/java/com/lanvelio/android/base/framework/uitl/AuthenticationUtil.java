package com.lanvelio.android.base.framework.uitl;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class AuthenticationUtil {

    private AuthenticationUtil() {
    }

    /** The 32-hex-digit MD5 of the text (lower case). */
    public static String md5Decode32(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A media URL as the player may open it. Signing a URL for a protected stream needs the media
     * host's key, which this build has none of, so the URL passes as it is.
     */
    public static String getAuthenticationUrl(String url, String flag) {
        return url;
    }
}
