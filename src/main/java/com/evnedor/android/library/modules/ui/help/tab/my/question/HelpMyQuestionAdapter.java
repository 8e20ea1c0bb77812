/*
 * Binds each HelpModel to one row of the item_help_my_qustion layout. The row shows the content
 * text led by a colored #profession# tag, an audit-state icon, the read and comment counts, and
 * the creation time. BaseAdapter obtains an ItemConverter per view type, and that converter gives
 * the layout and fills each holder from its model.
 */
package com.evnedor.android.library.modules.ui.help.tab.my.question;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.HelpModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.NumberUtil;
import com.lanvelio.android.base.framework.uitl.date.DateUtil;

public class HelpMyQuestionAdapter extends BaseAdapter<HelpModel> {

    @Override
    protected ItemConverter<HelpModel> createItemConverter(int viewType) {
        return new ItemConverter<HelpModel>() {
            @Override
            public int layoutId() {
                return R.layout.item_help_my_qustion;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, HelpModel model) {
                String type = "#" + model.getProfessionerName() + "#";
                SpannableStringBuilder builder = new SpannableStringBuilder(type + " " + model.getCooperationContent());
                // Only the tag is colored: a profession name "Law" gives "#Law#", so span 0 to 5
                // covers it and the following space and content stay uncolored.
                builder.setSpan(new ForegroundColorSpan(holder.itemView.getResources().getColor(R.color.theme)), 0, type.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.item_content, builder);

                // Only an audit status of exactly "1" shows the audited icon; any other value,
                // null included, shows the not-audited one.
                holder.setImageResource(R.id.item_audit, "1".equals(model.getAuditStatus()) ? R.drawable.icon_baoliao_audit : R.drawable.icon_baoliao_un_audit);
                /// 阅读数量
                int count = NumberUtil.parseInt(model.getReadNo());
                TextView textView = holder.getView(R.id.item_count_read);
                // The int is turned into a String first, since TextView.setText(int) would look it
                // up as a string resource id.
                textView.setText("" + count);

                /// 评论数量
                count = NumberUtil.parseInt(model.getCommentNum());
                textView = holder.getView(R.id.item_count_comment);
                textView.setText("" + count);

                holder.setText(R.id.item_time, DateUtil.formatFromString(model.getCreateTime()));
            }
        };
    }

}
