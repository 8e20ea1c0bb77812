/*
 * Renders each HelpCommentModel as one item_help_comment row; the converter ignores viewType, so
 * every row uses the same layout and the same binding.
 */
package com.evnedor.android.library.modules.ui.help.details;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.HelpCommentModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.StringUtil;
import com.lanvelio.android.base.framework.uitl.date.DateUtil;

public class HelpCommentAdapter extends BaseAdapter<HelpCommentModel> {
    @Override
    protected ItemConverter<HelpCommentModel> createItemConverter(int viewType) {
        return new ItemConverter<HelpCommentModel>() {
            @Override
            public int layoutId() {
                return R.layout.item_help_comment;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, HelpCommentModel item) {
                // TextUtils.isEmpty is true for both null and an empty string, so a comment
                // without a nickname shows the user name passed through StringUtil.formatPhone
                // instead.
                holder.setText(R.id.item_name, TextUtils.isEmpty(item.getUserNickName())?StringUtil.formatPhone(item.getUserName()):item.getUserNickName());
                holder.setText(R.id.item_time, DateUtil.formatFromString(item.getCreateTime()));
                GlideHelper.loadCircle(holder.getView(R.id.item_icon), item.getUserLogo());
                holder.setText(R.id.item_content, item.getCommentContent());
                // The boolean is the visibility flag: the expert view stays shown only when
                // isProfession equals exactly "True", while "true", "False" or null hide it.
                holder.setGone(R.id.item_expert, "True".equals(item.getIsProfession()));
            }
        };
    }
}
