/*
 * Requests the department list for a hospital and department through an injected asynchronous
 * call, then pushes the outcome to the list view. The call field is set by injection after
 * construction, so getHospitalDeptInfo must run only on an injected presenter.
 */
package com.evnedor.android.library.modules.ui.hospital.list;

import com.evnedor.android.library.modules.api.impl.GetHospitalDeptInfoAsynCall;
import com.evnedor.android.library.modules.model.HospitalDeptModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HospitalDeptPresenter extends AbstractPresenter<RecyclerViewConract.View> implements HospitalDeptContract.Presenter {
    @Inject
    protected GetHospitalDeptInfoAsynCall mGetHospitalDeptInfoAsynCall;

    @Inject
    public HospitalDeptPresenter() {
    }

    @Override
    public void getHospitalDeptInfo(String hospitalId, String deptId) {
        // The ids are sent under the keys "hospitalId" and "deptId". Renaming a key changes what
        // the async call receives.
        excuteNoLoading(mGetHospitalDeptInfoAsynCall, AsynParams.create("hospitalId", hospitalId).put("deptId", deptId), new AsynCallback<List<HospitalDeptModel>>() {
            @Override
            public void onCallResponse(List<HospitalDeptModel> response) {
                // On success the view gets true, no message and the received list.
                view().refresh(true, null, response);
            }

            @Override
            public void onCallError(Throwable e) {
                // On failure the view gets false, the exception message and a null list. refresh
                // must therefore cope with a null list, and also with a null message, since
                // getMessage can return null.
                view().refresh(false, e.getMessage(), null);
            }
        });
    }
}
