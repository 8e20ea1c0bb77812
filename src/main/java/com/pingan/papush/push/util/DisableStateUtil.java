package com.pingan.papush.push.util;

import android.content.Context;

/**
 * "1" when the user has turned this app's notifications off, else "0".
 */
public class DisableStateUtil {
    public static String getDisable(Context context) {
        return NotificationUtils.areNotificationsEnabled(context) ? "0" : "1";
    }
}
