/*
 * Binds each HospitalDoctorTimeModel to one list row. The same converter serves every item type:
 * it inflates item_hospital_doctor_time and fills in the slot's time range and its remaining
 * count.
 */
package com.evnedor.android.library.modules.ui.hospital.doctor.time;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.HospitalDoctorTimeModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.NumberUtil;

public class DoctorTimeAdapter extends BaseAdapter<HospitalDoctorTimeModel> {

    @Override
    protected ItemConverter<HospitalDoctorTimeModel> createItemConverter(int itemType) {
        return new ItemConverter<HospitalDoctorTimeModel>() {
            @Override
            public int layoutId() {
                return R.layout.item_hospital_doctor_time;
            }

            @Override
            public void convert(BaseViewHolder helper, int position, HospitalDoctorTimeModel item) {
                // A start of "08:00" and an end of "08:30" show as "08:00 ~ 08:30"; a null end
                // shows as the text "null".
                helper.setText(R.id.item_time, item.getStartTime() + " ~ " + item.getEndTime());
                // The count string goes through NumberUtil.parseInt before display, so a count of
                // "12" shows as "余号：12".
                helper.setText(R.id.item_count, "余号：" + NumberUtil.parseInt(item.getRegLeaveCount()));
            }
        };
    }
}
