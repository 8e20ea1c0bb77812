/*
 * Loads the hospital list through an injected async call and passes the outcome to the view.
 * Success calls back with (true, null, data) and failure with (false, message, null), which
 * matches the contract's rule that only one of message and data is set.
 */
package com.evnedor.android.library.modules.ui.hospital;

import com.evnedor.android.library.modules.api.impl.GetHospitalInfoAsynCall;
import com.evnedor.android.library.modules.model.HospitalModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * One instance per activity-scoped component.
 */
@ActivityScope
public class HospitalTabPresenter extends AbstractPresenter<HospitalTabContract.View> implements HospitalTabContract.Presenter {

    @Inject
    protected GetHospitalInfoAsynCall mGetHospitalInfoAsynCall;

    @Inject
    public HospitalTabPresenter() {
    }

    @Override
    public void getHospitalInfo() {
        // Passes null params because this call needs no arguments.
        excuteNoLoading(mGetHospitalInfoAsynCall, null, new AsynCallback<List<HospitalModel>>() {
            @Override
            public void onCallResponse(List<HospitalModel> data) {
                view().getHospitalInfo(true, null, data);
            }

            @Override
            public void onCallError(Throwable e) {
                // Throwable.getMessage can return null, so the view may receive a failure with a
                // null message.
                view().getHospitalInfo(false, e.getMessage(), null);
            }
        });
    }
}
