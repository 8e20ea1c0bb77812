/*
 * Loads the list of department groups with their leaders and hands the result to the list view.
 * getPoliticsIndexLeaderInfo passes the injected async call, with no params, to the inherited
 * excuteNoLoading. On success it refreshes the view with the list; on error it refreshes the view
 * as failed, with the exception message.
 */
package com.evnedor.android.library.modules.ui.affairs.module.leader;

import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexLeaderInfoAsynCall;
import com.evnedor.android.library.modules.model.PoliticsDeptModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WenZhengLeaderPresenter extends AbstractPresenter<RecyclerViewConract.View> implements WenZhengLeaderContract.Presenter {

    @Inject
    protected GetPoliticsIndexLeaderInfoAsynCall mGetPoliticsIndexLeaderInfoAsynCall;

    @Inject
    public WenZhengLeaderPresenter() {
    }

    @Override
    public void getPoliticsIndexLeaderInfo() {
        excuteNoLoading(mGetPoliticsIndexLeaderInfoAsynCall, null, new AsynCallback<List<PoliticsDeptModel>>() {
            @Override
            public void onCallResponse(List<PoliticsDeptModel> response) {
                // Success refresh: flag true, no message and the received list. The error branch
                // below sends false, the message and no list.
                view().refresh(true, null, response);
            }

            @Override
            public void onCallError(Throwable t) {
                view().refresh(false, t.getMessage(), null);
            }
        });
    }
}
