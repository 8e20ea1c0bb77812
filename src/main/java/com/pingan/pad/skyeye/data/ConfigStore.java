package com.pingan.pad.skyeye.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's persistent state in its preferences ("SkyEye_prefs"): session, submit times, the
 * collector's interval, the pending device record and the sign key.
 */
class ConfigStore {

    private static SharedPreferences prefs() {
        return SdkConfig.context.getSharedPreferences("SkyEye_prefs", Context.MODE_PRIVATE);
    }

    private static long getLong(String key, long def) {
        return SdkConfig.context == null ? def : prefs().getLong(key, def);
    }

    private static void putLong(String key, long value) {
        if (SdkConfig.context != null) {
            prefs().edit().putLong(key, value).apply();
        }
    }

    private static String getString(String key) {
        return SdkConfig.context == null ? null : prefs().getString(key, null);
    }

    static String getCurrentSessionId() {
        return getString("session_id");
    }

    /** Marks the current session active now. */
    static void touchSession() {
        putLong("last_active", System.currentTimeMillis());
    }

    static long getLastActiveTime() {
        return getLong("last_active", 0);
    }

    static long getSessionStartTime() {
        return getLong("session_start", 0);
    }

    static long getLastSessionTime() {
        return getLong("last_session", 0);
    }

    static void setLastSessionTime(long time) {
        putLong("last_session", time);
    }

    static long getLastSubmitTime() {
        return getLong("last_submit", 0);
    }

    static void setLastSubmitTime(long time) {
        putLong("last_submit", time);
    }

    /** Minutes between submits as the collector set them, 0 when it set none. */
    static int getConfigInterval() {
        return (int) getLong("config_interval", 0);
    }

    static void setConfigInterval(int minutes) {
        putLong("config_interval", minutes);
    }

    /** Nonzero while the device record is still to be sent. */
    static int getPending() {
        return (int) getLong("pending", 1);
    }

    static void setPending(boolean pending) {
        putLong("pending", pending ? 1 : 0);
    }

    /** The time of the first use, kept. */
    static long getTimestamp() {
        long t = getLong("first_use", 0);
        if (t == 0) {
            t = System.currentTimeMillis();
            putLong("first_use", t);
        }
        return t;
    }

    static String getSignKey() {
        return getString("sign_key");
    }

    static void setSignKey(String key) {
        if (SdkConfig.context != null) {
            prefs().edit().putString("sign_key", key).apply();
        }
    }

    /** The stored config seed that SkyeyeUtils.loadConfig decodes; null when none was stored. */
    static String readStoredValue() {
        return getString("config_seed");
    }
}
