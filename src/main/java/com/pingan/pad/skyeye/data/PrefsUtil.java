/*
 * Reads and writes string values in SharedPreferences. Callers can name a private store, use the
 * SDK's own "SkyEye_prefs" store, or use the app's default store. Writes use apply, so the value
 * is visible in memory at once and written to disk in the background.
 */
package com.pingan.pad.skyeye.data;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * SharedPreferences access: named stores, the SDK's own store ("SkyEye_prefs") and the app's
 * default store.
 */
class PrefsUtil {
    private static final String SDK_PREFS = "SkyEye_prefs";

    static String getStringOrDefault(Context context, String prefsName, String key, String def) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, def);
    }

    static void putString(Context context, String prefsName, String key, String value) {
        // apply does not report whether the disk write succeeded. A read right after still sees
        // the new value.
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** The SDK's own store. */
    static String getString2(Context context, String key, String def) {
        return getStringOrDefault(context, SDK_PREFS, key, def);
    }

    /** The app's default store. */
    static String getStringDefault(Context context, String key, String def) {
        // The default store is the one the host app's own preference screens use, so these keys
        // share its namespace.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, def);
    }

    static void putDefaultString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
