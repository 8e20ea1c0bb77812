/*
 * Feeds a sectioned grid with a header row per section, one row per service item, no per-section
 * footers and a single trailing filler view. Outside edit mode, a tap hands the item to the
 * service click listener held by MoreServiceManager. In edit mode, taps add items to or remove
 * them from selectDatas, which a tap can never push past maxCount or empty. Each change is
 * reported to OnDynamicItemClickListener and followed by a full redraw. setHaveEditList switches
 * edit mode and seeds the selection, and each row's add or remove badge is worked out from that
 * selection at bind time.
 */
package com.garneren.business.moreservice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garneren.business.moreservice.MoreServiceManager;
import com.garneren.business.moreservice.adapter.viewholders.CountFooterViewHolder;
import com.garneren.business.moreservice.adapter.viewholders.CountHeaderViewHolder;
import com.garneren.business.moreservice.adapter.viewholders.MyItemViewHolder;
import com.garneren.business.moreservice.all.data.MoreService;
import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.garneren.business.moreservice.utils.Util;
import com.garneren.business.service.R;
import com.garneren.lib.base.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CountSectionAdapter
        extends SectionedRecyclerViewAdapter<CountHeaderViewHolder, MyItemViewHolder, CountFooterViewHolder, FooterViewHolder> {

    public List<MoreService.ServiceSection> sections;
    boolean  isEdit;
    /**
     * Holds the items chosen in edit mode. Membership checks use the items' equals, so badges and
     * tap behaviour follow how MoreServiceItem defines equality.
     */
    List<MoreServiceItem> selectDatas   = new ArrayList<>();
    /**
     * The default 8 is always replaced by the constructor argument. It is the largest size a tap
     * can grow the selection to.
     */
    private int                        maxCount          = 8;
    protected Context context           = null;
    private   RecyclerView             mRecyclerView;
    private   OnDynamicItemClickListener onDynamicItemClickListener;

    public CountSectionAdapter(Context context, RecyclerView recyclerView,
                               List<MoreService.ServiceSection> sections,int maxCount) {
        this.maxCount = maxCount;
        this.context = context;
        this.sections = sections;
        this.mRecyclerView = recyclerView;
    }

    public void setOnDynamicItemClickListener(OnDynamicItemClickListener onDynamicItemClickListener) {
        this.onDynamicItemClickListener = onDynamicItemClickListener;
    }

    @Override
    protected int getItemCountForSection(int section) {

        MoreService.ServiceSection commonSvcBean = sections.get(section);
        // A null or empty item list gives the section no item rows.
        if(commonSvcBean.items == null || commonSvcBean.items.size() == 0){
            return 0;
        }

        return commonSvcBean.items.size();
    }

    @Override
    protected int getSectionCount() {
        return sections.size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    @Override
    protected CountHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent,
                                                                    int viewType) {

        View view = getLayoutInflater()
                .inflate(R.layout.more_service_view_count_header, parent, false);

        return new CountHeaderViewHolder(view);
    }

    @Override
    protected CountFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent,
                                                                    int viewType) {
        View view = getLayoutInflater()
                .inflate(R.layout.more_service_view_count_footer, parent, false);
        return new CountFooterViewHolder(view);
    }

    @Override
    protected MyItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.more_service_item_more_service2,
                parent, false);
        return new MyItemViewHolder(view);
    }

    @Override
    protected FooterViewHolder onCreateLastFooterViewHolder(ViewGroup parent, int viewType) {
        // The filler is sized to the list height minus the height of the last currently attached
        // child, so the result depends on what is laid out at that moment. For example, a 1200px
        // list whose last child is 200px gets a 1000px footer. With no children attached, the view
        // keeps default layout params and no background.
        int mRecyclerViewHeight = mRecyclerView.getHeight();
        int size = mRecyclerView.getChildCount() - 1;
        View view = new View(parent.getContext());
        if (size >= 0) {
            View lastItem = mRecyclerView.getLayoutManager().getChildAt(size);
            int lastItemHeight = lastItem.getHeight();
            view.setBackgroundColor(context.getResources().getColor(R.color.white));
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    mRecyclerViewHeight - lastItemHeight));
        }
        return new FooterViewHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(CountHeaderViewHolder holder, int section) {
        MoreService.ServiceSection serviceSection = sections.get(section);
        // A section without a header object leaves a recycled holder showing whatever title it was
        // last rendered with.
        if (serviceSection.header != null) {
            holder.render(serviceSection.header.title);
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(CountFooterViewHolder holder,
                                                 int section) { }

    @Override
    protected void onBindItemViewHolder(MyItemViewHolder holder, final int section,
                                        final int position) {
        MoreService.ServiceSection commonSvcBean = sections.get(section);
        // position indexes this section's items, not the whole adapter.
        final MoreServiceItem item = commonSvcBean.items.get(position);
        holder.render(item.title, item.icon);
        if (isEdit) {
            //是否加减按钮
            if(!selectDatas.contains(item)){
                holder.edit_bg_iv.setBackgroundResource(R.mipmap.more_service_edit_add);
            }else {
                holder.edit_bg_iv.setBackgroundResource(R.mipmap.more_service_edit_remove);
            }
            // Both branches give the name two lines with a trailing ellipsis. Edit mode differs
            // only in the badge icon.
            holder.nameTv.setSingleLine(false);
            holder.nameTv.setLines(2);
            holder.nameTv.setEllipsize(TextUtils.TruncateAt.END);
            holder.nameTv.setText(item.title);

        } else {
            // Resource 0 clears the badge, which matters because holders are recycled from
            // edit-mode rows.
            holder.edit_bg_iv.setBackgroundResource(0);
            holder.nameTv.setSingleLine(false);
            holder.nameTv.setLines(2);
            holder.nameTv.setEllipsize(TextUtils.TruncateAt.END);
            holder.nameTv.setText(item.title);
            holder.nameTv.setEllipsize(TextUtils.TruncateAt.END);
        }
        // The listener captures this holder, item and position at bind time. The
        // notifyDataSetChanged calls below rebind every row, which replaces stale listeners and
        // icons.
        holder.itemView.setOnClickListener(v -> {
            if(isEdit){
                // Items matched by Util.isMore ignore taps in edit mode.
                if (Util.isMore(item)) {
                    return;
                }
                final int size = selectDatas.size();
                if (!selectDatas.contains(item)) {
                    // Adding stops once the selection holds maxCount entries. The message shows
                    // maxCount - 1, for example 7 for a cap of 8.
                    if (size >= maxCount) {
                        ToastUtils.toastMsg(String.format(context.getString(R.string.more_service_max_added),maxCount - 1));
                        return;
                    }
                    holder.edit_bg_iv.setBackgroundResource(R.mipmap.more_service_edit_remove);
                    selectDatas.add(item);
                    if(onDynamicItemClickListener != null){
                        // The listener receives the selection list itself, which already contains
                        // the new item.
                        onDynamicItemClickListener.onItemClick(OnDynamicItemClickListener.add,position,item,selectDatas);
                    }
                    notifyDataSetChanged();
                } else {
                    // A tap cannot remove the only remaining entry.
                    if (size == 1) {
                        return;
                    }
                    holder.edit_bg_iv.setBackgroundResource(R.mipmap.more_service_edit_add);
                    selectDatas.remove(item);
                    if(onDynamicItemClickListener != null){
                        onDynamicItemClickListener.onItemClick(OnDynamicItemClickListener.remove,position,item,selectDatas);
                    }
                    notifyDataSetChanged();
                }
            } else{
                // A click is dropped when no global listener is set.
                if(MoreServiceManager.instance().getServiceClickListener() != null){
                    MoreServiceManager.instance().getServiceClickListener().serviceItemClick(context,item);
                }
            }
        });
    }

    @Override
    protected void onBindLastFooterViewHolder(FooterViewHolder holder, int position) {
        // Binding repeats the sizing, so a recycled footer is measured again against the current
        // layout. With no attached children, its earlier size is left unchanged.
        int mRecyclerViewHeight = mRecyclerView.getHeight();
        int size = mRecyclerView.getChildCount() - 1;
        if (size >= 0) {
            View lastItem = mRecyclerView.getLayoutManager().getChildAt(size);
            int lastItemHeight = lastItem.getHeight();
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    mRecyclerViewHeight - lastItemHeight));
        }
    }

    @Override
    protected boolean enableLastFooter() {
        return true;
    }

    /**
     * Replaces the selection. It is filled from Util.addMore(dataList) only when entering edit
     * mode with a non-null list and is left empty otherwise, and then every row is rebound.
     */
    public void setHaveEditList(List<MoreServiceItem> dataList, boolean isEdit) {
        this.isEdit = isEdit;
        selectDatas.clear();
        if (isEdit && dataList != null) {
            selectDatas.addAll(Util.addMore(dataList));
        }
        notifyDataSetChanged();
    }
    /**
     * Removes the first entry equal to the given item, if there is one, and rebinds. Unlike a tap
     * inside the list, this applies no minimum size and notifies no listener.
     */
    public void onEditItemClick(int position, MoreServiceItem moduleSectionItem) {
        int index = selectDatas.indexOf(moduleSectionItem);
        if(index >= 0) {
            selectDatas.remove(index);
        }
        notifyDataSetChanged();
    }
    /**
     * pos is the item's index within its section. itemList is the adapter's own selection list, so
     * any change made to it alters what the adapter shows on the next bind.
     */
    public interface OnDynamicItemClickListener{
        int remove=0;
        int add = 1;
        /**
         * 0:remove
         * 1:add
         */
        void onItemClick(int type,int pos, MoreServiceItem item,List<MoreServiceItem> itemList);
    }
}
