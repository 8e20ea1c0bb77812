/*
 * Binds booking records to rows of the "my bookings" list, using one layout and labelled text
 * fields for each HospitalOrderModel. Clicks on a row's delete control are registered as child
 * clicks for the adapter's listener rather than handled here.
 */
package com.evnedor.android.library.modules.ui.hospital.my.list;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.HospitalOrderModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

/**
 * 功能: 我的预约
 */
public class HospitalOrderAdapter extends BaseAdapter<HospitalOrderModel> {
    @Override
    protected ItemConverter<HospitalOrderModel> createItemConverter(int viewType) {
        return new ItemConverter<HospitalOrderModel>() {
            @Override
            public int layoutId() {
                return R.layout.item_hospital_order;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, HospitalOrderModel item) {
                // Labels are fixed prefixes joined to raw values, so a null id or name shows as
                // the text "null".
                holder.setText(R.id.item_order_id, "预约单号：" + item.getOrderId());
                holder.setText(R.id.item_order_name, "科室名称：" + item.getDeptName());
                // Joins date, start and end. For example, start "09:00" and end "10:00" give the
                // date, two spaces, then "09:00 ~ 10:00".
                holder.setText(R.id.item_order_time, item.getRegDate() + "  " + item.getStartTime() + " ~ " + item.getEndTime());
                holder.addOnClickListener(R.id.item_delete);
            }
        };
    }
}
