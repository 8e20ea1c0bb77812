/*
 * Loads a doctor's time slots by putting the five query values into AsynParams and running the
 * injected async call. Success or failure goes to the attached view's refresh.
 * HospitalDoctorTimePresenter_Factory creates instances and runs the members injector, which sets
 * the executor and the async call once construction is done.
 */
package com.evnedor.android.library.modules.ui.hospital.doctor.time;

import com.evnedor.android.library.modules.api.impl.GetHospitalDeptDoctorTimeAsynCall;
import com.evnedor.android.library.modules.model.HospitalDoctorTimeModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Scoped to the activity component, so one component hands out the same instance.
 */
@ActivityScope
public class HospitalDoctorTimePresenter extends AbstractPresenter<RecyclerViewConract.View> implements HospitalDoctorTimeContract.Presenter {

    /**
     * Set by the members injector after construction, so it is null inside the constructor.
     */
    @Inject
    protected GetHospitalDeptDoctorTimeAsynCall mGetHospitalDeptDoctorTimeAsynCall;

    @Inject
    public HospitalDoctorTimePresenter() {
    }

    @Override
    public void getHospitalDeptDoctorTime(String HospitalId, String DeptId, String DoctorId, String RegDate, String TimeFlag) {
        // Each argument is stored under a fixed key that matches its parameter name, and any value
        // passed in is stored as given, null included.
        AsynParams params = AsynParams.create("HospitalId", HospitalId).put("DeptId", DeptId).put("DoctorId", DoctorId).put("RegDate", RegDate).put("TimeFlag", TimeFlag);
        excuteNoLoading(mGetHospitalDeptDoctorTimeAsynCall, params, new AsynCallback<List<HospitalDoctorTimeModel>>() {

            @Override
            public void onCallResponse(List<HospitalDoctorTimeModel> response) {
                // Success reports true with no message and the returned list, which replaces the
                // list contents.
                view().refresh(true, null, response);
            }

            @Override
            public void onCallError(Throwable t) {
                // Failure reports false with the error's message, which can itself be null, and no
                // data.
                view().refresh(false, t.getMessage(), null);
            }
        });
    }
}
