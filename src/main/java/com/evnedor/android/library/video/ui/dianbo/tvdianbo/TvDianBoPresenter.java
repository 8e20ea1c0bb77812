/*
 * Runs two asynchronous requests through injected call objects and forwards each result to the
 * attached view. Program lists go to the inherited refresh or load callbacks, and channel lists go
 * to tvList. A failure reaches the view as a null list, not as the throwable.
 */
package com.evnedor.android.library.video.ui.dianbo.tvdianbo;

import com.evnedor.android.library.video.api.impl.GetLiveByTypeAsynCall;
import com.evnedor.android.library.video.api.impl.GetProgramDownListAsynCall;
import com.evnedor.android.library.video.model.JiemuModel;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TvDianBoPresenter extends AbstractPresenter<TvDianBoContract.View> implements TvDianBoContract.Presenter {
    @Inject
    GetProgramDownListAsynCall mGetProgramDownListAsynCall;
    @Inject
    GetLiveByTypeAsynCall mGetLiveByTypeAsynCall;
    @Inject
    public TvDianBoPresenter() {}

    @Override
    public void programList(boolean refresh, String length, String page, String token) {
        // The parameter names do not match the request keys: length is sent as top, page as dtop
        // and token as type.
        excuteNoLoading(mGetProgramDownListAsynCall, AsynParams.create().put("top", length).put("dtop", page).put("type", token), new AsynCallback<List<JiemuModel>>() {
            @Override
            public void onCallResponse(List<JiemuModel> r) {
                // The refresh flag captured from the call picks the view's refresh callback, and
                // refresh=false picks load; the first argument is true on both paths, including
                // errors.
                if (refresh) {
                    view().refresh(true, null, r);
                } else {
                    view().load(true, null, r);
                }
            }

            @Override
            public void onCallError(Throwable ex) {
                if (refresh) {
                    // Errors take the same route with null data, so the view must tell a failure
                    // apart by the null list.
                    view().refresh(true, null, null);
                } else {
                    view().load(true, null, null);
                }
            }
        });
    }

    @Override
    public void tvList(String id, String token, String length) {
        // Here id is sent as type, token as dtop and length as top, which is a different order
        // from programList.
        excuteNoLoading(mGetLiveByTypeAsynCall, AsynParams.create().put("type", id).put("dtop", token).put("top", length), new AsynCallback<List<LiveChannelModel>>() {
            @Override
            public void onCallResponse(List<LiveChannelModel> r) {
                view().tvList(r);
            }

            @Override
            public void onCallError(Throwable ex) {
                view().tvList(null);
            }
        });
    }
}
