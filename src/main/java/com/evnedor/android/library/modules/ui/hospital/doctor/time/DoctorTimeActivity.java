/*
 * Shows one doctor's time slots for a single date as a list, and opening a slot hands all the
 * route arguments plus the chosen slot to ModulesNavigation.hospitalSubmit. Route arguments arrive
 * in the @Autowired fields, and inject(ApplicationComponent) supplies the presenter. refresh asks
 * the presenter to load the slots, and the presenter posts the outcome back to this list screen.
 * loadMore is empty, so the single refresh request supplies all the slots.
 */
package com.evnedor.android.library.modules.ui.hospital.doctor.time;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.modules.model.HospitalDoctorTimeModel;
import com.evnedor.android.library.modules.ui.DaggerModulesDagger;
import com.evnedor.android.library.modules.ui.ModulesNavigation;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultToolbarRecyclerviewActivity;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/modules/hospital/doctor/time")
public class DoctorTimeActivity extends DefaultToolbarRecyclerviewActivity {

    @Inject
    protected HospitalDoctorTimePresenter mHospitalDoctorTimePresenter;

    @Autowired
    protected String hospitalId;
    @Autowired
    protected String deptId;
    @Autowired
    protected String doctorId;
    @Autowired
    protected String doctorName;
    @Autowired
    protected String doctorTitle;
    @Autowired
    protected String regDate;
    @Autowired
    protected String regWeekDay;
    @Autowired
    protected String timeFlag;

    /**
     * The page number is ignored, so every refresh reloads the whole slot list for the same
     * hospital, department, doctor, date and time flag.
     */
    @Override
    protected void refresh(int page) {
        mHospitalDoctorTimePresenter.getHospitalDeptDoctorTime(hospitalId, deptId, doctorId, regDate, timeFlag);
    }

    /**
     * Left empty: no further pages are ever requested.
     */
    @Override
    protected void loadMore(int page, int PageIndex) {
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        super.afterInitView(savedInstanceState);
        // doctorName comes from the Intent, so the title is null when that extra was absent.
        toolbar().setTitle(doctorName);
    }

    @Override
    protected BaseAdapter adapter() {
        return new DoctorTimeAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new DividerItemDecoration(this, 12);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // Hands back the injected presenter so the base activity can work with it; if this runs
        // before inject, the list holds null.
        return ListUtil.arrayList(new HospitalDoctorTimePresenter[]{mHospitalDoctorTimePresenter});
    }

    @Override
    protected void inject(ApplicationComponent appComponent) {
        // Builds the component with an AsynCallModule tied to this activity and fills the @Inject
        // presenter field through DoctorTimeActivity_MembersInjector.
        DaggerModulesDagger.builder().applicationComponent(appComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected int page() {
        return 1000;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        HospitalDoctorTimeModel item = (HospitalDoctorTimeModel) adapter.getItem(position);
        // If the adapter returns no item for the tapped position, no navigation happens.
        if (item == null)
            return;
        // Passes every route argument on unchanged, together with the tapped slot, so the next
        // screen receives the same context this one was opened with.
        ModulesNavigation.hospitalSubmit(hospitalId, deptId, doctorId, doctorName, doctorTitle, regDate, regWeekDay, timeFlag, item);
    }

}
