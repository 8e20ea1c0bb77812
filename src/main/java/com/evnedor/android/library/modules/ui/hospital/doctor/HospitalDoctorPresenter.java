/*
 * Requests the doctor list for a hospital department within a date range, using an injected async
 * call. The four arguments become named request parameters. The outcome is reported through the
 * shared list view's refresh method, as (true, null, data) on success and (false, message, null)
 * on failure.
 */
package com.evnedor.android.library.modules.ui.hospital.doctor;

import com.evnedor.android.library.modules.api.impl.GetHospitalDeptDoctorListAsynCall;
import com.evnedor.android.library.modules.model.HospitalDoctorModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * One instance per activity-scoped component.
 */
@ActivityScope
public class HospitalDoctorPresenter extends AbstractPresenter<RecyclerViewConract.View> implements HospitalDoctorContract.Presenter {

    @Inject
    protected GetHospitalDeptDoctorListAsynCall mGetHospitalDeptDoctorListAsynCall;

    @Inject
    public HospitalDoctorPresenter() {
    }

    @Override
    public void getHospitalDeptDoctorList(String HospitalId, String DeptId, String StartDate, String EndDate) {
        // The key strings are the parameter names sent with the call; each argument is stored
        // under its own key as given, including null.
        AsynParams params = AsynParams.create("HospitalId", HospitalId)
                .put("DeptId", DeptId)
                .put("StartDate", StartDate)
                .put("EndDate", EndDate);
        // Returns at once; refresh on the view is called later from one of the two callbacks.
        excuteNoLoading(mGetHospitalDeptDoctorListAsynCall, params, new AsynCallback<List<HospitalDoctorModel>>() {
            @Override
            public void onCallResponse(List<HospitalDoctorModel> data) {
                view().refresh(true, null, data);
            }

            @Override
            public void onCallError(Throwable e) {
                // Throwable.getMessage may be null, so the view can receive a failure with no
                // message.
                view().refresh(false, e.getMessage(), null);
            }
        });
    }
}
