/*
 * Shows a horizontally scrolling row of items, each an icon with a name, and tracks one selected
 * item, whose name is drawn in the theme colour. setData replaces the items and picks the
 * selection from the items whose jumpTo is "1". Taps go through the adapter's click listener,
 * which either opens a web page or moves the selection and reports the item to the onItemClick
 * callback. Adapter.currentPosition holds the selection, and every setCurrentPosition call redraws
 * all rows.
 */
package com.evnedor.android.library.wenzheng.ui.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.ui.ModulesNavigation;
import com.evnedor.android.library.wenzheng.db.LanmuModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.DimenUtil;

import java.util.List;

public class WenzhengGridView extends LinearLayout {

    private RecyclerView mRecyclerView;
    private Adapter mAdapter;

    /**
     * Optional. When it is null, a tap still moves the selection, but nothing is notified.
     */
    private onItemClick mOnItemClick;

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public WenzhengGridView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.layout_wenzheng_gridview, this);
        mRecyclerView = (RecyclerView) findViewById(R.id.RecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new Adapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the item that is already selected is ignored, so the callback fires only
                // when the selection changes.
                if (position == mAdapter.getCurrentPosition())
                    return;
                // The item named 历史留言 opens its HtmlUrl in a web page and leaves the selection as
                // it was, provided that URL is non-empty. If the URL is empty, the item is
                // selected like any other.
                if (mAdapter.getData().get(position).getModuleName().equals("历史留言") && !TextUtils.isEmpty(mAdapter.getData().get(position).getHtmlUrl())) {
                    ModulesNavigation.web(mAdapter.getData().get(position).getHtmlUrl(), "",false);
                } else {
                    mAdapter.setCurrentPosition(position);
                    if (mOnItemClick != null) {
                        LanmuModel item = mAdapter.getData().get(position);
                        mOnItemClick.onItemClick(item);
                    }
                }
            }
        });
    }

    public void setData(List<LanmuModel> lanmuModels) {
        // A null or empty list is ignored, so the previous items and selection stay on screen.
        if (lanmuModels != null && lanmuModels.size() > 0) {
            // The static size field records the count from the latest setData call; item widths
            // use each adapter's own count.
            size = lanmuModels.size();
            // Clears the old selection first, so a list with no jumpTo "1" item ends up with
            // nothing selected. The field is set directly, so this step causes no redraw of its
            // own.
            mAdapter.currentPosition = -1;
            mAdapter.setNewData(lanmuModels);
            // Every match calls setCurrentPosition, so the last matching index wins. For example,
            // matches at 1 and 3 leave position 3 selected, with one redraw per match.
            for (int i = 0; i < lanmuModels.size(); i++) {
                if (lanmuModels.get(i).getJumpTo().equals("1")) {
                    mAdapter.setCurrentPosition(i);
                }
            }
        }
    }

    public static class Adapter extends BaseAdapter<LanmuModel> {

        /**
         * -1 means nothing is selected. The field is public so setData can reset it without going
         * through setCurrentPosition.
         */
        public int currentPosition = -1;

        @Override
        protected ItemConverter<LanmuModel> createItemConverter(int viewType) {
            return new ItemConverter<LanmuModel>() {


                @Override
                public int layoutId() {
                    return R.layout.adapter_item_wenzheng_grid;
                }

                @Override
                public void convert(BaseViewHolder holder, int position, LanmuModel model) {
                    // Items share the screen width, up to five at a time. With a 1080 px screen, 3
                    // items get 360 px each. With 8 items, each gets 1080 / 5 = 216 px, so five
                    // fit on screen and the rest scroll.
                    int size = Adapter.this.getData().size();

                    if (size == 0 || size < 5) {
                        holder.itemView.setLayoutParams(new LinearLayout.
                                LayoutParams(DimenUtil.getScreenSize(mContext)[0] / size, ViewGroup.LayoutParams.WRAP_CONTENT));
                    } else {
                        holder.itemView.setLayoutParams(new LinearLayout.
                                LayoutParams(DimenUtil.getScreenSize(mContext)[0] / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }

                    GlideHelper.loadCircle(holder.getView(R.id.item_icon), model.getImgUrl());
                    holder.setText(R.id.item_name, model.getModuleName());

                    // The colour is set in both branches because a recycled holder keeps the
                    // colour of the row it showed before.
                    if (currentPosition == position) {
                        holder.setTextColor(R.id.item_name, ContextCompat.getColor(mContext, R.color.theme));
                    } else {
                        holder.setTextColor(R.id.item_name, ContextCompat.getColor(mContext, R.color.textcolor_Body3));
                    }
                }
            };
        }

        public int getCurrentPosition() {
            return currentPosition;
        }

        public void setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
            // Rebinds every row so that both the old and the new selection change colour.
            notifyDataSetChanged();
        }
    }

    /**
     * 数量
     */
    public static int size = 0;

    /**
     * Receives the newly selected item. It is not called for the web-page item or when the current
     * selection is tapped again.
     */
    public interface onItemClick {
        void onItemClick(LanmuModel item);
    }
}
