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
    private final TextView rightTv;

    public CommonTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.lib_common_title_view, this, true);
        leftIv = findViewById(R.id.lib_title_left);
        titleTv = findViewById(R.id.lib_title_text);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        titleTv.setText(a.getText(0));
        a.recycle();
        rightTv = new TextView(context);
        rightTv.setVisibility(GONE);
        rightTv.setGravity(android.view.Gravity.CENTER);
        rightTv.setPadding(24, 0, 24, 0);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_END);
        addView(rightTv, lp);
    }

    public ImageView getLeftIv() {
        return leftIv;
    }

    /** Shows the text at the right end of the bar. */
    public CommonTitleView setRightText(CharSequence text) {
        rightTv.setText(text);
        rightTv.setVisibility(VISIBLE);
        return this;
    }

    public CommonTitleView setRightTextColor(int color) {
        rightTv.setTextColor(color);
        return this;
    }

    public CommonTitleView setOnRightClickListener(OnClickListener listener) {
        rightTv.setOnClickListener(listener);
        return this;
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        leftIv.setOnClickListener(listener);
    }
}
