package com.lanvelio.android.base.framework.ui.control.view.recyclerview;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * How one kind of list row looks (its layout) and is filled from its item.
 */
public interface ItemConverter<T> {

    int layoutId();

    void convert(BaseViewHolder holder, int position, T item);
}
