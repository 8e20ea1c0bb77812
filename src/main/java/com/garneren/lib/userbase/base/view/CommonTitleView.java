/*
 * Inflates its layout into itself and keeps the back icon, title and right-text views. The title
 * is read once from android:text in the XML; the setters change texts and click listeners
 * afterwards, and setRightText returns the view so calls can be chained.
 */
package com.garneren.lib.userbase.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.smt.R;

/** Title bar of the account screens: a back icon at the left and the title (attribute android:text). */
public class CommonTitleView extends RelativeLayout {
    public ImageView leftIv;
    public TextView titleTv;
    private TextView rightTv;

    public CommonTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the layout's views children of this RelativeLayout, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.lib_common_title_view, this, true);
        leftIv = findViewById(R.id.lib_title_left);
        titleTv = findViewById(R.id.lib_title_text);
        rightTv = findViewById(R.id.lib_title_right);
        // getText(0) is null when the attribute is absent, which leaves the title empty; after
        // recycle the TypedArray must not be used again.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        titleTv.setText(a.getText(0));
        a.recycle();
    }

    /**
     * Takes a string resource id, while android:text in XML takes the text itself.
     */
    public void setTitleText(int resId) {
        titleTv.setText(resId);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        leftIv.setOnClickListener(listener);
    }

    public ImageView getLeftIv() {
        return leftIv;
    }

    public CommonTitleView setRightText(String text) {
        rightTv.setText(text);
        return this;
    }

    public void setRightTextColor(int color) {
        rightTv.setTextColor(color);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        rightTv.setOnClickListener(listener);
    }
}
