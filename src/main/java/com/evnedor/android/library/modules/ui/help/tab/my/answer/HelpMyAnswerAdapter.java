/*
 * Binds each HelpCommentModel to an item_help_my_answer row: formatted creation time, comment
 * text, an expert marker, and read and comment counts.
 */
package com.evnedor.android.library.modules.ui.help.tab.my.answer;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.HelpCommentModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.NumberUtil;
import com.lanvelio.android.base.framework.uitl.date.DateUtil;

public class HelpMyAnswerAdapter extends BaseAdapter<HelpCommentModel> {
    @Override
    protected ItemConverter<HelpCommentModel> createItemConverter(int viewType) {
        return new ItemConverter<HelpCommentModel>() {
            @Override
            public int layoutId() {
                return R.layout.item_help_my_answer;
            }

            @Override
            public void convert(BaseViewHolder helper, int position, HelpCommentModel item) {
                helper.setText(R.id.item_time, DateUtil.formatFromString(item.getCreateTime()));
                helper.setText(R.id.item_answer_content, item.getCommentContent());
                // setGone shows the view when the second argument is true and hides it otherwise;
                // the match is exact and case-sensitive, so "True" shows the marker while "true"
                // or a null value hides it.
                helper.setGone(R.id.item_expert, "True".equals(item.getIsProfession()));

                int count = NumberUtil.parseInt(item.getReadNo());
                TextView tv = helper.getView(R.id.item_count_read);
                // Concatenating with an empty string selects the CharSequence overload;
                // setText(int) would treat the count as a string resource id.
                tv.setText("" + count);

                count = NumberUtil.parseInt(item.getCommentNum());
                tv = helper.getView(R.id.item_count_comment);
                tv.setText("" + count);
            }
        };
    }
}
