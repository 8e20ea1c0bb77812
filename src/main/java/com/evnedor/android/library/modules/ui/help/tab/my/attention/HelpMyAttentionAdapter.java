/*
 * Binds each HelpModel to one row of the item_help_my_attention layout. The row shows the poster's
 * name (or formatted phone), the creation time, a round avatar, and the content text led by a
 * colored #profession# tag. It also shows an expert badge and the read and comment counts.
 * BaseAdapter obtains an ItemConverter per view type, and that converter supplies the layout and
 * fills each holder from its model.
 */
package com.evnedor.android.library.modules.ui.help.tab.my.attention;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.HelpModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.NumberUtil;
import com.lanvelio.android.base.framework.uitl.StringUtil;
import com.lanvelio.android.base.framework.uitl.date.DateUtil;

public class HelpMyAttentionAdapter extends BaseAdapter<HelpModel> {

    @Override
    protected ItemConverter<HelpModel> createItemConverter(int viewType) {
        return new ItemConverter<HelpModel>() {
            @Override
            public int layoutId() {
                return R.layout.item_help_my_attention;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, HelpModel model) {
                // TextUtils.isEmpty is true for both null and "", so a missing nickname falls back
                // to StringUtil.formatPhone of the user's phone.
                holder.setText(R.id.item_name, TextUtils.isEmpty(model.getUserNickName()) ? StringUtil.formatPhone(model.getUserPhone()) : model.getUserNickName());
                holder.setText(R.id.item_time, DateUtil.formatFromString(model.getCreateTime()));
                GlideHelper.loadCircle(holder.getView(R.id.item_icon), model.getUserLogo());

                String type = "#" + model.getProfessionerName() + "#";
                SpannableStringBuilder builder = new SpannableStringBuilder(type + " " + model.getCooperationContent());
                // The span covers only the tag: for a profession name "Law", type is "#Law#"
                // (length 5), so characters 0 to 4 take the theme color while the space and the
                // content keep the default color.
                builder.setSpan(new ForegroundColorSpan(holder.itemView.getResources().getColor(R.color.theme)), 0, type.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.item_content, builder);
                // BaseViewHolder.setGone shows item_expert when its flag is true and hides it as
                // GONE otherwise, so the badge appears only when isAnswer is exactly "1".
                holder.setGone(R.id.item_expert, "1".equals(model.getIsAnswer()));

                /// 阅读数量
                int count = NumberUtil.parseInt(model.getReadNo());
                TextView textView = holder.getView(R.id.item_count_read);
                // Concatenating with "" passes a String, because TextView.setText(int) would treat
                // the number as a string resource id.
                textView.setText("" + count);

                /// 评论数量
                count = NumberUtil.parseInt(model.getCommentNum());
                textView = holder.getView(R.id.item_count_comment);
                textView.setText("" + count);
            }
        };
    }
}
