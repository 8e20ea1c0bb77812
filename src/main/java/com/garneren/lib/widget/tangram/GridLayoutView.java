package com.garneren.lib.widget.tangram;

import android.content.Context;
import android.support.v7.widget.GridLayout;
import android.util.AttributeSet;

/** Card view holding a grid that its cell fills with the views of child cells. */
public class GridLayoutView extends BaseCardView {
    private GridLayout gridLayout;

    public GridLayoutView(Context context) {
        super(context);
    }

    public GridLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initViews(Context context) {
        gridLayout = new GridLayout(context);
        addView(gridLayout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public GridLayout getGridLayout() {
        return gridLayout;
    }
}
