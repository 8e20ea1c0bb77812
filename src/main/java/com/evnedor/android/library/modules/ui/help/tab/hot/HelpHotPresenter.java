/*
 * Presenter that runs one of two list calls and forwards the outcome to the bound
 * RecyclerViewConract.View: refresh uses the down-list call and reports through view().refresh,
 * and load uses the up-list call and reports through view().load. Both call fields are filled by
 * member injection after the empty constructor runs, so neither method can work until injection
 * completes.
 */
package com.evnedor.android.library.modules.ui.help.tab.hot;

import com.evnedor.android.library.modules.api.impl.HelpHotGetDownListAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpHotGetUpListAsynCall;
import com.evnedor.android.library.modules.model.HelpModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HelpHotPresenter extends AbstractPresenter<RecyclerViewConract.View> implements HelpHotContract.Presenter {
    @Inject
    public HelpHotPresenter() {
    }

    @Inject
    protected HelpHotGetDownListAsynCall mHelpHotGetDownListAsynCall;

    @Override
    public void refresh(AsynParams params) {
        // Success passes true, no message and the models; failure passes false, the throwable's
        // message, which may be null, and no data.
        excuteNoLoading(mHelpHotGetDownListAsynCall, params, new AsynCallback<List<HelpModel>>() {
            @Override
            public void onCallResponse(List<HelpModel> models) {
                view().refresh(true, null, models);
            }

            @Override
            public void onCallError(Throwable error) {
                view().refresh(false, error.getMessage(), null);
            }
        });
    }

    @Inject
    protected HelpHotGetUpListAsynCall mHelpHotGetUpListAsynCall;

    @Override
    public void load(AsynParams params) {
        // Same success and error shape as refresh, but with the up-list call and the view's load
        // callback.
        excuteNoLoading(mHelpHotGetUpListAsynCall, params, new AsynCallback<List<HelpModel>>() {
            @Override
            public void onCallResponse(List<HelpModel> models) {
                view().load(true, null, models);
            }

            @Override
            public void onCallError(Throwable error) {
                view().load(false, error.getMessage(), null);
            }
        });
    }
}
