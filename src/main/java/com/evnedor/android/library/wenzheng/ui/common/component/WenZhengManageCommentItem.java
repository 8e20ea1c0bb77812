/*
 * Binds a PoliticsInfoModel into one row of the item_wehzneng_manage1 layout for a BaseAdapter,
 * through the ItemConverter contract of layoutId() and convert().
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

public class WenZhengManageCommentItem implements ItemConverter<PoliticsInfoModel> {
    @Override
    public int layoutId() {
        return R.layout.item_wehzneng_manage1;
    }

    @Override
    public void convert(BaseViewHolder holder, final int position, final PoliticsInfoModel item) {
        holder.setText(R.id.tv_title, item.getPoliticsTitle());
        // The tv_author view shows the audit time, not an author name.
        holder.setText(R.id.tv_author, item.getAuditTime());
    }
}
