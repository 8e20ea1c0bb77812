package com.garneren.lib.widget.tangram;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Card view: a horizontal divider line. */
public class MineHorizontalDividerView extends BaseCardView {
    private View line;

    public MineHorizontalDividerView(Context context) {
        super(context);
    }

    public MineHorizontalDividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initViews(Context context) {
        line = new View(context);
        addView(line, LayoutParams.MATCH_PARENT, 1);
    }

    public View getLine() {
        return line;
    }
}
