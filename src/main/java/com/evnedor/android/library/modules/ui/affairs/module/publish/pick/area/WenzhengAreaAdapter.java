/*
 * Binds PoliticsDeptModel items to recycler rows. The base adapter asks for an item converter by
 * view type, and that converter supplies the row layout and fills in each row.
 */
package com.evnedor.android.library.modules.ui.affairs.module.publish.pick.area;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.PoliticsDeptModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

public class WenzhengAreaAdapter extends BaseAdapter<PoliticsDeptModel> {
    @Override
    protected ItemConverter<PoliticsDeptModel> createItemConverter(int itemtype) {
        // The same kind of converter is built for every item type, so all rows share one layout
        // and show only the area name.
        return new ItemConverter<PoliticsDeptModel>() {
            @Override
            public int layoutId() {
                return R.layout.item_wenzheng_pick;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, PoliticsDeptModel item) {
                holder.setText(R.id.item_name, item.getPoliticsAreaName());
            }
        };
    }
}
