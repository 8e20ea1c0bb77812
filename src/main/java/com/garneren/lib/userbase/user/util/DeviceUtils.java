package com.garneren.lib.userbase.user.util;

import android.content.Context;
import android.provider.Settings;

/** The device id that the analytics SDK reports: the device's ANDROID_ID. */
public class DeviceUtils {
    public static String getSkyeyeSdkDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
