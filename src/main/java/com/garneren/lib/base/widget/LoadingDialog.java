/*
 * Builds a styled modal dialog from a layout and keeps its message TextView. setMessage both sets
 * the text and hides the view when the text is null or empty.
 */
package com.garneren.lib.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.pingan.smt.R;

/** A small modal dialog with a spinner and an optional message. */
public class LoadingDialog extends Dialog {
    private final TextView message;

    public LoadingDialog(Context context) {
        // Passes null, so setMessage hides the message view.
        this(context, null);
    }

    public LoadingDialog(Context context, String msg) {
        super(context, R.style.lib_LoadingDialog);
        setContentView(R.layout.lib_dialog_loading);
        message = findViewById(R.id.lib_loading_message);
        setMessage(msg);
    }

    public void setMessage(String msg) {
        message.setText(msg);
        message.setVisibility(TextUtils.isEmpty(msg) ? TextView.GONE : TextView.VISIBLE);
    }
}
