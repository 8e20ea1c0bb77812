/*
 * Recycler adapter that binds each comment to one row layout. It loads the avatar as a circle and
 * fills in the name, time, text and like count. It registers the like icon as a child click target
 * and shows it selected when the comment's like flag says so.
 */
package com.evnedor.android.library.video.ui.live.tab.hudong;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.video.model.HudongCommentModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

public class HudongCommentAdapter extends BaseAdapter<HudongCommentModel.CommentsBean> {

    @Override
    protected ItemConverter<HudongCommentModel.CommentsBean> createItemConverter(int viewType) {
        // viewType is ignored, so every row uses this same converter and layout.
        return new ItemConverter<HudongCommentModel.CommentsBean>() {
            @Override
            public int layoutId() {
                return R.layout.adapter_comment_hudong;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, HudongCommentModel.CommentsBean item) {
                GlideHelper.loadCircle(holder.getView(R.id.item_sub_icon), item.getUserIcon());
                holder.setText(R.id.item_sub_name, item.getUserNickName())
                        .setText(R.id.item_sub_time, item.getCreateTime())
                        .setText(R.id.item_sub_content, item.getCommentContent())
                        .setText(R.id.item_sub_zan_count, item.getGetGoodPoint())
                        .addOnClickListener(R.id.item_sub_zan_image);
                // The icon is selected only when the flag string equals "true" in any letter case;
                // for example "TRUE" selects it, while "1" or null leaves it unselected.
                holder.getView(R.id.item_sub_zan_image).setSelected("true".equalsIgnoreCase(item.isIsLike()));
            }
        };
    }
}
