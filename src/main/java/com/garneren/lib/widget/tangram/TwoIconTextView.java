package com.garneren.lib.widget.tangram;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

/** Card view: an icon, a text, and a second icon at the end (an arrow or a badge). */
public class TwoIconTextView extends BaseCardView {
    private ImageView iconView;
    private TextView titleView;
    private ImageView rightIconView;

    public TwoIconTextView(Context context) {
        super(context);
    }

    public TwoIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initViews(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        titleView = new TextView(context);
        rightIconView = new ImageView(context);
        addView(iconView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightIconView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public ImageView getIconView() {
        return iconView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ImageView getRightIconView() {
        return rightIconView;
    }
}
