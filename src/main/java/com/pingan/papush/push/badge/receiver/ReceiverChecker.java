package com.pingan.papush.push.badge.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * ReceiverChecker verify if the given broadcast receiver is
 * available for the current application.
 */
public class ReceiverChecker {

    /**
     * verify if the given broadcast receiver is
     * available for the current application.
     */
    public static boolean hasBroadcastReceiver(Context context, Intent intent) {
        // Passing flags of 0 applies no extra matching filters.
        try {
            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> receivers = packageManager.queryBroadcastReceivers(intent, 0);
            if (receivers != null && receivers.size() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            // A failed query is treated as if a receiver exists.
            return true;
        }

    }
}
