/*
 * Wraps one SharedPreferences file named mpush_config behind static methods. init must run first:
 * until then every read returns null or an empty list, and every write is silently dropped. Each
 * message id is stored under a prefixed key, with the time it was saved as the value. Reg ids are
 * stored under the caller's key as it stands.
 */
package com.pingan.papush.push.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The SDK's key-value store (one SharedPreferences file): plain values, the ids of messages
 * already received, and the phone makers' regIds.
 */
public class ConfigUtil {
    private static SharedPreferences prefs;

    public static void init(Context context) {
        // Binds only once, and later calls keep the first file. The application context is stored
        // instead of the caller's context, so an activity is not held.
        if (prefs == null) {
            prefs = context.getApplicationContext().getSharedPreferences("mpush_config", Context.MODE_PRIVATE);
        }
    }

    public static String getString(String key) {
        return prefs == null ? null : prefs.getString(key, null);
    }

    public static void putString(String key, String value) {
        if (prefs != null) {
            // commit writes synchronously, on the calling thread.
            prefs.edit().putString(key, value).commit();
        }
    }

    public static void remove(String key) {
        if (prefs != null) {
            prefs.edit().remove(key).commit();
        }
    }

    public static void removeByPrefix(String prefix) {
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        // Removals are collected in one editor, so every matching key goes in a single commit.
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith(prefix)) {
                editor.remove(key);
            }
        }
        editor.commit();
    }

    /** The keys whose stored value equals the given value. */
    public static List<String> getList(String value) {
        List<String> keys = new ArrayList<>();
        if (prefs != null) {
            for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
                // Checks every stored value of any type, and only an equal String matches. The
                // value argument must not be null.
                if (value.equals(e.getValue())) {
                    keys.add(e.getKey());
                }
            }
        }
        return keys;
    }

    public static boolean isMsgIdSaved(String msgId) {
        // Seen means the prefixed key has any value. For example, id 42 is looked up as
        // mpush_msg_42.
        return getString("mpush_msg_" + msgId) != null;
    }

    public static void saveMsgId(String msgId) {
        // The value is the save time in milliseconds. Only its presence is checked, by
        // isMsgIdSaved.
        putString("mpush_msg_" + msgId, String.valueOf(System.currentTimeMillis()));
    }

    public static String getRegId(String key) {
        return getString(key);
    }

    public static void saveRegId(String key, String regId) {
        putString(key, regId);
    }
}
