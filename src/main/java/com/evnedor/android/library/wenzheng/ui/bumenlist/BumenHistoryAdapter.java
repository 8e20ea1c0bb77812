/*
 * Binds every WenZhengInforModel row to one layout, whatever the view type, showing the title
 * after a bullet mark and the creation time below it.
 */
package com.evnedor.android.library.wenzheng.ui.bumenlist;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

public class BumenHistoryAdapter extends BaseAdapter<WenZhengInforModel> {
    @Override
    protected ItemConverter<WenZhengInforModel> createItemConverter(int viewType) {
        return new ItemConverter<WenZhengInforModel>() {
            @Override
            public int layoutId() {
                return R.layout.adapter_bumenhistory_itemn;
            }

            @Override
            public void convert(BaseViewHolder helper, int position, WenZhengInforModel item) {
                // setText returns the holder, so both views are filled in one chained expression;
                // the title text is prefixed with a space, a bullet and a space.
                helper.setText(R.id.tv_title, " \u2022 " + item.getPoliticsTitle())
                        .setText(R.id.tv_time, item.getCreateTime());
            }
        };
    }
}
