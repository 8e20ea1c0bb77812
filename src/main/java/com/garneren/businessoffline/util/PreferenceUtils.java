package com.garneren.businessoffline.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The offline H5 settings (package versions, update flags, JSON MD5s) in one SharedPreferences file.
 */
public class PreferenceUtils {
    /** In the privacy file "privacy_sp_file_default": the user withdrew consent to the privacy policy. */
    public static final String WITHDRAW_PRIVACY_PROTOCAL = "withdraw_privacy_protocal";
    private static final String FILE = "h5_offline_pref";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getPrefString(Context context, String key, String defaultValue) {
        return sp(context).getString(key, defaultValue);
    }

    public static void setPrefString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getPrefBoolean(Context context, String key, boolean defaultValue) {
        return sp(context).getBoolean(key, defaultValue);
    }

    public static void setPrefBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }
}
