/*
 * Gated logging helpers that forward to PaicLog under one fixed tag; nothing is written unless
 * isEnable is true, and empty messages or null throwables are dropped.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord.utils;

import android.text.TextUtils;
import android.util.Log;

import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;

public class LOG {

    public static final String TAG = "Lingo";

    /**
     * Defaults to false, so all three methods stay silent until some caller sets it.
     */
    public static boolean isEnable = false;

    public static void d(String message) {
        if (isEnable && !TextUtils.isEmpty(message)) {
            PaicLog.d(TAG, message);
        }
    }

    public static void e(Throwable t) {
        if (isEnable && t != null) {
            // Writes the full stack trace text, not just the throwable's message.
            PaicLog.e(TAG, Log.getStackTraceString(t));
        }
    }

    public static void e(String message) {
        if (isEnable && !TextUtils.isEmpty(message)) {
            PaicLog.e(TAG, message);
        }
    }
}
