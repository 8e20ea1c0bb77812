/*
 * Gives a GridLayoutManager span sizes from the sectioned adapter's view types. Only TYPE_ITEM
 * cells take one column, and any other type takes the manager's whole span count.
 */
package com.garneren.business.moreservice.adapter;

import android.support.v7.widget.GridLayoutManager;

/** Headers and footers of a sectioned grid take a whole row, items one span. */
public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final SectionedRecyclerViewAdapter<?, ?, ?, ?> adapter;
    private final GridLayoutManager layoutManager;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter<?, ?, ?, ?> adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // The span count is read on each call, so rows that are not items follow any later change
        // to the manager's span count.
        return adapter.getItemViewType(position) == SectionedRecyclerViewAdapter.TYPE_ITEM ? 1 : layoutManager.getSpanCount();
    }
}
