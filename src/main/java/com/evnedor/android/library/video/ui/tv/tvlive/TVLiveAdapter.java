/*
 * Binds live channels to rows of the item_tv_vod layout. The adapter asks createItemConverter for
 * a converter, which gives the row layout id and fills each row's image, title and description
 * from one LiveChannelModel.
 */
package com.evnedor.android.library.video.ui.tv.tvlive;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

public class TVLiveAdapter extends BaseAdapter<LiveChannelModel> {
    @Override
    protected ItemConverter<LiveChannelModel> createItemConverter(int viewType) {
        // The viewType argument is not read, so every row gets the same converter and the same
        // layout.
        return new ItemConverter<LiveChannelModel>() {
            @Override
            public int layoutId() {
                return R.layout.item_tv_vod;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, LiveChannelModel tvVodModel) {
                // The parameter is named tvVodModel but holds a LiveChannelModel; each row shows
                // its image URL, channel name and remark.
                GlideHelper.load(holder.getView(R.id.item_image), tvVodModel.getLiveImageUrl());
                holder.setText(R.id.item_title, tvVodModel.getLiveChannelName());
                holder.setText(R.id.item_des, tvVodModel.getReMark());
            }
        };
    }
}
