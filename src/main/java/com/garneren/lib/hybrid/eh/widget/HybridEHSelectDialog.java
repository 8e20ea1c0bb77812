package com.garneren.lib.hybrid.eh.widget;

import android.content.Context;

import com.garneren.lib.widget.dialognt.SelectReminderDialog;

/** The web pages' question dialog (cancel / confirm), as the widgets' one. */
public class HybridEHSelectDialog extends SelectReminderDialog {
    public HybridEHSelectDialog(Context context) {
        super(context);
    }
}
