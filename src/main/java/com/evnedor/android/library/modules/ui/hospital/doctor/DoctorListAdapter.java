/*
 * A list adapter that binds each doctor row to name, title, description and a nested fixed-height
 * list of schedule slots. A tap on a slot passes both the doctor and that slot to an optional
 * listener. The private nested adapter formats each slot as date, weekday, a time-of-day label and
 * the remaining count.
 */
package com.evnedor.android.library.modules.ui.hospital.doctor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.HospitalDoctorModel;
import com.evnedor.android.library.modules.model.HospitalDoctorWorkInfoModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.BaseAdapterViewAdapter;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixListView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.NumberUtil;

public class DoctorListAdapter extends BaseAdapter<HospitalDoctorModel> {
    /**
     * Optional; when null, slot taps are ignored. It is read at click time, so a listener set
     * later also covers rows already bound.
     */
    private OnDoctorWorkInfoItemClickLienter mOnDoctorWorkInfoItemClickLienter;

    public void setOnDoctorWorkInfoItemClickLienter(OnDoctorWorkInfoItemClickLienter onDoctorWorkInfoItemClickLienter) {
        mOnDoctorWorkInfoItemClickLienter = onDoctorWorkInfoItemClickLienter;
    }

    @Override
    protected ItemConverter<HospitalDoctorModel> createItemConverter(int view_type) {
        return new ItemConverter<HospitalDoctorModel>() {
            @Override
            public int layoutId() {
                return R.layout.item_hospital_doctor;
            }

            @Override
            public void convert(BaseViewHolder helper, int position, final HospitalDoctorModel model) {
                helper.setText(R.id.item_name, model.getDoctorName());
                helper.setText(R.id.item_job, model.getDoctorTitle());
                // A null or empty description shows a placeholder text instead.
                if (!"".equals(model.getDesc()) && model.getDesc() != null) {
                    helper.setText(R.id.item_summry, model.getDesc());
                } else {
                    helper.setText(R.id.item_summry, "无介绍");
                }

                FixListView listView = helper.getView(R.id.FixListView);
                // Rows are recycled, so a fresh slot adapter is built on every bind, and a doctor
                // without slots gets a null adapter. Otherwise the previous doctor's slots would
                // stay visible.
                if (model.getRegInfo() != null && !model.getRegInfo().isEmpty()) {
                    HospitalDoctorWorkInfoAdapter adapter = new HospitalDoctorWorkInfoAdapter();
                    adapter.addAll(model.getRegInfo());
                    listView.setAdapter(adapter);
                    // The listener captures this row's model. position indexes getRegInfo
                    // directly, which matches the order in which the slots were added to the
                    // adapter.
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (mOnDoctorWorkInfoItemClickLienter != null) {
                                mOnDoctorWorkInfoItemClickLienter.onItemClick(model, model.getRegInfo().get(position));
                            }
                        }
                    });
                } else {
                    listView.setAdapter(null);
                }
            }
        };
    }

    private static class HospitalDoctorWorkInfoAdapter extends BaseAdapterViewAdapter<HospitalDoctorWorkInfoModel> {
        @Override
        protected View createView(ViewGroup parent, Context context, int type) {
            // Inflated with attachToRoot false so the list can attach the view itself.
            return LayoutInflater.from(context).inflate(R.layout.item_hospital_doctor_work, parent, false);
        }

        @Override
        protected void convert(ViewHolder holder, int position, HospitalDoctorWorkInfoModel model) {
            // A null or empty flag leaves the time-of-day label empty.
            String timeflag = "";
            if (!"".equals(model.getTimeFlag()) && model.getTimeFlag() != null) {
                // Codes "1", "2" and "3" map to the morning, afternoon and evening labels; any
                // other non-empty code falls back to the daytime label.
                switch (model.getTimeFlag()) {
                    case "1":
                        timeflag = "上午";
                        break;
                    case "2":
                        timeflag = "下午";
                        break;
                    case "3":
                        timeflag = "晚上";
                        break;
                    default:
                        timeflag = "白天";
                        break;
                }
            }

            // The remaining count is parsed from the raw field by NumberUtil.parseInt.
            String mNum = "余号：" + NumberUtil.parseInt(model.getRegleaveCount());
            // With date D, weekday W, flag "2" and count "5", this yields "D(W)  下午  余号：5".
            String time = model.getRegDate() + "(" + model.getRegWeekDay() + ")  " + timeflag + "  " + mNum;
            holder.setText(R.id.item_time, time);
        }
    }

    /**
     * Receives the doctor together with the exact schedule slot that was tapped.
     */
    public interface OnDoctorWorkInfoItemClickLienter {
        void onItemClick(HospitalDoctorModel hospitalDoctorModel, HospitalDoctorWorkInfoModel mHospitalDoctorWorkInfoModel);
    }
}
