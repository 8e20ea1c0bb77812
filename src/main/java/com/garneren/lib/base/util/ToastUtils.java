/*
 * Shows toasts from any thread by posting the work to the main looper. The toast on screen is kept
 * in a static field, and each new toast cancels it first. Text toasts and custom-view toasts share
 * one show path. cancel is posted too, so it runs after any show posted before it.
 */
package com.garneren.lib.base.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.garneren.lib.base.AppProxy;

/** Toasts on the main thread; a new toast replaces the one showing. */
public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Read and written only inside posted runnables, so only the main thread touches it.
     */
    private static Toast toast;

    public static void toastMsg(String msg) {
        show(msg, null, Toast.LENGTH_SHORT);
    }

    /**
     * Resolved through AppProxy's context, so AppProxy.init must have run first.
     */
    public static void toastMsg(int resId) {
        toastMsg(AppProxy.getInstance().getContext().getString(resId));
    }

    public static void toastLongMsg(String msg) {
        show(msg, null, Toast.LENGTH_LONG);
    }

    /** Shows a toast with the caller's own view. */
    public static void toastMsgWithStyle(View view) {
        show(null, view, Toast.LENGTH_SHORT);
    }

    public static void cancel() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (toast != null) {
                    toast.cancel();
                    toast = null;
                }
            }
        });
    }

    private static void show(final String msg, final View view, final int duration) {
        // Empty or null text with no view is dropped before anything is posted.
        if (view == null && TextUtils.isEmpty(msg)) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (toast != null) {
                    toast.cancel();
                }
                if (view != null) {
                    // A toast with a custom view is built empty and given the view, whereas
                    // makeText builds its own text layout.
                    toast = new Toast(AppProxy.getInstance().getContext());
                    toast.setView(view);
                    toast.setDuration(duration);
                } else {
                    toast = Toast.makeText(AppProxy.getInstance().getContext(), msg, duration);
                }
                toast.show();
            }
        });
    }
}
