/*
 * Shows short toasts through the application context, so a toast does not hold on to an activity;
 * null or empty text is skipped. The success and error variants show the same plain toast.
 */
package com.lanvelio.android.base.framework.ui.control.toast;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.lanvelio.android.base.framework.Framework;

/**
 * Short toasts; empty text shows nothing.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    /**
     * Uses the application kept by Framework, for callers that have no Context.
     */
    public static void toastDefault(String text) {
        toastDefault(Framework.getInstance().getApplication(), text);
    }

    public static void toastDefault(Context context, String text) {
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void toastSucceed(String text) {
        toastDefault(text);
    }

    public static void toastError(String text) {
        toastDefault(text);
    }
}
