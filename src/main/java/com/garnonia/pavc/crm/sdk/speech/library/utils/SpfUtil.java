/*
 * Static wrapper over one SharedPreferences file opened from the application context; reads before
 * init return the given default (or 0), while writes before init fail with a NullPointerException.
 */
package com.garnonia.pavc.crm.sdk.speech.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's settings store (SharedPreferences "paic_speech"); init must come first. */
public class SpfUtil {
    private static SharedPreferences sp;

    public static void init(Context context) {
        // Only the first call opens the store; later calls, even with another context, keep it.
        if (sp == null) {
            sp = context.getApplicationContext().getSharedPreferences("paic_speech", Context.MODE_PRIVATE);
        }
    }

    public static String getString(String key) {
        return getString(key, null);
    }

    public static String getString(String key, String def) {
        return sp == null ? def : sp.getString(key, def);
    }

    public static void setString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background.
        sp.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp == null ? def : sp.getBoolean(key, def);
    }

    public static void setBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key) {
        return sp == null ? 0 : sp.getLong(key, 0);
    }

    public static void setLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }
}
