/*
 * Binds traffic comment models to list rows. Each row shows an avatar, nickname, time, a selected
 * state and count for item_zan_image, and the content, and registers child clicks on
 * item_zan_image and item_edit for the adapter's owner to handle. Sub-comments of each item go
 * into a nested FixListView fed by a private adapter. That adapter reuses the same row layout and
 * hides the action views.
 */
package com.evnedor.android.library.modules.ui.road.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.TrafficCommentModel;
import com.evnedor.android.library.modules.model.TrafficCommentSubModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.BaseAdapterViewAdapter;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixListView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.NumberUtil;

import java.util.List;

public class TrafficCommentAdapter extends BaseAdapter<TrafficCommentModel> {

    @Override
    protected ItemConverter<TrafficCommentModel> createItemConverter(int viewType) {
        return new ItemConverter<TrafficCommentModel>() {
            @Override
            public int layoutId() {
                return R.layout.item_road_comment;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, TrafficCommentModel item) {
                GlideHelper.loadCircle(holder.getView(R.id.item_icon), item.getUserLOGO());
                holder.setText(R.id.item_name, item.getUserNickName());
                holder.setText(R.id.item_time, item.getCommentTime());
                holder.getView(R.id.item_zan_image).setSelected(item.isZan());
                // The count arrives as a string and is parsed to an int. The "" + then turns the
                // number back into text, so "12" displays as 12 rather than as the raw string.
                holder.setText(R.id.item_zan_count, "" + NumberUtil.parseInt(item.getGetGoodPoint()));
                holder.setText(R.id.item_content, item.getCommentContent());
                // Child click listeners are registered on every bind, so rows recycled by the list
                // keep them.
                holder.addOnClickListener(R.id.item_zan_image);
                holder.addOnClickListener(R.id.item_edit);
                FixListView listView = holder.getView(R.id.FixListView);
                List<TrafficCommentSubModel> trafficCommentSubModels = item.getLiveCommentSub();
                // A new SubCommentAdapter is built on each bind. For a null or empty list the
                // adapter is set to null, so a recycled row does not keep the previous item's
                // sub-comments.
                if (trafficCommentSubModels != null && trafficCommentSubModels.size() > 0) {
                    SubCommentAdapter adapter = new SubCommentAdapter();
                    adapter.addAll(trafficCommentSubModels);
                    listView.setAdapter(adapter);
                } else {
                    listView.setAdapter(null);
                }

            }
        };
    }

    /**
     * Adapter for the nested sub-comment list. It binds TrafficCommentSubModel into the same row
     * layout used by the outer list.
     */
    private static final class SubCommentAdapter extends BaseAdapterViewAdapter<TrafficCommentSubModel> {

        @Override
        protected View createView(ViewGroup parent, Context mContext, int type) {
            // The layout is inflated with attachToRoot false so that the parent list, not this
            // method, attaches the view.
            return LayoutInflater.from(mContext).inflate(R.layout.item_road_comment, parent, false);
        }

        @Override
        protected void convert(ViewHolder holder, int position, TrafficCommentSubModel item) {
            GlideHelper.loadCircle(holder.getView(R.id.item_icon), item.getUserLOGO());
            holder.setText(R.id.item_name, item.getUserSubNickName());
            holder.setText(R.id.item_time, item.getCommentTime());
            // The three action views are hidden, so a sub-comment row shows only the avatar, name,
            // time and content, and cannot raise the outer row's click events.
            holder.getView(R.id.item_zan_image).setVisibility(View.GONE);
            holder.getView(R.id.item_zan_count).setVisibility(View.GONE);
            holder.getView(R.id.item_edit).setVisibility(View.GONE);
            holder.setText(R.id.item_content, item.getCommentContent());
        }
    }
}
