/*
 * Binds list rows that show an item's title and, in a second text view, its department name and
 * creation time separated by two spaces.
 */
package com.evnedor.android.library.wenzheng.ui.index.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.wenzheng.db.WenjiModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

public class WzItem4Adapter extends BaseAdapter<WenjiModel> {
    @Override
    protected ItemConverter<WenjiModel> createItemConverter(int viewType) {
        return new ItemConverter<WenjiModel>() {
            @Override
            public int layoutId() {
                return R.layout.adapter_wzitem4;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, WenjiModel s) {
                // The two values are joined by string concatenation, so a null department name or
                // time appears as the text "null".
                holder.setText(R.id.tv_title, s.getTitle())
                        .setText(R.id.tv_name_time, s.getDepartmentName() + "  " + s.getCreateTime());
            }
        };
    }
}
