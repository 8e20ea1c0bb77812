/*
 * Turns the four search inputs into request parameters and runs the injected async call through
 * the base presenter's loading-aware executor. Both outcomes go back to the view through the same
 * callback method: errors as false with the exception message and a null list, responses as true
 * with the list. The class is activity-scoped and gets its call object injected as a field, while
 * its constructor takes nothing.
 */
package com.evnedor.android.library.modules.ui.hospital.my.search;

import com.evnedor.android.library.modules.api.impl.GetHospitalOrderAsynCall;
import com.evnedor.android.library.modules.model.HospitalOrderModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HospitalOrderSearchPresenter extends AbstractPresenter<HospitalOrderSearchContract.View> implements HospitalOrderSearchContract.Presenter {

    @Inject
    protected GetHospitalOrderAsynCall mGetHospitalOrderAsynCall;

    @Inject
    public HospitalOrderSearchPresenter() {
    }

    @Override
    public void getHospitalOrder(String name, String phone, String dateStart, String dateEnd) {
        // The keys are the request field names the call expects, and their order matches the four
        // method arguments.
        AsynParams params = AsynParams.create("CustName", name)
                .put("Mobile", phone)
                .put("StartDate", dateStart)
                .put("EndDate", dateEnd);
        // The loading variant of the base executor runs the call and reports through the callback
        // below.
        excuteWithLoading(mGetHospitalOrderAsynCall, params, new AsynCallback<List<HospitalOrderModel>>() {
            @Override
            public void onCallError(Throwable ex) {
                // A null list is passed here, so view code must check result before touching
                // models.
                view().getHospitalOrder(false, ex.getMessage(), null);
            }

            @Override
            public void onCallResponse(List<HospitalOrderModel> r) {
                view().getHospitalOrder(true, null, r);
            }
        });
    }
}
