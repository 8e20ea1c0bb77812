/*
 * Loads the list through the injected async call and forwards the outcome to the view's refresh.
 * Success passes true and the data. Failure passes false and the error's message.
 */
package com.evnedor.android.library.modules.ui.affairs.module.progress;

import com.evnedor.android.library.modules.api.impl.GetPoliticsListByUserGUIDAsynCall;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WenzhengProgressPresenter extends AbstractPresenter<RecyclerViewConract.View> implements WenzhengProgressContract.Presenter {
    @Inject
    protected GetPoliticsListByUserGUIDAsynCall mGetPoliticsListByUserGUIDAsynCall;

    @Inject
    public WenzhengProgressPresenter() {
    }

    @Override
    public void getPoliticsListByUserGUID() {
        // Runs the call with a null argument through excuteNoLoading, so this request shows no
        // loading indicator of its own.
        excuteNoLoading(mGetPoliticsListByUserGUIDAsynCall, null, new AsynCallback<List<PoliticsInfoModel>>() {
            @Override
            public void onCallResponse(List<PoliticsInfoModel> data) {
                view().refresh(true, null, data);
            }

            @Override
            public void onCallError(Throwable error) {
                // The message may be null, and it is passed on unchanged. No data list is sent on
                // failure.
                view().refresh(false, error.getMessage(), null);
            }
        });
    }
}
