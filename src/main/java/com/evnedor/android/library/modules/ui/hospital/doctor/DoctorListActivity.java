/*
 * Lists the doctors of one hospital department, with the days each one can be booked. The hospital
 * id and the department model come from the intent. refresh asks HospitalDoctorPresenter for a
 * date range that starts today and ends seven days later, all in a single load. Tapping a work
 * slot inside a doctor row opens the time screen for that doctor and slot.
 */
package com.evnedor.android.library.modules.ui.hospital.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.modules.ui.DaggerModulesDagger;
import com.evnedor.android.library.modules.ui.ModulesNavigation;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultToolbarRecyclerviewActivity;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lanvelio.android.base.framework.uitl.ListUtil;
import com.evnedor.android.library.modules.model.HospitalDeptModel;
import com.evnedor.android.library.modules.model.HospitalDoctorModel;
import com.evnedor.android.library.modules.model.HospitalDoctorWorkInfoModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/modules/hospital/doctor")
public class DoctorListActivity extends DefaultToolbarRecyclerviewActivity {

    @Inject
    protected HospitalDoctorPresenter mHospitalDoctorPresenter;

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mHospitalDoctorPresenter);
    }

    @Override
    protected void inject(ApplicationComponent component) {
        DaggerModulesDagger.builder()
                .applicationComponent(component)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new DividerItemDecoration(this);
    }

    /**
     * Both fields are set in afterInitView from the intent and read by refresh and the slot
     * listener.
     */
    protected String hospitalId;
    /**
     * May be null; each use falls back to an empty title or a null department id.
     */
    protected HospitalDeptModel model;

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // Read before super.afterInitView, so the fields are set for any load the base setup
        // starts.
        hospitalId = getIntent().getStringExtra("hospitalId");
        model = getIntent().getParcelableExtra("model");
        toolbar().setTitle(model == null ? "" : model.getDeptName());
        super.afterInitView(savedInstanceState);
    }

    @Override
    protected void refresh(int page) {
        // the doctors on duty from today on, for a week
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        String start = format.format(calendar.getTime());
        // Calendar.add rolls over month ends, so a start on the 28th of a 30-day month gives an
        // end on the 5th of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        // Dates are sent as yyyy-MM-dd strings.
        mHospitalDoctorPresenter.getHospitalDeptDoctorList(hospitalId, model == null ? null : model.getDeptId(), start, format.format(calendar.getTime()));
    }

    @Override
    protected void loadMore(int page, int currentCount) {
    }

    @Override
    protected int page() {
        // Overrides the base page() with a large fixed value.
        return 100000;
    }

    @Override
    protected BaseQuickAdapter adapter() {
        DoctorListAdapter adapter = new DoctorListAdapter();
        adapter.setOnDoctorWorkInfoItemClickLienter(new DoctorListAdapter.OnDoctorWorkInfoItemClickLienter() {
            @Override
            public void onItemClick(HospitalDoctorModel doctor, HospitalDoctorWorkInfoModel work) {
                // hospitalId and model are read when the slot is tapped, not when the adapter is
                // built. The chosen slot supplies the date, weekday and time flag.
                ModulesNavigation.hospitalDoctorTime(hospitalId, model == null ? null : model.getDeptId(), doctor.getDoctorId(), doctor.getDoctorName(),
                        doctor.getDoctorTitle(), work.getRegDate(), work.getRegWeekDay(), work.getTimeFlag());
            }
        });
        return adapter;
    }
}
