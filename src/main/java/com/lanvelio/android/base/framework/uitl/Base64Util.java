package com.lanvelio.android.base.framework.uitl;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class Base64Util {

    private Base64Util() {
    }

    /** Decodes Base64 text to UTF-8; text that is not Base64 comes back as it was. */
    public static String decodeBase64ToUTF8(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }
}
