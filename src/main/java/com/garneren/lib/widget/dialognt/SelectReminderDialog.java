/*
 * Sets up CommonDialog as a cancel/confirm prompt. The left button dismisses and then calls
 * onCancel; the right one dismisses and then calls onSelected. The text setters reapply fixed
 * default colours, while the colour setters take colour resources and colour the buttons directly.
 */
package com.garneren.lib.widget.dialognt;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/** A question with cancel and confirm; confirm calls onSelected, cancel onCancel. */
public class SelectReminderDialog extends CommonDialog {
    private OnSelectedListener onSelectedListener;

    public SelectReminderDialog(Context context) {
        super(context);
        setOnButtonClickListener(new OnButtonClickListener() {
            @Override
            public void button1Click() {
                // Dismissing first means the dialog closes even when no listener is set.
                dismiss();
                if (onSelectedListener != null) {
                    onSelectedListener.onCancel();
                }
            }

            @Override
            public void button2Click() {
                dismiss();
                if (onSelectedListener != null) {
                    onSelectedListener.onSelected();
                }
            }
        });
        setButton1("取消", "#666666");
        setButton2("确定", "#27A5F9");
    }

    public void setmTvContext(CharSequence text) {
        setContent(text);
    }

    public void setCancelText(CharSequence text) {
        // Resets the colour to the grey default, so call setCancelTextColor after this, not
        // before; the same holds for the confirm pair.
        setButton1(text, "#666666");
    }

    public void setConfirmText(CharSequence text) {
        setButton2(text, "#27A5F9");
    }

    /** Takes a colour resource. */
    public void setCancelTextColor(int colorRes) {
        // Resolves the colour resource with the dialog's context; an unknown id throws.
        button(0).setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /** Takes a colour resource. */
    public void setConfirmTextColor(int colorRes) {
        button(1).setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.onSelectedListener = listener;
    }

    public interface OnSelectedListener {
        void onSelected();

        void onCancel();
    }
}
