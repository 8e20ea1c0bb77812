package com.garneren.lib.userbase.user.util;

import android.content.Context;

import com.pingan.pad.skyeye.data.DataLayer;

/** The device id that the analytics SDK reports. */
public class DeviceUtils {
    public static String getSkyeyeSdkDeviceId(Context context) {
        return DataLayer.getDeviceId(context);
    }
}
