/*
 * A Tangram card that lays out its nested cells in a GridLayout. parseWith reads the column count
 * and parses the "items" array into cells. Each bind clears the grid, then creates, binds and adds
 * one view per cell, placing cell i in column i modulo the column count.
 */
package com.garneren.business.workspace.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayout;
import android.view.View;

import com.garneren.lib.widget.tangram.BaseCardCell;
import com.garneren.lib.widget.tangram.GridLayoutView;
import com.garneren.lib.widget.tangram.util.CellUtils;
import com.tmall.wireless.tangram.MVHelper;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** A grid card: its "items" are cells of their own, laid out in "columnCount" columns (4 by default). */
public class BaseGridLayoutCell extends BaseCardCell<GridLayoutView> {
    private int columnCount = 4;
    private List<BaseCell> itemCells;
    /**
     * Passed to CellUtils.createView on every bind and kept with this cell across binds.
     */
    private final Map<BaseCell, View> viewMap = new HashMap<>();

    @Override
    public void parseWith(@NonNull JSONObject data, @NonNull MVHelper resolver) {
        super.parseWith(data, resolver);
        columnCount = data.optInt("columnCount", 4);
        itemCells = CellUtils.parseWith(data, resolver, serviceManager, "items");
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void bindViewData(GridLayoutView view) {
        GridLayout grid = view.getGridLayout();
        // Clearing first keeps repeated binds of the same view from stacking duplicate children.
        grid.removeAllViews();
        grid.setColumnCount(columnCount);
        for (int i = 0; i < itemCells.size(); i++) {
            BaseCell cell = itemCells.get(i);
            View child = CellUtils.createView(view.getContext(), grid, serviceManager, cell, viewMap);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // A weight of 1 spreads spare width equally over the columns. With 4 columns, items 0
            // to 5 go to columns 0, 1, 2, 3, 0, 1, and GridLayout chooses the rows.
            params.columnSpec = GridLayout.spec(i % columnCount, 1f);
            cell.bindView(child);
            grid.addView(child, params);
        }
    }
}
