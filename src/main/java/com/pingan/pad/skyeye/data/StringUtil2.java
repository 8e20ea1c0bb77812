/*
 * Forwards each string and byte helper to the same-named SkyeyeUtils method, so both behave
 * identically.
 */
package com.pingan.pad.skyeye.data;

/**
 * The string helpers the storage uses (the same as SkyeyeUtils').
 */
class StringUtil2 {
    static boolean isBlank(String s) {
        return SkyeyeUtils.isBlank(s);
    }

    static String truncate(String s) {
        return SkyeyeUtils.truncate(s);
    }

    static boolean arrayEquals(byte[] a, byte[] b) {
        return SkyeyeUtils.arrayEquals(a, b);
    }

    static String hashString(String s) {
        return SkyeyeUtils.hashString(s);
    }

    static boolean isSdkAtLeast(int level) {
        return SkyeyeUtils.isSdkAtLeast(level);
    }
}
