/*
 * Wraps one process-wide SharedPreferences file in generic get and put helpers. init must run with
 * a Context before the other methods. Until then, puts are dropped and gets return the default,
 * both with an error log.
 */
package com.pingan.papush.push.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.pingan.papush.base.PushLog;

public class PreferencesUtil {

    private static SharedPreferences preferences;

    /**
     * Only the first call takes effect, and later contexts are ignored once the field is set.
     */
    public static void init(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        }
    }

    /**
     * Only String, Boolean, Integer, Float and Long are stored. Any other type still commits an
     * unchanged editor. commit writes synchronously on the calling thread.
     */
    public static <T> void putPreferences(String key, T value) {

        if (preferences == null) {
            PushLog.error("PAPush.PreferencesUtil", "putPreferences NULL err");
            return;
        }

        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof String) {
            editor.putString(key, value.toString());
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        }
        editor.commit();

    }

    /**
     * The stored type is chosen from defValue's runtime class. A null default, or one of another
     * type, returns null. Reading a key saved with a different type leads to the
     * ClassCastException thrown by SharedPreferences.
     */
    public static <T> T getPreferences(String key, T defValue) {

        if (preferences == null) {
            PushLog.error("PAPush.PreferencesUtil", "getPreferences NULL err");
            return defValue;
        }

        T value = null;
        if (defValue instanceof String) {
            value = (T) preferences.getString(key, defValue.toString());
        } else if (defValue instanceof Boolean) {
            value = (T) (Boolean) preferences.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            value = (T) (Integer) preferences.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Float) {
            value = (T) (Float) preferences.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            value = (T) (Long) preferences.getLong(key, (Long) defValue);
        }
        return value;
    }
}
