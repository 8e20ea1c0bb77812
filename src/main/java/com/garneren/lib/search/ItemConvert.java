/*
 * Contract for one search-list row type: supply the row layout resource, then bind an item, with
 * the query keys, into a view holder.
 */
package com.garneren.lib.search;

import android.content.Context;
import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface ItemConvert {

    @LayoutRes
    int itemLayout();

    void convert(BaseViewHolder baseViewHolder, MultiItemEntity item,
                 String[] queryKeys, Context context);
}
