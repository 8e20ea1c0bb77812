package com.pingan.pad.skyeye.data;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Map;
import java.util.TreeMap;

/**
 * The SDK's settings: the app's context and identity, the global event parameters and the submit
 * interval. The app key is the manifest meta-data "SKYEYE_APP_KEY".
 */
class SdkConfig {
    static Context context;
    static Context appContext;
    static String appName;
    static String appVersion;
    static String channel;
    static String userAgent;
    static String customDeviceId;
    static String altDeviceId;
    /** Parameters added to every custom event whose id does not start with "__". */
    static final Map<String, Object> extraParams = new TreeMap<String, Object>();
    static boolean sessionStarted = false;
    /** Milliseconds between submits when the collector sets no interval. */
    static long submitInterval = 30000L;

    static boolean isHttps() {
        return false;
    }

    static String getChannelId() {
        return channel != null ? channel : SkyeyeUtils.channelId;
    }

    static String getAppKey(Context ctx) {
        try {
            ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("SKYEYE_APP_KEY") != null) {
                return String.valueOf(info.metaData.get("SKYEYE_APP_KEY"));
            }
        } catch (Throwable t) {
            ErrorReporter.report(t);
        }
        return "";
    }
}
