/*
 * Loads one department's details for the view. getPoliticsIndexDeptDetailsInfo puts the id into
 * request params, runs the injected async call through the base presenter's excuteNoLoading, and
 * passes the outcome to the view. The async call field has to be set before any request, which the
 * members injector in this package does.
 */
package com.evnedor.android.library.modules.ui.affairs.module.dept.details;

import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexDeptDetailsInfoAsynCall;
import com.evnedor.android.library.modules.model.PoliticsDeptDetailsModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

@ActivityScope
public class WenZhengDeptDetailsPresenter extends AbstractPresenter<WenZhengDeptDetailsContract.View> implements WenZhengDeptDetailsContract.Presenter {

    @Inject
    protected GetPoliticsIndexDeptDetailsInfoAsynCall mGetPoliticsIndexDeptDetailsInfoAsynCall;

    @Inject
    public WenZhengDeptDetailsPresenter() {

    }

    @Override
    public void getPoliticsIndexDeptDetailsInfo(String deptId) {
        // The id is sent under the key "DeptID".
        excuteNoLoading(mGetPoliticsIndexDeptDetailsInfoAsynCall, AsynParams.create("DeptID", deptId), new AsynCallback<PoliticsDeptDetailsModel>() {
            @Override
            public void onCallResponse(PoliticsDeptDetailsModel result) {
                view().getPoliticsIndexDeptDetailsInfo(result);
            }

            @Override
            public void onCallError(Throwable ex) {
                // The error itself is dropped; the view only gets null, so null is the one failure
                // signal it sees.
                view().getPoliticsIndexDeptDetailsInfo(null);
            }
        });
    }
}
