/*
 * Reads one string from a named private SharedPreferences file and returns the given default when
 * the key is absent or any Throwable is raised.
 */
package com.pingan.papush.push.device;

import android.content.Context;

/**
 * PrefsReader 读取SharedPreferences中的字符串，出错时返回默认值.
 *
 */
public class PrefsReader {
    public static String getPreference(Context context, String prefName, String key, String defaultValue) {
        try {
            return context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getString(key, defaultValue);
        } catch (Throwable e) {
            //catch any type of exceptions
        }
        return defaultValue;
    }

}
