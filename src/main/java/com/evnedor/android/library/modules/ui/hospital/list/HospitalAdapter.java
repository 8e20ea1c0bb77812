/*
 * Binds department records to rows of a RecyclerView list. The base adapter asks
 * createItemConverter for a converter, which supplies the row layout and fills each row from one
 * HospitalDeptModel. The arrow icon follows the item's expanded flag, and a left-side view is
 * hidden in different ways for top-level and nested departments.
 */
package com.evnedor.android.library.modules.ui.hospital.list;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.HospitalDeptModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

/**
 * 功能: 预约科室
 */
public class HospitalAdapter extends BaseAdapter<HospitalDeptModel> {
    @Override
    protected ItemConverter<HospitalDeptModel> createItemConverter(int viewType) {
        return new ItemConverter<HospitalDeptModel>() {
            @Override
            public int layoutId() {
                return R.layout.item_hospital;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, HospitalDeptModel item) {
                // An expanded item shows the downward icon and a collapsed one shows the rightward
                // icon.
                holder.setImageResource(R.id.item_next, item.isExpanded() ? R.drawable.icon_hospital_bottom : R.drawable.icon_hospital_right);
                // A parent id that is empty or "-1" marks a top-level row, so item_left is GONE
                // and takes no space. Any other id, such as "12", makes it INVISIBLE, so it keeps
                // its space as an indent but draws nothing. This line never sets it VISIBLE.
                holder.getView(R.id.item_left).setVisibility(TextUtils.isEmpty(item.getParentId()) || "-1".equals(item.getParentId()) ? View.GONE : View.INVISIBLE);
                holder.setText(R.id.item_name, item.getDeptName());
            }
        };
    }
}
