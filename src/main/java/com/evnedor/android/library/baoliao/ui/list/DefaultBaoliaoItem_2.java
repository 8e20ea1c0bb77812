/*
 * Binds one list row to the item_baoliao_2 layout. The inherited binding runs first, and then this
 * code adds the comment count, the zan count and the zan state. It also registers share, comment
 * and zan as child-click targets.
 */
package com.evnedor.android.library.baoliao.ui.list;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.uitl.NumberUtil;

public class DefaultBaoliaoItem_2 extends DefaultBaoliaoItem {

    public DefaultBaoliaoItem_2(boolean showChannelName) {
        super(showChannelName);
    }

    @Override
    public int layoutId() {
        return R.layout.item_baoliao_2;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, BaoliaoModel item) {
        super.convert(holder, position, item);
        // The comment count goes through NumberUtil.parseInt and is then turned back into text by
        // string concatenation.
        holder.setText(R.id.item_comment_count, "" + NumberUtil.parseInt(item.getCommentCount()));
        holder.setText(R.id.item_zan_count, item.getGoodPoint());
        // Only the exact string "1" marks the item as zanned. Null or any other value leaves the
        // icon unselected and gives the count the second color.
        boolean isZan = "1".equals(item.getIsExsitPoint());
        holder.getView(R.id.item_zan_icon).setSelected(isZan);
        holder.setTextColor(R.id.item_zan_count, isZan ? Color.parseColor("#e84a47") : Color.parseColor("#797979"));
        // Clicks on these three IDs go to the OnItemChildClickListener set on the adapter.
        holder.addOnClickListener(R.id.item_layout_share)
                .addOnClickListener(R.id.item_layout_comment)
                .addOnClickListener(R.id.item_layout_zan);
    }
}
