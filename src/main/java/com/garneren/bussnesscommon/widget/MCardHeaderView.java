/*
 * Lays out a card header as one horizontal row, centred vertically, with the title on the left and
 * the "more" text at its natural size at the end. The cell fills both through the getters, which
 * return null until initViews has run.
 */
package com.garneren.bussnesscommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.garneren.lib.widget.tangram.BaseCardView;

/** Header of a card: its title, and a "more" text at the end. */
public class MCardHeaderView extends BaseCardView {
    private TextView titleView;
    private TextView moreView;

    public MCardHeaderView(Context context) {
        super(context);
    }

    public MCardHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initViews(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        moreView = new TextView(context);
        // Width 0 with weight 1 gives the title all the space the "more" text leaves, so a long
        // title is squeezed rather than pushing the "more" text off the row.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(moreView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getMoreView() {
        return moreView;
    }
}
