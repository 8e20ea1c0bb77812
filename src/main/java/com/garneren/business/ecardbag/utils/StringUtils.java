package com.garneren.business.ecardbag.utils;

import android.text.TextUtils;

/**
 * Texts of the e-card list: never null, and card numbers masked while hidden.
 */
public class StringUtils {

    public static String getString(String text) {
        return text == null ? "" : text;
    }

    /** Keeps the first and the last character and masks the rest with '*', at most max characters long. */
    public static String handleText(String text, int max) {
        if (TextUtils.isEmpty(text) || text.length() <= 2) {
            return getString(text);
        }
        StringBuilder masked = new StringBuilder().append(text.charAt(0));
        int stars = Math.max(1, Math.min(text.length(), max) - 2);
        for (int i = 0; i < stars; i++) {
            masked.append('*');
        }
        return masked.append(text.charAt(text.length() - 1)).toString();
    }
}
