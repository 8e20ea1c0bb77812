/*
 * Wraps the platform AlertDialog in a small builder. show and showHasCancel fill in the message
 * and an OK or caller-named positive button, plus a cancel button for showHasCancel, then show the
 * dialog. The dialog cannot be closed by the back key or an outside touch, so only its buttons
 * close it.
 */
package com.lanvelio.android.base.framework.ui.control.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.lanvelio.android.base.framework.R;

/**
 * Message dialogs: a text with an OK button (and a cancel button for {@link #showHasCancel}). A
 * button closes the dialog, then runs its listener, if any, with the button.
 */
public final class MessageDialogHelper {

    private MessageDialogHelper() {
    }

    public static void show(Context context, String msg) {
        show(context, msg, null);
    }

    public static void show(Context context, String msg, View.OnClickListener listener) {
        builder(context).setMsg(msg).setPositiveButton(context.getString(R.string.framework_ok), listener).show();
    }

    /**
     * The cancel button gets no listener, so it only closes the dialog through the platform's
     * default button handling.
     */
    public static void showHasCancel(Context context, String msg, String positive, View.OnClickListener listener) {
        builder(context).setMsg(msg).setNegativeButton(context.getString(R.string.framework_cancel))
                .setPositiveButton(positive, listener).show();
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String msg;
        private String positive;
        private String negative;
        private View.OnClickListener positiveListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            this.positive = text;
            this.positiveListener = listener;
            return this;
        }

        Builder setNegativeButton(String text) {
            this.negative = text;
            return this;
        }

        /**
         * Builds and shows the platform dialog, then takes over the positive button's clicks; a
         * null title or button text leaves that part out of the dialog.
         */
        public AlertDialog show() {
            final AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(msg)
                    .setCancelable(false)
                    .setPositiveButton(positive, null)
                    .setNegativeButton(negative, null)
                    .show();
            // The button exists only after show(), so this has to come after it. Setting a View
            // listener replaces the dialog's own button handling, which is why dismiss is called
            // by hand before the caller's listener receives the button view.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (positiveListener != null) {
                        positiveListener.onClick(v);
                    }
                }
            });
            return dialog;
        }
    }
}
