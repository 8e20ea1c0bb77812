/*
 * Builds a five-column RecyclerView of share targets from UmengData.getShareList(). It uses an
 * anonymous BaseAdapter whose single converter sets each cell's icon and name. Item clicks go
 * straight to the caller's listener, which receives the adapter and position and can read the
 * UmengAction from the adapter.
 */
package com.lanvelio.android.base.framework.ui.control.web;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.umeng.UmengAction;
import com.lanvelio.android.base.framework.common.umeng.UmengData;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

/**
 * A row of the configured share targets ({@link UmengData#getShareList()}); a tap gives the
 * listener the target's {@link UmengAction}.
 */
public class ShareComponent {

    /**
     * Used for both the RecyclerView and its grid layout manager.
     */
    private final Context context;

    public ShareComponent(Context context) {
        this.context = context;
    }

    public View init(BaseQuickAdapter.OnItemClickListener listener) {
        RecyclerView recyclerView = new RecyclerView(context);
        // Five cells per row, so seven targets fill one row of five and a second row of two.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        BaseAdapter<UmengAction> adapter = new BaseAdapter<UmengAction>() {
            @Override
            protected ItemConverter<UmengAction> createItemConverter(int viewType) {
                // The view type is always 0 here, so this converter is made once and reused for
                // every cell.
                return new ItemConverter<UmengAction>() {
                    @Override
                    public int layoutId() {
                        return R.layout.framework_item_share;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, UmengAction item) {
                        holder.setImageResource(R.id.framework_share_icon, item.getRes())
                                .setText(R.id.framework_share_name, item.getName());
                    }
                };
            }
        };
        // Replaces the adapter's empty starting data with the share list.
        adapter.setNewData(UmengData.getShareList());
        adapter.setOnItemClickListener(listener);
        recyclerView.setAdapter(adapter);
        // Each call builds a new list and a new adapter. The caller places the returned view.
        return recyclerView;
    }
}
