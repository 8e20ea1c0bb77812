/*
 * Fetches the game list of a live with one async call and hands it to the recycler view as a
 * refresh, or on error hands over the message with a null list; it never calls load, so there are
 * no further pages.
 */
package com.evnedor.android.library.video.ui.live.tab.game;

import com.evnedor.android.library.video.api.impl.GetGameAsynCall;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LiveGamePresenter extends AbstractPresenter<RecyclerViewConract.View> implements LiveGameContract.Presenter {

    @Inject
    GetGameAsynCall mGetGameAsynCall;

    @Inject
    public LiveGamePresenter() {
    }

    @Override
    public void refresh(AsynParams params) {
        // The params pass through unchanged, so the caller decides which keys reach the server.
        excuteNoLoading(mGetGameAsynCall, params, new AsynCallback<List<LiveChannelModel>>() {
            @Override
            public void onCallResponse(List<LiveChannelModel> data) {
                view().refresh(true, "", data);
            }

            @Override
            public void onCallError(Throwable t) {
                view().refresh(false, t.getMessage(), null);
            }
        });
    }
}
