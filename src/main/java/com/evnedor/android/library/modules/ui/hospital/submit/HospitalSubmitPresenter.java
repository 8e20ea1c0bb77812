/*
 * Turns the screen's nine booking fields into a keyed parameter set and runs the injected
 * add-order call through the base presenter. It reports the result back to the view. Success
 * passes the returned HospitalOrderModel on, while any error passes null, so the view handles both
 * through the same method.
 */
package com.evnedor.android.library.modules.ui.hospital.submit;

import com.evnedor.android.library.modules.api.impl.HospitalAddOrderAsynCall;
import com.evnedor.android.library.modules.model.HospitalOrderModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

@ActivityScope
public class HospitalSubmitPresenter extends AbstractPresenter<HospitalSubmitContract.View> implements HospitalSubmitContract.Presenter {
    @Inject
    public HospitalSubmitPresenter() {
    }

    @Inject
    protected HospitalAddOrderAsynCall mHospitalAddOrderAsynCall;

    @Override
    public void hospitalAddOrder(String HospitalId, String RosteredId, String ShiftId, String Name, String SexCode, String Mobile, String BirthDay, String IdNumber, String CardNo) {
        // The keys are capitalised exactly as the parameter names, such as "HospitalId" and
        // "RosteredId". Values pass through unchanged, so empty optional fields are sent as empty
        // strings.
        final AsynParams params = AsynParams.create("HospitalId",HospitalId).put("RosteredId",RosteredId).put("ShiftId",ShiftId).put("Name",Name).put("SexCode",SexCode).put("Mobile",Mobile).put("BirthDay",BirthDay).put("IdNumber",IdNumber).put("CardNo",CardNo);
        // Hands the call, params and callback to the base class's excuteWithLoading; the view is
        // reached through view() only inside the callbacks.
        this.excuteWithLoading(mHospitalAddOrderAsynCall, params, new AsynCallback<HospitalOrderModel>() {

            @Override
            public void onCallResponse(HospitalOrderModel r) {
                view().hospitalAddOrder(r);
            }

            @Override
            public void onCallError(Throwable ex) {
                // The exception is dropped and null is passed instead, so the view shows its
                // generic failure message rather than error details.
                view().hospitalAddOrder(null);
            }
        });
    }
}
