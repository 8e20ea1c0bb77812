/*
 * Writes the SDK's messages to the Android log under one tag. Debug lines are dropped unless
 * SkyeyeUtils.debugFlag is set. Info and error lines are always written.
 */
package com.pingan.pad.skyeye.data;

import android.util.Log;

/**
 * The SDK's log, under the tag "SkyEye"; debug lines only when SkyeyeUtils.debugFlag is set.
 */
class LogUtil {
    private static final String TAG = "SkyEye";

    static void debug(String msg) {
        if (SkyeyeUtils.debugFlag) {
            Log.d(TAG, msg);
        }
    }

    static void info(String... parts) {
        // The parts are concatenated with no separator, so info("a", "b") logs "ab".
        Log.i(TAG, join(parts));
    }

    static void error(Throwable t) {
        // String.valueOf turns a null throwable into the text "null" instead of failing.
        Log.e(TAG, String.valueOf(t), t);
    }

    /**
     * The log* methods are aliases that behave exactly like debug, info and error.
     */
    static void logDebug(String msg) {
        debug(msg);
    }

    static void logInfo(String... parts) {
        info(parts);
    }

    static void logError(Throwable t) {
        error(t);
    }

    private static String join(String[] parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            sb.append(p);
        }
        return sb.toString();
    }
}
