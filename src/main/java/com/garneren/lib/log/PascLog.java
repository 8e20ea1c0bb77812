package com.garneren.lib.log;

import android.util.Log;

/** The app's log: android.util.Log under the tag "PascLog" unless a tag is given. */
public class PascLog {
    private static final String TAG = "PascLog";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
