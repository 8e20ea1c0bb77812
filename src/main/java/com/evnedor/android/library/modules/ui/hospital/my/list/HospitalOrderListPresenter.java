/*
 * Deletes a single booking through an injected asynchronous call and reports the result to the
 * booking-list view. The callback hands the original model back, so the view knows which booking
 * the result belongs to.
 */
package com.evnedor.android.library.modules.ui.hospital.my.list;

import com.evnedor.android.library.modules.api.impl.DeleteHospitalOrderAsynCall;
import com.evnedor.android.library.modules.model.HospitalOrderModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

@ActivityScope
public class HospitalOrderListPresenter extends AbstractPresenter<HospitalOrderListContract.View> implements HospitalOrderListContract.Presenter {

    @Inject
    protected DeleteHospitalOrderAsynCall mDeleteHospitalOrderAsynCall;

    @Inject
    public HospitalOrderListPresenter() {

    }

    @Override
    public void deleteHospitalOrder(HospitalOrderModel model) {
        // The booking is identified only by its order id, sent under the key "OrderId". The
        // anonymous callback can capture model because the parameter is never reassigned.
        excuteWithLoading(mDeleteHospitalOrderAsynCall, AsynParams.create("OrderId", model.getOrderId()), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean response) {
                // The server's Boolean is passed straight through as the outcome, with no message.
                view().deleteHospitalOrder(response, null, model);
            }

            @Override
            public void onCallError(Throwable e) {
                // Any error becomes a plain false with a null message, so the exception's details
                // never reach the view.
                view().deleteHospitalOrder(false, null, model);
            }
        });
    }
}
