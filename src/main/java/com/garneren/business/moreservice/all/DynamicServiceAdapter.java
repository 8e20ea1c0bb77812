/*
 * Builds the sectioned service catalogue: one RecyclerView row for each key of mTypeTitleMap, plus
 * one blank footer row. Each row is a titled SmtGridView backed by a ServiceItemAdapter over that
 * section's items, and all sections share selectDatas, the current selection. Outside edit mode a
 * grid tap goes to the manager's service click listener. In edit mode it adds or removes the item
 * in selectDatas within the MaxSelectCount limit, tells OnDynamicItemClickListener and redraws.
 * setEditState(true) clears the selection, so setHaveEditList must come after it to seed one, and
 * onEditItemClick mirrors removals made in the drag list.
 */
package com.garneren.business.moreservice.all;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.garneren.business.moreservice.MoreServiceManager;
import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.garneren.business.moreservice.utils.ScreenUtil;
import com.garneren.business.moreservice.utils.Util;
import com.garneren.business.moreservice.view.SmtGridView;
import com.garneren.business.service.R;
import com.garneren.lib.base.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicServiceAdapter extends RecyclerView.Adapter {

    /**
     * Read once when the class is initialised, and a manager count of 0 falls back to 8. Later
     * changes to the manager's count are not picked up.
     */
    public static final int MaxSelectCount = MoreServiceManager.instance().getMaxCount() != 0 ?
            MoreServiceManager.instance().getMaxCount() : 8;

    private OnDynamicItemClickListener onDynamicItemClickListener;

    private Context mContext;
    private boolean isEditState;

    private RecyclerView mRecyclerView;

    /**
     * Shared selection; the same list is handed to every section's ServiceItemAdapter when a row
     * is bound.
     */
    List<MoreServiceItem> selectDatas = new ArrayList<>();

    /**
     * Maps a section key to its title. Its size fixes the row count, and its key iteration order
     * fixes which section sits at each position.
     */
    private Map<String, String> mTypeTitleMap;
    /**
     * Maps a section key to the items in that section's grid; grid positions index straight into
     * these lists.
     */
    private Map<String, List<MoreServiceItem>> mTypeMap;

    public static final int VIEW_TYPE_ITEM = 1;
    public static final int VIEW_TYPE_FOOTER = 2;

    /**
     * Filled by setHaveEditList and cleared when edit mode is turned on; grid taps in this class
     * do not update it.
     */
    public HashMap<String, Boolean> editStateHM;//key 是服务的 identifier，value 是是否已添加

    public DynamicServiceAdapter(Context context, RecyclerView recyclerView, Map<String, String> TypeTitleMap, Map<String, List<MoreServiceItem>> TypeMap) {
        this.mContext = context;
        this.mRecyclerView = recyclerView;
        this.mTypeTitleMap = TypeTitleMap;
        this.mTypeMap = TypeMap;
        editStateHM = new HashMap<>();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //view type is item
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.more_service_layout_dynamic_view, parent, false);
            return new ItemViewHolder(view);
        } else { //view type is footer

            // The footer is as tall as the list minus the last attached child. This lets the final
            // section scroll to the top. It needs a layout manager; with no child laid out yet, the
            // footer takes the full list height.
            int parentHeight = mRecyclerView.getHeight();
            // 最后一个item
            int lastIndex = mRecyclerView.getChildCount() - 1;
            // For example, a 1600px list whose last attached child is 400px tall gives a 1200px
            // footer.
            int itemHeight = lastIndex >= 0 ? mRecyclerView.getLayoutManager().getChildAt(lastIndex).getHeight() : 0;
            View view = new View(parent.getContext());
            view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parentHeight - itemHeight));
            return new FooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //不是footer
        if (position != mTypeTitleMap.size()) {
            // Keys are copied on every bind, so position n is the n-th key in the map's iteration
            // order, and that order must stay stable between binds.
            List<String> typeList = new ArrayList<>(mTypeTitleMap.keySet());
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // The first section gets 26dp top padding and pointView hidden. The rest get 5dp in
            // edit mode or 10dp otherwise, and every section gets 10dp at the bottom.
            if (position == 0) {
                itemViewHolder.sgv.setPadding(0, ScreenUtil.dip2px(mContext, 26), 0, ScreenUtil.dip2px(mContext, 10));
                itemViewHolder.pointView.setVisibility(View.GONE);
            } else {
                if (isEditState) {
                    itemViewHolder.sgv.setPadding(0, ScreenUtil.dip2px(mContext, 5), 0, ScreenUtil.dip2px(mContext, 10));
                } else {
                    itemViewHolder.sgv.setPadding(0, ScreenUtil.dip2px(mContext, 10), 0, ScreenUtil.dip2px(mContext, 10));
                }
                itemViewHolder.pointView.setVisibility(View.VISIBLE);
            }
            itemViewHolder.initView(typeList.get(position), isEditState);
        } else {
            // The height is recomputed with the same rule at each bind, so it follows the current
            // list height and last child rather than the value fixed at creation.
            int parentHeight = mRecyclerView.getHeight();
            // 最后一个item
            int lastIndex = mRecyclerView.getChildCount() - 1;
            int itemHeight = lastIndex >= 0 ? mRecyclerView.getLayoutManager().getChildAt(lastIndex).getHeight() : 0;
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parentHeight - itemHeight));
        }
    }

    public HashMap<String, Boolean> getEditStateHM() {
        return editStateHM;
    }

    @Override
    public int getItemCount() {
        // One row per section plus the footer, so with no sections the count is 1, the footer
        // alone.
        return mTypeTitleMap.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == mTypeTitleMap.size()) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_ITEM;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView mTitle;
        private SmtGridView sgv;
        private View pointView;

        public ItemViewHolder(View view) {
            super(view);
            mTitle = (TextView) view.findViewById(R.id.tv_title);
            sgv = (SmtGridView) view.findViewById(R.id.sgv_menu);
            pointView = view.findViewById(R.id.rl_point);
        }

        public void initView(final String type, final boolean isEditState) {
            mTitle.setText(mTypeTitleMap.get(type));
            // A new grid adapter is made on every bind, carrying the edit flag and the shared
            // selection.
            final ServiceItemAdapter mAdapter = new ServiceItemAdapter(mContext, mTypeMap.get(type), isEditState, selectDatas);
            if (isEditState) {
                sgv.setVerticalSpacing(ScreenUtil.dip2px(mContext, 2));
            } else {
                sgv.setVerticalSpacing(ScreenUtil.dip2px(mContext, 16));
            }
            sgv.setAdapter(mAdapter);
            sgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The item is looked up from mTypeMap by grid position, so the grid must list
                    // the same items in the same order.
                    MoreServiceItem item = mTypeMap.get(type).get(position);
                    if (isEditState) {//编辑
                        if (Util.isMore(item)) {
                            return;
                        }
                        // Membership uses equals: an item not yet selected is added, and a
                        // selected one is removed.
                        if (!selectDatas.contains(item)) {//添加
                            int selectCount = getSelectCount();
                            // The limit counts the whole selectDatas list, while the message shows
                            // MaxSelectCount - 1. With the default of 8, further adds are refused
                            // once 8 entries are selected, and the toast shows 7.
                            if (selectCount >= MaxSelectCount) {
                                ToastUtils.toastMsg(String.format(mContext.getString(R.string.more_service_max_added), MaxSelectCount - 1));
                                return;
                            }
                            // The tapped view's background is set before the listener runs;
                            // notifyDataSetChanged then rebinds every section with a new grid
                            // adapter.
                            view.setBackgroundResource(R.mipmap.more_service_edit_remove);
                            selectDatas.add(item);
                            if (onDynamicItemClickListener != null) {
                                onDynamicItemClickListener.onItemClick(OnDynamicItemClickListener.add, position, item, selectDatas);
                            }
                            notifyDataSetChanged();
                        } else {//删除
                            int selectCount = getSelectCount();
                            // Removal is refused when one entry is left, so a tap never empties
                            // the selection.
                            if (selectCount == 1) {
                                return;
                            }
                            view.setBackgroundResource(R.mipmap.more_service_edit_add);
                            selectDatas.remove(item);
                            if (onDynamicItemClickListener != null) {
                                onDynamicItemClickListener.onItemClick(OnDynamicItemClickListener.remove, position, item, selectDatas);
                            }
                            notifyDataSetChanged();
                        }
                    } else {
                        // Outside edit mode a tap on the more item is forwarded too, and nothing
                        // happens when no listener is registered.
                        if (MoreServiceManager.instance().getServiceClickListener()!=null){
                            MoreServiceManager.instance().getServiceClickListener().serviceItemClick(mContext,item);
                        }
                    }
                }
            });
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Turning edit mode on wipes the selection and the added-state map, while turning it off keeps
     * them. No redraw is requested here.
     */
    public void setEditState(boolean editState) {
        isEditState = editState;
        if (editState) {
            editStateHM.clear();
            selectDatas.clear();
        }
    }

    /**
     * Both collections are emptied first. Each identifier other than the more item's is then
     * marked as added, and selectDatas is filled from Util.addMore over the same list.
     */
    public void setHaveEditList(List<MoreServiceItem> moreServiceItems) {
        editStateHM.clear();
        selectDatas.clear();
        for (int i = 0; i < moreServiceItems.size(); i++) {
            MoreServiceItem moduleSectionItem = moreServiceItems.get(i);
            String identifier = moduleSectionItem.getIdentifier();
            if (Util.isMore(moduleSectionItem)) {
                continue;
            }
            editStateHM.put(identifier, true);
        }
        selectDatas.addAll(Util.addMore(moreServiceItems));
    }

    public void setOnDynamicItemClickListener(OnDynamicItemClickListener onDynamicItemClickListener) {
        this.onDynamicItemClickListener = onDynamicItemClickListener;
    }


    public interface OnDynamicItemClickListener {

        /**
         * Type codes passed to onItemClick; DragAdapter and DragAdapterNew test only for remove.
         */
        int remove = 0;
        int add = 1;

        /**
         * @param type   1 添加 0 删除
         * @param postion
         * @param item
         * @param selectDatas
         */
        void onItemClick(int type, int postion, MoreServiceItem item, List<MoreServiceItem> selectDatas);

    }

    private int getSelectCount() {
        return selectDatas.size();
    }

    /**
     * Mirrors a removal made in the drag list by dropping the first equal item from selectDatas if
     * present, then redraws. position is not used.
     */
    public void onEditItemClick(int position, MoreServiceItem moduleSectionItem) {
        int index = selectDatas.indexOf(moduleSectionItem);
        if (index >= 0) {
            selectDatas.remove(index);
        }
        notifyDataSetChanged();
    }


}
