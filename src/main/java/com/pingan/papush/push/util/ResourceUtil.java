/*
 * Static helpers for looking up resources by name, checking packages and processes, and sending
 * broadcasts. getDrawableId and getRawResId both go through getResourceId. It resolves names
 * against the app's own package and returns 0 when a name is unknown or the lookup throws.
 */
package com.pingan.papush.push.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;

public class ResourceUtil {
    public static int getDrawableId(Context context, String name) {
        return getResourceId(context, "drawable", name);
    }

    public static int getRawResId(Context context, String type, String name) {
        return getResourceId(context, type, name);
    }

    public static int getResourceId(Context context, String type, String name) {
        try {
            // getIdentifier itself returns 0 for an unknown name. Callers therefore see 0 both for
            // an unknown name and for an exception.
            return context.getResources().getIdentifier(name, type, context.getPackageName());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns the build manufacturer, the same value as DeviceUtil2.getManufacturer.
     */
    public static String getSystemId() {
        return Build.MANUFACTURER;
    }

    public static boolean isPackageInstalled(Context context, String pkg) {
        try {
            // Only NameNotFoundException means the package is absent. Flags 0 asks for no extra
            // package data.
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAppRunning(Context context, String pkg) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        // getRunningAppProcesses can return null, and that is treated as not running.
        if (list != null) {
            for (ActivityManager.RunningAppProcessInfo info : list) {
                // Matches the whole process name, so a package running only in a secondary process
                // such as pkg:push does not count.
                if (info.processName.equals(pkg)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        if (list != null) {
            for (ActivityManager.RunningAppProcessInfo info : list) {
                if (info.processName.equals(context.getPackageName())) {
                    // The answer comes from the first process whose name equals the package name,
                    // which is the main process. The app's other processes are ignored.
                    return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    public static void sendIntent(Context context, Intent intent) {
        // Sends a plain unordered broadcast, and the intent's own target decides who gets it.
        context.sendBroadcast(intent);
    }
}
