package com.garneren.lib.widget.tangram;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Card view holding one line of text. */
public class SingleTextView extends BaseCardView {
    private TextView titleView;

    public SingleTextView(Context context) {
        super(context);
    }

    public SingleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initViews(Context context) {
        titleView = new TextView(context);
        titleView.setSingleLine();
        addView(titleView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public TextView getTitleView() {
        return titleView;
    }
}
