/*
 * Reads hardware and system values from Build, Runtime, DisplayMetrics, StatFs and
 * ActivityManager. getScreenSize and getMemoryInfo use SdkConfig.context, which DataLayer.init
 * sets, so they depend on that call having run. getMemorySize instead takes its context from the
 * caller.
 */
package com.pingan.pad.skyeye.data;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * The device's hardware and system: CPU, screen, memory, storage.
 */
class DeviceInfo {

    static String getModel() {
        return Build.MODEL;
    }

    static int getCpuCount() {
        // Counts the processors available to the runtime at the moment of the call.
        return Runtime.getRuntime().availableProcessors();
    }

    /** Model, number of cores, ABI, frequency in MHz (0: unknown). */
    static String[] getCpuInfo() {
        // On an 8-core device whose ABIs are {"arm64-v8a", "armeabi-v7a"}, this gives
        // {Build.HARDWARE, "8", "arm64-v8a", "0"}; an empty ABI list gives "", and the frequency
        // is always "0".
        return new String[]{Build.HARDWARE, String.valueOf(getCpuCount()),
                Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "", "0"};
    }

    static String getLocale() {
        return Locale.getDefault().toString();
    }

    static String getBuildDate() {
        // Build.TIME is in milliseconds since the epoch, returned as decimal text.
        return String.valueOf(Build.TIME);
    }

    /** Milliseconds since boot. */
    static long getRuntimeInfo() {
        // elapsedRealtime keeps counting through deep sleep.
        return SystemClock.elapsedRealtime();
    }

    static int[] getScreenSize() {
        DisplayMetrics m = SdkConfig.context.getResources().getDisplayMetrics();
        // The sizes are for the current orientation, so width and height swap when the device
        // rotates.
        return new int[]{m.widthPixels, m.heightPixels};
    }

    /** Total RAM in bytes. */
    static long getMemorySize(Context context) {
        return ram(context).totalMem;
    }

    /** Storage total and free, RAM total and free, in MB. */
    static int[] getMemoryInfo() {
        // Measures the data partition.
        StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
        ActivityManager.MemoryInfo ram = ram(SdkConfig.context);
        // Shifting right by 20 divides by 1,048,576: 68,719,476,736 bytes of storage become 65536
        // MB.
        return new int[]{(int) (fs.getTotalBytes() >> 20), (int) (fs.getAvailableBytes() >> 20),
                (int) (ram.totalMem >> 20), (int) (ram.availMem >> 20)};
    }

    private static ActivityManager.MemoryInfo ram(Context context) {
        // getMemoryInfo fills in the object passed to it, so a fresh one is made for each call.
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }
}
