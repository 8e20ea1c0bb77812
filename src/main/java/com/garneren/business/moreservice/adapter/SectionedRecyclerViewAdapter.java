/*
 * Maps flat RecyclerView positions onto sections; a subclass supplies the counts and the create
 * and bind methods for each part. locate walks the sections to find what a position is.
 * getItemViewType, onBindViewHolder and the is...Position checks all go through it, so the counts
 * must stay unchanged between getItemCount and binding until the adapter is notified.
 */
package com.garneren.business.moreservice.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * A list of sections, each a header, its items and an optional footer, with an optional last
 * footer after all sections. Positions are worked out from the counts on each call.
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder,
        F extends RecyclerView.ViewHolder, L extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each view type is also the first entry of locate's result.
     */
    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;
    protected static final int TYPE_LAST_FOOTER = -4;

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);

    /**
     * Off by default. A subclass that turns it on must also override onCreateLastFooterViewHolder,
     * whose default returns null.
     */
    protected boolean enableLastFooter() {
        return false;
    }

    protected L onCreateLastFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    protected void onBindLastFooterViewHolder(L holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Example: sections with 2 and 3 items, a footer only in the first, last footer on: 1 +
        // (1+2+1) + (1+3+0) = 9 rows.
        int count = enableLastFooter() ? 1 : 0;
        for (int s = 0; s < getSectionCount(); s++) {
            count += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        }
        return count;
    }

    /** {type, section, index in the section} of a position. */
    private int[] locate(int position) {
        int start = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            int items = getItemCountForSection(s);
            if (position == start) {
                return new int[]{TYPE_SECTION_HEADER, s, -1};
            }
            // Positions start+1 to start+items are the section's items, with index 0 right after
            // the header. In the example, position 5 falls in the second section (start 4) as item
            // 5-4-1 = 0. With no items, no later position matches.
            if (position <= start + items) {
                return new int[]{TYPE_ITEM, s, position - start - 1};
            }
            // start now points at this section's footer if it has one, otherwise at the next
            // header.
            start += 1 + items;
            if (hasFooterInSection(s)) {
                if (position == start) {
                    return new int[]{TYPE_SECTION_FOOTER, s, -1};
                }
                start++;
            }
        }
        // Any position past all sections lands here, such as position 8 in the example.
        return new int[]{TYPE_LAST_FOOTER, -1, -1};
    }

    public boolean isSectionHeaderPosition(int position) {
        return locate(position)[0] == TYPE_SECTION_HEADER;
    }

    public boolean isSectionFooterPosition(int position) {
        return locate(position)[0] == TYPE_SECTION_FOOTER;
    }

    public boolean isLastFooterPosition(int position) {
        return locate(position)[0] == TYPE_LAST_FOOTER;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[0];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SECTION_HEADER:
                return onCreateSectionHeaderViewHolder(parent, viewType);
            case TYPE_SECTION_FOOTER:
                return onCreateSectionFooterViewHolder(parent, viewType);
            case TYPE_LAST_FOOTER:
                return onCreateLastFooterViewHolder(parent, viewType);
            default:
                // TYPE_ITEM, and any other type, goes to the item creator.
                return onCreateItemViewHolder(parent, viewType);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // While the counts are unchanged, locate gives the same type that picked the create
        // method, so the casts below match the holder's class.
        int[] at = locate(position);
        switch (at[0]) {
            case TYPE_SECTION_HEADER:
                onBindSectionHeaderViewHolder((H) holder, at[1]);
                break;
            case TYPE_SECTION_FOOTER:
                onBindSectionFooterViewHolder((F) holder, at[1]);
                break;
            case TYPE_LAST_FOOTER:
                // The last footer gets the adapter position, not a section.
                onBindLastFooterViewHolder((L) holder, position);
                break;
            default:
                onBindItemViewHolder((VH) holder, at[1], at[2]);
        }
    }
}
