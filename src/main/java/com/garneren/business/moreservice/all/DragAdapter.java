/*
 * Holds the editable, reorderable list of chosen services shown in a RecyclerView, and keeps the
 * shared entry from Util.getMoreServiceItem() at the end after each change. Data comes in through
 * setDataList or through onItemClick, which is driven by the section grid's add and remove events.
 * Tapping a row removes it, and dragging calls onItemMove. Every content change goes through
 * beforeNotifyDataSetChanged, which re-appends that entry and redraws. editStateHM records for
 * each identifier whether the service is currently added, and getDatas returns the list without
 * the trailing entry.
 */
package com.garneren.business.moreservice.all;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garneren.business.moreservice.MoreServiceManager;
import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.garneren.business.moreservice.utils.DrawableUtils;
import com.garneren.business.moreservice.utils.Util;
import com.garneren.business.service.R;
import com.garneren.lib.imageloader.PascImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DragAdapter extends RecyclerView.Adapter<DragAdapter.DragViewHolder> {
    /**
     * Called after a row is removed by tapping, with that row's bind-time position and its item.
     */
    private OnEditItemClickListener onEditItemClickListener;

    /**
     * Backing list for all rows, including the trailing more entry. getOriginDatas hands out this
     * same instance, so changes made through it reach the adapter.
     */
    private ArrayList<MoreServiceItem> mEditDatasList = new ArrayList<>();

    public static boolean isScale = false;

    //key 是服务的 identifier，value 是是否已添加
    public HashMap<String, Boolean> editStateHM = new HashMap<>();

    public void setOnEditItemClickListener(OnEditItemClickListener onEditItemClickListener) {
        this.onEditItemClickListener = onEditItemClickListener;
    }

    @NonNull
    @Override
    public DragViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout_ attributes on the XML root are not applied.
        RelativeLayout dragView = (RelativeLayout) View.inflate(parent.getContext(), R.layout.more_service_drag_item, null);
        return new DragViewHolder(dragView);
    }

    /**
     * Takes out the first element equal to Util.getMoreServiceItem() and appends it again, so it
     * always ends up last. For example, [A, more, B] becomes [A, B, more], and if it was absent it
     * is simply appended. All rows are then redrawn.
     */
    void beforeNotifyDataSetChanged() {
        mEditDatasList.remove(Util.getMoreServiceItem());
        mEditDatasList.add(Util.getMoreServiceItem());
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final DragViewHolder viewHolder, final int position) {
        final MoreServiceItem serviceItem = mEditDatasList.get(position);
        final String identifier = serviceItem.getIdentifier();
        // The more tile keeps a badge resource but hides it with INVISIBLE, so the tile keeps the
        // same space as the others.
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
                // position is the value captured at bind time, so a tap after the list has shrunk
                // past it is ignored.
                if (position >= mEditDatasList.size())
                    return;
                if (Util.isMore(mEditDatasList.get(position))) {
                    return;
                }
                // Order of removal: the item comes out, its state is recorded as not added, the
                // more entry moves back to the end, and then the listener hears about it with the
                // captured position.
                mEditDatasList.remove(serviceItem);
                if (!TextUtils.isEmpty(identifier)) {
                    editStateHM.put(identifier, false);
                }
                beforeNotifyDataSetChanged();
                if (onEditItemClickListener != null) {
                    onEditItemClickListener.onEditItemClick(position, serviceItem);
                }
            }
        });
        // A null icon leaves the image view as it is. Otherwise a resource id returned by
        // DrawableUtils is used before falling back to a network load through PascImageLoader.
        if (serviceItem.icon != null) {
            Integer imgDefaultResConfig = DrawableUtils.getDrawableFromUrl(viewHolder.itemView.getContext(), serviceItem.icon);
            if (imgDefaultResConfig != null) {
                viewHolder.iv_logo.setImageResource(imgDefaultResConfig);
            } else {
                PascImageLoader.getInstance().loadImageUrl(serviceItem.icon, viewHolder.iv_logo);
            }
        }
        viewHolder.drag_item_tv.setText(serviceItem.title);
        // The tag holds the position this view was last bound to.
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
        mEditDatasList.addAll(dataList);
        beforeNotifyDataSetChanged();
    }

    /**
     * 刷新数据，自动添加更多
     *
     * @param dataList
     * @param selectMaxCount
     */
    public void setDataList(List<MoreServiceItem> dataList, int selectMaxCount) {
        mEditDatasList.clear();
        // Only the first selectMaxCount items are copied. For example, 10 items with a limit of 8
        // keep indices 0 to 7, and the more entry then makes 9 rows; a limit of 0 or less copies
        // none.
        int min = Math.min(selectMaxCount, dataList.size());
        for (int i = 0; i < min; i++) {
            mEditDatasList.add(dataList.get(i));
        }
        beforeNotifyDataSetChanged();
    }

    /**
     * Moves one element by adjacent swaps so the elements between shift by one. Moving 1 to 3
     * swaps (1,2) and then (2,3), turning [A,B,C,D] into [A,C,D,B]. It always returns true and
     * sends a single move notice.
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
            // Identity comparison, so only that exact instance is dropped and an equal copy would
            // stay.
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
        // type is compared only against OnDynamicItemClickListener.remove; any other value adds.
        String identifier = item.getIdentifier();
        if (type == DynamicServiceAdapter.OnDynamicItemClickListener.remove) {//删除
            editStateHM.put(identifier, false);
            queryRemove(identifier);
        } else {
            editStateHM.put(identifier, true);
            // The insert index is the current size, so the item goes to the end, at 0 for an empty
            // list. The more entry is then moved behind it: [A, more] plus C gives [A, more, C]
            // and then [A, C, more].
            int lastPosition = 0;
            if (mEditDatasList.size() - 1 >= 0) {
                lastPosition = mEditDatasList.size();
            }
            mEditDatasList.add(lastPosition, item);
        }
        beforeNotifyDataSetChanged();
    }

    /**
     * True only when the row's identifier equals the manager's non-editable identifier. An index
     * outside the list throws inside the try and yields false.
     */
    public boolean isLastMore(int postiiton) {
        try {
            MoreServiceItem moduleSectionItem = mEditDatasList.get(postiiton);
            String identifier = moduleSectionItem.getIdentifier();
            if (identifier != null && identifier.equals(MoreServiceManager.instance().
                    getIdentifierNotEditable())) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Removes only the first element whose identifier matches, and no match leaves the list
     * unchanged. Each visited item's identifier field is overwritten with getIdentifier() along
     * the way.
     */
    private void queryRemove(String identifier) {
        int size = mEditDatasList.size();
        int removePostion = -1;
        for (int i = 0; i < size; i++) {
            MoreServiceItem moduleSectionItem = mEditDatasList.get(i);
            moduleSectionItem.identifier = moduleSectionItem.getIdentifier();
            if (moduleSectionItem != null && moduleSectionItem.identifier != null &&
                    moduleSectionItem.identifier.equals(identifier)) {
                removePostion = i;
                break;
            }
        }
        if (removePostion != -1) {
            mEditDatasList.remove(removePostion);
        }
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
