/*
 * Fetches one section's programmes for VodListFragment without a loading dialog. It reports the
 * outcome back through the view's GetResByTrueProgram.
 */
package com.evnedor.android.library.video.ui.vod;

import com.evnedor.android.library.video.api.impl.GetResByTrueProgramAsynCall;
import com.evnedor.android.library.video.model.VodListModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class VodListPresenter extends AbstractPresenter<VodListContract.View> implements VodListContract.Presenter {

    @Inject
    GetResByTrueProgramAsynCall mGetResByTrueProgramAsynCall;

    @Inject
    public VodListPresenter() {
    }

    @Override
    public void GetResByTrueProgram(String App) {
        // The section is sent as the "App" parameter, and no loading indicator is shown while the
        // call runs.
        excuteNoLoading(mGetResByTrueProgramAsynCall, AsynParams.create("App", App), new AsynCallback<List<VodListModel>>() {
            @Override
            public void onCallResponse(List<VodListModel> data) {
                // On success the message is empty. On error the list is null and the throwable's
                // message is passed on; that message may itself be null.
                view().GetResByTrueProgram(true, "", data);
            }

            @Override
            public void onCallError(Throwable t) {
                view().GetResByTrueProgram(false, t.getMessage(), null);
            }
        });
    }
}
