/*
 * Changes how the shared list adapter draws rows: every view type gets a DefaultBaoliaoItem built
 * with true. Its binding also shows a delete button, an audit icon and an accept icon. It
 * registers the delete button for child clicks.
 */
package com.evnedor.android.library.baoliao.ui.my;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListAdapter;
import com.evnedor.android.library.baoliao.ui.list.DefaultBaoliaoItem;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

public class IPublishedBaoliaoListAdapter extends BaoliaoListAdapter {

    @Override
    protected ItemConverter<BaoliaoModel> createItemConverter(int viewType) {
        return new DefaultBaoliaoItem(true) {
            @Override
            public void convert(BaseViewHolder holder, int position, BaoliaoModel item) {
                super.convert(holder, position, item);
                holder.getView(R.id.item_delete).setVisibility(View.VISIBLE);
                // Only an audit status of exactly "1" gets the audited icon; null or any other
                // value gets the other icon.
                if ("1".equals(item.getAuditStatus())) {
                    holder.setImageResource(R.id.item_audit, R.drawable.icon_baoliao_audit);
                } else {
                    holder.setImageResource(R.id.item_audit, R.drawable.icon_baoliao_un_audit);
                }
                // This test is reversed: only the exact string "False" shows the not-accepted
                // icon, so null or any other value shows accepted.
                if ("False".equals(item.getIsAccept())) {
                    holder.setImageResource(R.id.item_accept, R.drawable.icon_baoliao_un_accept);
                } else {
                    holder.setImageResource(R.id.item_accept, R.drawable.icon_baoliao_accept);
                }
                // Without this registration, the activity's child-click listener would never
                // receive delete taps.
                holder.addOnClickListener(R.id.item_delete);
            }
        };
    }
}
