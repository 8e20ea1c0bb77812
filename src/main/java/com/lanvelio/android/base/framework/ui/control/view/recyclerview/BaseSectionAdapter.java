/*
 * Gives header items their own view type. Headers and plain items then get separate converters
 * from the base class's per-type cache.
 */
package com.lanvelio.android.base.framework.ui.control.view.recyclerview;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A list of sections: header rows ({@link #createHeadConverter()}) and item rows.
 */
public abstract class BaseSectionAdapter<T extends SectionEntity> extends BaseAdapter<T> {

    private static final int SECTION_HEADER = 0x00000444;

    protected abstract ItemConverter<T> createHeadConverter();

    @Override
    protected int getDefItemViewType(int position) {
        T item = getItem(position);
        // A null item or a non-header item falls back to the base view type, which is 0 unless a
        // subclass changes it.
        return item != null && item.isHeader ? SECTION_HEADER : super.getDefItemViewType(position);
    }

    @Override
    ItemConverter<T> makeConverter(int viewType) {
        // Runs once per view type, when the base cache has no converter for that type yet.
        return viewType == SECTION_HEADER ? createHeadConverter() : createItemConverter(viewType);
    }
}
