/*
 * Binds ranking rows: each item shows its 1-based rank, its department name and getTotalNum. The
 * first three rows replace the rank number with a medal image.
 */
package com.evnedor.android.library.wenzheng.ui.index.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.wenzheng.db.PaiHangBangModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

public class WzItem2Adapter extends BaseAdapter<PaiHangBangModel> {
    @Override
    protected ItemConverter<PaiHangBangModel> createItemConverter(int viewType) {
        return new ItemConverter<PaiHangBangModel>() {
            @Override
            public int layoutId() {
                return R.layout.adapter_wzitem2;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, PaiHangBangModel s) {
                // The rank text is position + 1, so position 3 shows "4". It is set on every row,
                // including the top three, where it is hidden.
                holder.setText(R.id.tv_number, (position + 1) + "")
                        .setText(R.id.tv_bumen, s.getDepartmentName())
                        .setText(R.id.tv_huifushu, s.getTotalNum());
                ImageView iv_number = holder.getView(R.id.iv_number);
                // Positions 0, 1 and 2 each pick their own icon_paihang drawable, show the image
                // and hide the number. setGone(id, true) makes a view visible, and false makes it
                // gone.
                if (position == 0) {
                    iv_number.setImageResource(R.drawable.icon_paihang1);
                    holder.setGone(R.id.iv_number, true).setGone(R.id.tv_number, false);
                } else if (position == 1) {
                    iv_number.setImageResource(R.drawable.icon_paihang2);
                    holder.setGone(R.id.iv_number, true).setGone(R.id.tv_number, false);
                } else if (position == 2) {
                    iv_number.setImageResource(R.drawable.icon_paihang3);
                    holder.setGone(R.id.iv_number, true).setGone(R.id.tv_number, false);
                } else {
                    // Every branch sets both views' visibility, because views are recycled.
                    // Otherwise a row first bound at position 0 and reused at position 5 would
                    // keep its medal.
                    holder.setGone(R.id.iv_number, false).setGone(R.id.tv_number, true);
                }
            }
        };
    }
}
