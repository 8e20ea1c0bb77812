/*
 * Reads a boolean extra, returning defValue when the intent, its extras or the key's value is
 * missing.
 */
package com.garneren.business.businessfingerprint.util;

import android.content.Intent;
import android.os.Bundle;

public class IntentUtils {
    /**
     * Get a boolean
     *
     * @param key Intent key
     */
    public static boolean getBoolean(Intent intent, String key, boolean defValue) {
        if (intent == null) return defValue;

        Bundle bundle = intent.getExtras();
        if (bundle == null) return defValue;

        Object obj = bundle.get(key);
        if (obj == null) return defValue;

        // A String goes through Boolean.valueOf, so "TRUE" gives true and "yes" gives false; any
        // other non-Boolean type throws ClassCastException, which is caught and yields defValue.
        try {
            if (obj instanceof String) {
                return Boolean.valueOf((String) obj);
            } else {
                return ((Boolean) obj).booleanValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defValue;
    }
}
