/*
 * Reserves space below every row, and above adapter position 0 when top is set, in getItemOffsets.
 * onDraw paints that same space in the divider colour, so both methods must use the same height.
 * The height comes from the framework dimension or from the constructor argument.
 */
package com.lanvelio.android.base.framework.ui.control.view.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvelio.android.base.framework.R;

/**
 * A thin line under each row of a vertical list (and above the first when asked).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;
    private final boolean top;

    public DividerItemDecoration(Context context) {
        this(context, false);
    }

    public DividerItemDecoration(Context context, boolean top) {
        paint.setColor(context.getResources().getColor(R.color.framework_divider));
        height = context.getResources().getDimensionPixelSize(R.dimen.framework_divider);
        this.top = top;
    }

    /** A divider of the given height in pixels. */
    public DividerItemDecoration(Context context, int height) {
        paint.setColor(context.getResources().getColor(R.color.framework_divider));
        this.height = height;
        // This constructor never draws the top line.
        this.top = false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The bottom offset always equals height. The top offset is height only for the first
        // adapter item, and only when top is set. With height 1 px, the first row gets (0,1,0,1)
        // and every other row gets (0,0,0,1).
        outRect.set(0, top && parent.getChildAdapterPosition(view) == 0 ? height : 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Covers only the children currently attached and uses their current bounds, so the lines
        // move with the rows as they scroll.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
            // Paints the extra top offset that getItemOffsets gives the first item.
            if (top && parent.getChildAdapterPosition(child) == 0) {
                c.drawRect(child.getLeft(), child.getTop() - height, child.getRight(), child.getTop(), paint);
            }
        }
    }
}
