package com.pingan.papush.push.util;

/**
 * The receiver side's view of the SDK store: the same entries as ConfigUtil (open ids, show ids,
 * custom screens), so what one side writes the other reads.
 */
public class PushPrefs {
    public static String getString(String key) {
        return ConfigUtil.getString(key);
    }

    public static void putString(String key, String value) {
        ConfigUtil.putString(key, value);
    }
}
