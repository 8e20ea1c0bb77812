/*
 * Builds BaseQuickAdapter rows through one ItemConverter per view type. onCreateDefViewHolder
 * inflates the layout that type's converter names. convert maps the holder back to a data position
 * and lets the converter for that position's type fill it. Each converter is made on first use of
 * its view type and reused after that.
 */
package com.lanvelio.android.base.framework.ui.control.view.recyclerview;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A list adapter whose rows come from {@link ItemConverter}s, one per view type
 * ({@link #getDefItemViewType(int)}, 0 by default).
 */
public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private final SparseArray<ItemConverter<T>> converters = new SparseArray<>();

    public BaseAdapter() {
        // Starts with no data. Callers supply it later, for example with setNewData.
        super(null);
    }

    protected abstract ItemConverter<T> createItemConverter(int viewType);

    private ItemConverter<T> converter(int viewType) {
        ItemConverter<T> converter = converters.get(viewType);
        if (converter == null) {
            converter = makeConverter(viewType);
            converters.put(viewType, converter);
        }
        return converter;
    }

    /**
     * Package-private hook so that BaseSectionAdapter can send header types to a different
     * factory.
     */
    ItemConverter<T> makeConverter(int viewType) {
        return createItemConverter(viewType);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, converter(viewType).layoutId());
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // The layout position counts header views, so they are subtracted. With one header, layout
        // position 3 is data position 2.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        converter(getDefItemViewType(position)).convert(helper, position, item);
    }
}
