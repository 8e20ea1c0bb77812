/*
 * Renders a list of HelpModel question-and-answer entries for a single expert, using the
 * item_help_expert_answer layout. Each row loads the entry's user logo and builds three colored
 * texts with spans. The first text is the expert's name plus a fixed suffix, with the name in the
 * theme color. The question and answer texts each start with a two-character prefix that gets its
 * own color.
 */
package com.evnedor.android.library.modules.ui.help.tab.expert.answer;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.HelpExpertModel;
import com.evnedor.android.library.modules.model.HelpModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.ContextUtil;

public class HelpExpertAnswerAdapter extends BaseAdapter<HelpModel> {

    /**
     * Set once by the constructor and read in every row. All rows therefore name the same expert,
     * and that name must be available before the first row binds.
     */
    protected HelpExpertModel expert;

    public HelpExpertAnswerAdapter(HelpExpertModel expert) {
        this.expert = expert;
    }

    @Override
    protected ItemConverter<HelpModel> createItemConverter(int viewType) {
        return new ItemConverter<HelpModel>() {
            @Override
            public int layoutId() {
                return R.layout.item_help_expert_answer;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, HelpModel helpModel) {
                GlideHelper.load(holder.getView(R.id.item_icon), helpModel.getUserLogo());
                // The span runs from 0 to the name's length, so only the name is colored. For
                // example, a 3-character name colors characters 0 to 3 and leaves the suffix in
                // the default color. EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge
                // of the span uncolored.
                SpannableStringBuilder s_name = new SpannableStringBuilder(expert.getProfessionerName() + "回答了该问题");
                s_name.setSpan(new ForegroundColorSpan(ContextUtil.getColor(R.color.theme)), 0, expert.getProfessionerName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.item_name, s_name);
                // The question prefix is two characters long, so the red span covers indexes 0 to
                // 2 only. The question text after the prefix stays in the default color.
                SpannableStringBuilder s_q = new SpannableStringBuilder("问：" + helpModel.getCooperationContent());
                s_q.setSpan(new ForegroundColorSpan(Color.RED), 0, "问：".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.item_q, s_q);
                SpannableStringBuilder s_a = new SpannableStringBuilder("答：" + helpModel.getReply());
                // The answer prefix is colored with a hex color parsed by Color.parseColor each
                // time a row binds. The span again covers only the two prefix characters.
                s_a.setSpan(new ForegroundColorSpan(Color.parseColor("#11cd6e")), 0, "答：".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.item_a, s_a);
            }
        };
    }
}
