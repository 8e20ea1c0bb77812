/*
 * Binds each comment model to a row in a recycler list. createItemConverter returns one converter
 * with the same layout whatever the view type, and convert fills the row's name, time, round
 * avatar, text and like state and count from the model. It then registers the like image as a
 * clickable child, so a click on it goes to the adapter's item-child click listener rather than
 * the row click.
 */
package com.evnedor.android.library.modules.ui.affairs.module.details;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.PoliticsCommentModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.NumberUtil;

public class ZhengwuCommentAdapter extends BaseAdapter<PoliticsCommentModel> {

    public ZhengwuCommentAdapter() {
    }

    @Override
    protected ItemConverter<PoliticsCommentModel> createItemConverter(int viewType) {
        return new ItemConverter<PoliticsCommentModel>() {
            @Override
            public int layoutId() {
                return R.layout.item_zhengwu_comment;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, PoliticsCommentModel item) {
                // Every field is set on each bind, so a recycled row never shows values left over
                // from the comment it held before.
                holder.setText(R.id.item_name, item.getUserNickName());
                holder.setText(R.id.item_time, item.getCommentTime());
                // The avatar goes through GlideHelper.loadCircle, which takes the image view and
                // the model's icon value.
                GlideHelper.loadCircle(holder.getView(R.id.item_icon), item.getUserIcon());
                holder.setText(R.id.item_content, item.getCommentContent());
                // The selected state is set on every bind, whether true or false, so a recycled
                // row does not keep the previous comment's like state.
                holder.getView(R.id.item_zan_image).setSelected(item.isGoodPoint());
                // The count is parsed with NumberUtil.parseInt and joined to an empty string to
                // make text, because BaseViewHolder.setText with an int argument would treat that
                // int as a string resource id.
                holder.setText(R.id.item_zan_count, "" + NumberUtil.parseInt(item.getGetGoodPoint()));
                holder.setGone(R.id.item_zan_image, false);
                holder.setGone(R.id.item_zan_count, false);
                // Clicks on the like image reach the adapter's item-child click listener with this
                // row's position, so the host can look up the comment.
                holder.addOnClickListener(R.id.item_zan_image);
            }
        };
    }

}
