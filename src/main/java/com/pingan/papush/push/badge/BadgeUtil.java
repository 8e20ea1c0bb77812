/*
 * Asks the launcher to show a number on the app icon by sending the badge broadcast for the app's
 * launch activity.
 */
package com.pingan.papush.push.badge;

import android.content.Context;
import android.content.Intent;

/**
 * Sets the launcher badge through the common badge broadcast.
 */
public class BadgeUtil {
    public static boolean setBadgeCount(Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launch activity there is no class name to target, so nothing is sent and false
        // is returned.
        if (launch == null || launch.getComponent() == null) {
            return false;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // Negative counts are clamped to 0, so -3 clears the badge.
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        context.sendBroadcast(intent);
        // True only means the broadcast was sent, not that any launcher applied it.
        return true;
    }
}
