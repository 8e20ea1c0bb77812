/*
 * Binds one WenZhengCommentModel to a management row: post title, round avatar, comment text,
 * time, nickname, like count, and a ribbon showing the audit state.
 */
package com.evnedor.android.library.wenzheng.ui.common;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.wenzheng.db.WenZhengCommentModel;
import com.evnedor.android.library.wenzheng.ui.view.SlantedTextView;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

public class WenZhengManageCommentItem implements ItemConverter<WenZhengCommentModel> {
    @Override
    public int layoutId() {
        return R.layout.item_wehzneng_manage_comment;
    }

    @Override
    public void convert(BaseViewHolder helper, int position, WenZhengCommentModel item) {
        helper.setText(R.id.tv_title, item.getPoliticsTitle());
        // Both extra arguments pass the app icon drawable to the circular loader.
        GlideHelper.loadCircle(helper.getView(R.id.fiv_user_logo), item.getUserIcon(), Resource.Drawable.APP_ICON, Resource.Drawable.APP_ICON);
        helper.setText(R.id.tv_comment, item.getCommentContent());
        helper.setText(R.id.tv_time, item.getCommentTime());
        helper.setText(R.id.tv_user_name, item.getUserNickName());
        helper.setText(R.id.tv_zan_num, item.getGetGoodPoint());
        helper.addOnClickListener(R.id.tv_zan_num);
        // The count view is disabled once the item has been liked, and taps on it reach the
        // adapter's child-click handling.
        helper.getView(R.id.tv_zan_num).setEnabled(!item.isZan());
        SlantedTextView mSlantedTextView = helper.getView(R.id.mSlantedTextView);
        // Only status "1" counts as approved, and any other value, including null, gives the
        // second text and color. Example: "1" shows 审核通过 on #fa804b, and "0" shows 未审核 on #00e09e.
        mSlantedTextView.setText("1".equals(item.getCommentAuditStatus())?"审核通过":"未审核");
        mSlantedTextView.setSlantedBackgroundColor(Color.parseColor("1".equals(item.getCommentAuditStatus())?"#fa804b":"#00e09e"));
    }
}
