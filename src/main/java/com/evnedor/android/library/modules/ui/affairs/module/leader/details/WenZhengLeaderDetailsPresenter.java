/*
 * Loads one leader's details by id and hands them to the view. The id is placed under the "ID" key
 * in the params of the injected async call, which goes to the inherited excuteNoLoading. The
 * view's single method receives the model on success and null on error, so the view has to treat
 * null as a failure.
 */
package com.evnedor.android.library.modules.ui.affairs.module.leader.details;

import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexLeaderDetailsInfoAsynCall;
import com.evnedor.android.library.modules.model.PoliticsLeaderDetailsModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

@ActivityScope
public class WenZhengLeaderDetailsPresenter extends AbstractPresenter<WenZhengLeaderDetailsContract.View> implements WenZhengLeaderDetailsContract.Presenter {

    @Inject
    protected GetPoliticsIndexLeaderDetailsInfoAsynCall mGetPoliticsIndexLeaderDetailsInfoAsynCall;

    @Inject
    public WenZhengLeaderDetailsPresenter() {
    }

    @Override
    public void getPoliticsIndexLeaderDetailsInfo(String leaderId) {
        // leaderId is not checked here before it is placed under the "ID" key.
        excuteNoLoading(mGetPoliticsIndexLeaderDetailsInfoAsynCall, AsynParams.create("ID", leaderId), new AsynCallback<PoliticsLeaderDetailsModel>() {
            @Override
            public void onCallResponse(PoliticsLeaderDetailsModel response) {
                view().getPoliticsIndexLeaderDetailsInfo(response);
            }

            @Override
            public void onCallError(Throwable t) {
                // The throwable is not passed on, so the view cannot tell what caused a failure.
                view().getPoliticsIndexLeaderDetailsInfo(null);
            }
        });
    }
}
