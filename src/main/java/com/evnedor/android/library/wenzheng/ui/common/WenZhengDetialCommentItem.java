/*
 * Binds one WenZhengCommentModel to a comment row: round avatar, display name, time, text, and a
 * like count whose view is disabled once the item has been liked.
 */
package com.evnedor.android.library.wenzheng.ui.common;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.wenzheng.db.WenZhengCommentModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

class WenZhengDetialCommentItem implements ItemConverter<WenZhengCommentModel> {
    @Override
    public int layoutId() {
        return R.layout.item_wenzheng_detial_comment;
    }

    @Override
    public void convert(BaseViewHolder helper, int position, WenZhengCommentModel item) {
        GlideHelper.loadCircle(helper.getView(R.id.iv_user_logo), item.getUserIcon());
        // The nickname is preferred. A null or empty nickname falls back to the user name.
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getUserNickName()) ? item.getUserName() : item.getUserNickName());
        helper.setText(R.id.tv_time, item.getCommentTime());
        helper.setText(R.id.tv_content, item.getCommentContent());
        // A disabled count view cannot take a second like. addOnClickListener forwards taps on it
        // to the adapter's child-click handling.
        helper.getView(R.id.tv_zan).setEnabled(!item.isZan());
        helper.setText(R.id.tv_zan, item.getGetGoodPoint());
        helper.addOnClickListener(R.id.tv_zan);
    }
}
