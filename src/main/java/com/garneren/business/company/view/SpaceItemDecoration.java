/*
 * Gives every RecyclerView item the same bottom gap of space pixels, whatever its adapter
 * position, and sets no top, left or right offset.
 */
package com.garneren.business.company.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int columnCout = 1;
    private int RowCout = 1;
    private int space;
    private int currentRow;

    public SpaceItemDecoration(int RowCout,int columnCout, int space) {
        this.RowCout = RowCout;
        this.columnCout=columnCout;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int column = parent.getChildAdapterPosition(view);
        // Since only bottom is set, the last item also gets the gap below it.
        outRect.bottom = space;

    }
}
