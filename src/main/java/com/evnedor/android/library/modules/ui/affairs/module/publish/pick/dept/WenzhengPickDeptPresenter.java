/*
 * Activity-scoped presenter that fetches the department list for the picker. It runs the injected
 * leader-info call with the parent id and relays the result or failure to the recycler view.
 */
package com.evnedor.android.library.modules.ui.affairs.module.publish.pick.dept;

import com.evnedor.android.library.modules.api.impl.GetLeaderInfoAsynCall;
import com.evnedor.android.library.modules.model.PoliticsDeptModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WenzhengPickDeptPresenter extends AbstractPresenter<RecyclerViewConract.View> implements WenzhengPickDeptContract.Presenter {
    @Inject
    GetLeaderInfoAsynCall mGetLeaderInfoAsynCall;

    @Inject
    public WenzhengPickDeptPresenter() {
    }

    @Override
    public void getLeaderInfo(String parentId) {
        // A null parent id falls back to "0", so a ParentID parameter is always sent; for example,
        // getLeaderInfo(null) requests ParentID 0.
        if (null == parentId)
            parentId = "0";
        // The call runs through the base presenter with ParentID as its only parameter; its
        // outcome comes back through the callback below.
        excuteNoLoading(mGetLeaderInfoAsynCall, AsynParams.create("ParentID", parentId), new AsynCallback<List<PoliticsDeptModel>>() {
            @Override
            public void onCallResponse(List<PoliticsDeptModel> response) {
                view().refresh(true, null, response);
            }

            @Override
            public void onCallError(Throwable error) {
                // On error the view is told the refresh failed with no data; the Throwable is not
                // passed on to the view.
                view().refresh(false, null, null);
            }
        });
    }
}
