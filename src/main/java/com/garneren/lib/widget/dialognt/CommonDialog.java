/*
 * Builds a dialog without a title entirely in code: a white vertical layout with a padded message
 * on top and a row of two equally wide text buttons below. Each button passes its click to an
 * optional OnButtonClickListener, whose methods do nothing by default. Clicks do not dismiss the
 * dialog, so the listener must do it. Setters return the dialog for chaining, and a protected
 * accessor lets subclasses reach the buttons by index.
 */
package com.garneren.lib.widget.dialognt;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garneren.lib.widget.DensityUtils;

/** A message with two buttons side by side; each tells the listener it was pressed. */
public class CommonDialog extends Dialog {
    private final TextView content;
    private final TextView button1;
    private final TextView button2;
    private OnButtonClickListener listener;

    public CommonDialog(Context context) {
        super(context);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // 20dp of padding around the message, for example 20 * 2 + 0.5 truncated to 40px at
        // density 2.
        int pad = DensityUtils.dp2px(20);
        content = new TextView(context);
        content.setPadding(pad, pad, pad, pad);
        content.setTextColor(0xFF333333);
        root.addView(content);
        LinearLayout buttons = new LinearLayout(context);
        button1 = button(context, buttons);
        button2 = button(context, buttons);
        root.addView(buttons);
        setContentView(root);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, a click does nothing, not even dismiss.
                if (listener != null) {
                    listener.button1Click();
                }
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.button2Click();
                }
            }
        });
    }

    private static TextView button(Context context, LinearLayout parent) {
        TextView b = new TextView(context);
        b.setGravity(Gravity.CENTER);
        b.setPadding(0, DensityUtils.dp2px(12), 0, DensityUtils.dp2px(12));
        // Width 0 with weight 1 makes the two buttons split the row equally, whatever the length
        // of their text.
        parent.addView(b, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return b;
    }

    /** 0 is the left button, 1 the right one. */
    protected android.widget.TextView button(int index) {
        // Any index other than 0 gives the right button.
        return index == 0 ? button1 : button2;
    }

    public CommonDialog setContent(CharSequence text) {
        content.setText(text);
        return this;
    }

    public CommonDialog setButton1(CharSequence text, String color) {
        button1.setText(text);
        // Color.parseColor throws on a colour string it cannot parse, such as one without a
        // leading '#'.
        button1.setTextColor(Color.parseColor(color));
        return this;
    }

    public CommonDialog setButton2(CharSequence text, String color) {
        button2.setText(text);
        button2.setTextColor(Color.parseColor(color));
        return this;
    }

    public CommonDialog setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
        return this;
    }

    public abstract static class OnButtonClickListener {
        public void button1Click() {
        }

        public void button2Click() {
        }
    }
}
