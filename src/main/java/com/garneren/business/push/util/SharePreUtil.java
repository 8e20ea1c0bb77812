/*
 * Reads and writes the push settings, all in the SharedPreferences file "pasc_push" through
 * SPUtils. The getters return the value stored under a key, or the given default when none is
 * stored.
 */
package com.garneren.business.push.util;

import com.garneren.lib.base.util.SPUtils;

/** The push module's settings, in the push SharedPreferences file. */
public class SharePreUtil {
    /**
     * Every key of this class lives in this one file, separate from the app's other preferences.
     */
    private static final String FILE = "pasc_push";

    public static void setString(String key, String value) {
        // A String is written under the key; setBoolean writes a boolean to the same file.
        SPUtils.getInstance().setParam(FILE, key, value);
    }

    public static String getString(String key, String defaultValue) {
        return (String) SPUtils.getInstance().getParam(FILE, key, defaultValue);
    }

    public static void setBoolean(String key, boolean value) {
        SPUtils.getInstance().setParam(FILE, key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return (Boolean) SPUtils.getInstance().getParam(FILE, key, defaultValue);
    }
}
