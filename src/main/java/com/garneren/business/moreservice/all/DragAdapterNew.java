/*
 * The same drag-and-tap edit list as DragAdapter, but without per-identifier state: items are
 * added and removed by object equality. Content changes go through beforeNotifyDataSetChanged,
 * which keeps the Util.getMoreServiceItem() entry last. onItemMove reorders by adjacent swaps and
 * sends only a move notice. Tapping a row other than the more entry removes it and reports the
 * position and item to OnEditItemClickListener, and getDatas returns the list without that entry.
 */
package com.garneren.business.moreservice.all;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.garneren.business.moreservice.utils.DrawableUtils;
import com.garneren.business.moreservice.utils.Util;
import com.garneren.business.service.R;
import com.garneren.lib.imageloader.PascImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DragAdapterNew extends RecyclerView.Adapter<DragAdapterNew.DragViewHolder> {
    private OnEditItemClickListener onEditItemClickListener;

    /**
     * Row data including the trailing more entry; getOriginDatas exposes this same list.
     */
    private ArrayList<MoreServiceItem> mEditDatasList = new ArrayList<>();

    public void setOnEditItemClickListener(OnEditItemClickListener onEditItemClickListener) {
        this.onEditItemClickListener = onEditItemClickListener;
    }

    @NonNull
    @Override
    public DragViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RelativeLayout dragView = (RelativeLayout) View.inflate(parent.getContext(), R.layout.more_service_drag_item, null);
        return new DragViewHolder(dragView);
    }

    /**
     * Removes the first element equal to the more entry, appends it, and then redraws everything,
     * so [X, more, Y] becomes [X, Y, more].
     */
    void beforeNotifyDataSetChanged() {
        mEditDatasList.remove(Util.getMoreServiceItem());
        mEditDatasList.add(Util.getMoreServiceItem());
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final DragViewHolder viewHolder, final int position) {
        final MoreServiceItem serviceItem = mEditDatasList.get(position);
        // Only the more tile hides its badge, and INVISIBLE keeps its space.
        if (Util.isMore(mEditDatasList.get(position))) {
            viewHolder.edit_bg_iv.setBackgroundResource(R.mipmap.more_service_edit_remove);
            viewHolder.edit_bg_iv.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.edit_bg_iv.setBackgroundResource(R.mipmap.more_service_edit_remove);
            viewHolder.edit_bg_iv.setVisibility(View.VISIBLE);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips a tap whose bind-time position is now past the end of the list.
                if (position >= mEditDatasList.size())
                    return;
                if (Util.isMore(mEditDatasList.get(position))) {
                    return;
                }
                // Removal uses equals. The more entry is re-appended before the listener runs, so
                // the listener sees the updated list.
                mEditDatasList.remove(serviceItem);
                beforeNotifyDataSetChanged();
                if (onEditItemClickListener != null) {
                    onEditItemClickListener.onEditItemClick(position, serviceItem);
                }
            }
        });
        if (serviceItem.icon != null) {
            // A bundled drawable is used if DrawableUtils returns a resource id, otherwise
            // PascImageLoader loads the URL; a null icon skips both.
            Integer imgDefaultResConfig = DrawableUtils.getDrawableFromUrl(viewHolder.itemView.getContext(), serviceItem.icon);
            if (imgDefaultResConfig != null) {
                viewHolder.iv_logo.setImageResource(imgDefaultResConfig);
            } else {
                PascImageLoader.getInstance().loadImageUrl(serviceItem.icon, viewHolder.iv_logo);
            }
        }
        viewHolder.drag_item_tv.setText(serviceItem.title);
        viewHolder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        if (mEditDatasList != null) {
            return mEditDatasList.size();
        }
        return 0;
    }

    /**
     * 刷新数据，自动添加更多
     * @param dataList
     */
    public void setDataList(List<MoreServiceItem> dataList) {
        mEditDatasList.clear();
        // Replaces the whole list. The more entry is appended even when dataList is empty, which
        // gives a one-row list.
        mEditDatasList.addAll(dataList);
        beforeNotifyDataSetChanged();
    }

    /**
     * Rotates the range between the two positions by one. Moving 3 to 0 swaps (3,2), (2,1) and
     * (1,0), so [A,B,C,D] becomes [D,A,B,C].
     */
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mEditDatasList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mEditDatasList, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * 获取现在修改里已经的正常数据
     *
     * @return
     */
    public ArrayList<MoreServiceItem> getDatas() {
        ArrayList<MoreServiceItem> serviceItems = new ArrayList<>();
        for (MoreServiceItem item : mEditDatasList) {
            // Reference comparison, so only the exact instance is filtered out.
            if (item != Util.getMoreServiceItem()) {
                serviceItems.add(item);
            }
        }
        return serviceItems;
    }

    public ArrayList<MoreServiceItem> getOriginDatas() {
        return mEditDatasList;
    }

    /**
     * @param type   1 添加 0 删除
     * @param postion
     * @param item
     * @param selectDatas
     */
    public void onItemClick(int type, int postion, MoreServiceItem item, List<MoreServiceItem> selectDatas) {
        // remove takes out the first equal element and any other type appends. The more entry is
        // then moved back behind the new item.
        if (type == DynamicServiceAdapter.OnDynamicItemClickListener.remove) {//删除
            mEditDatasList.remove(item);
        } else {
            mEditDatasList.add(item);
        }
        beforeNotifyDataSetChanged();
    }

    /**
     * Delegates to Util.isMore; an out-of-range index is caught and reported as false.
     */
    public boolean isLastMore(int postiiton) {
        try {
            MoreServiceItem moduleSectionItem = mEditDatasList.get(postiiton);
            return Util.isMore(moduleSectionItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public interface OnEditItemClickListener {
        void onEditItemClick(int postion, MoreServiceItem item);
    }

    public class DragViewHolder extends RecyclerView.ViewHolder {
        public TextView drag_item_tv;
        public ImageView iv_logo;
        public RelativeLayout item_view_rl;
        public ImageView edit_bg_iv;

        public DragViewHolder(View itemView) {
            super(itemView);
            drag_item_tv = itemView.findViewById(R.id.drag_item_tv);
            iv_logo = itemView.findViewById(R.id.iv_logo);
            item_view_rl = itemView.findViewById(R.id.item_view_rl);
            edit_bg_iv = itemView.findViewById(R.id.edit_bg_iv);
        }

    }
}
