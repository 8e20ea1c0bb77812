/*
 * Binds each SmallVideoModel into one RecyclerView row and wires the row's buttons to an
 * OnCommentNumChange callback set by the screen. The converter fills the avatar, texts and
 * counters, and registers three child views for item-child clicks. It hands the comment box and
 * iv_zan taps to the callback, together with the row position and the counter TextView, so the
 * callback can update that row in place. setOnCommentNumChange must be called before any row is
 * tapped, because both listeners call the field without a null check.
 */
package com.evnedor.android.library.smallvideo.ui.detail;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.smallvideo.db.SmallVideoModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

public class ShortVideoDetialAdapter extends BaseAdapter<SmallVideoModel> {
    /**
     * Shared by every bound row; it is read when a click happens, not when the row is bound, so
     * setting it later still reaches rows already shown.
     */
    private OnCommentNumChange mOnCommentNumChange;

    @Override
    protected ItemConverter<SmallVideoModel> createItemConverter(int viewType) {
        // One converter and one layout serve every row; viewType is ignored.
        return new ItemConverter<SmallVideoModel>() {
            @Override
            public int layoutId() {
                return R.layout.item_short_video_douyin2;
            }

            @Override
            public void convert(final BaseViewHolder holder, final int i, final SmallVideoModel smallVideoModel) {
                // The avatar is loaded as a circle from the model's head logo.
                GlideHelper.loadCircle(holder.getView(R.id.iv_head), smallVideoModel.getHeadLogo());
                // tv_name gets the intro parsed as HTML, while tv_content gets the video name as
                // plain text. addOnClickListener registers fl_gh, iv_pinlun and iv_share with the
                // holder's item-child click handling, so those taps go to the adapter's owner
                // rather than to this converter.
                holder.setText(R.id.tv_name, Html.fromHtml(smallVideoModel.getVideoIntro()))
                        .setText(R.id.tv_content, smallVideoModel.getVideoName())
                        .setText(R.id.tv_dz_count, smallVideoModel.getGoodPoint())
                        .setText(R.id.tv_ll_count, smallVideoModel.getVideoCommentsum())
                        .setText(R.id.tv_fx_count, smallVideoModel.getShareNum())
                        .addOnClickListener(R.id.fl_gh)
                        .addOnClickListener(R.id.iv_pinlun)
                        .addOnClickListener(R.id.iv_share);


                // setOnClickListener replaces any listener left from an earlier bind, so a
                // recycled row reports only the item it currently shows.
                holder.getView(R.id.action_bar_edittext).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        mOnCommentNumChange.onCommentNumChange(smallVideoModel, i, holder.getView(R.id.tv_ll_count));

                    }
                });

                holder.getView(R.id.iv_zan).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(final View v) {
                        mOnCommentNumChange.onVideoZan(i, v, holder.getView(R.id.tv_dz_count));
                    }
                });
                // Both branches are needed because rows are recycled: a button disabled for a
                // liked item would otherwise stay disabled when the view is rebound to an item
                // whose isZan is false.
                if (smallVideoModel.isZan()) {
                    holder.getView(R.id.iv_zan).setEnabled(false);
                }else
                {
                    holder.getView(R.id.iv_zan).setEnabled(true);
                }

            }
        };
    }

    public void setOnCommentNumChange(OnCommentNumChange onCommentNumChange) {
        this.mOnCommentNumChange = onCommentNumChange;
    }

    /**
     * Implemented by the screen; each method receives the row position and the counter TextView,
     * so the row can be changed without rebinding it.
     */
    public interface OnCommentNumChange {
        void onVideoZan(int position, View view, TextView textView);

        void onCommentNumChange(SmallVideoModel item, int position, TextView textView);
    }
}
