/*
 * Serves the live channel lists: refresh and loadMore both pick one of three injected calls by the
 * "type" parameter and answer the view's refresh or load callback. Success passes the returned
 * list with an empty result code, and an error passes false, the throwable's message and no data.
 * Both methods share the same choice of call, so a list keeps the same request for its first and
 * later pages.
 */
package com.evnedor.android.library.video.ui.live.list.channel;

import com.evnedor.android.library.video.api.impl.GetLiveByTypeAsynCall;
import com.evnedor.android.library.video.api.impl.GetLiveByTypeNewAsynCall;
import com.evnedor.android.library.video.api.impl.GetLiveNewAsynCall;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LiveChannelPresenter extends AbstractPresenter<RecyclerViewConract.View> implements LiveChannelContract.Presenter {

    /**
     * Used for every type other than "0" and "3".
     */
    @Inject
    GetLiveByTypeAsynCall mGetLiveByTypeAsynCall;
    /**
     * Used only for type "3".
     */
    @Inject
    GetLiveByTypeNewAsynCall mGetLiveByTypeNewAsynCall;
    /**
     * Used only for type "0".
     */
    @Inject
    GetLiveNewAsynCall mGetLiveNewAsynCall;

    @Inject
    public LiveChannelPresenter() {
    }

    /**
     * Type "3" (activities) lists by GetLiveByTypeNew, type "0" all newest lives, others by type.
     */
    private AbstractAsynCall<List<LiveChannelModel>> call(AsynParams params) {
        // The same "type" value the fragment put into the parameters.
        String type = params.get("type");
        if ("0".equals(type)) {
            return mGetLiveNewAsynCall;
        }
        // Any other value, null included, uses the by-type call.
        return "3".equals(type) ? mGetLiveByTypeNewAsynCall : mGetLiveByTypeAsynCall;
    }

    @Override
    public void refresh(AsynParams params) {
        // The parameters go to the chosen call unchanged.
        excuteNoLoading(call(params), params, new AsynCallback<List<LiveChannelModel>>() {
            @Override
            public void onCallResponse(List<LiveChannelModel> data) {
                // An empty string stands as the result code on success.
                view().refresh(true, "", data);
            }

            @Override
            public void onCallError(Throwable t) {
                // getMessage() can be null, in which case the view gets a null message.
                view().refresh(false, t.getMessage(), null);
            }
        });
    }

    @Override
    public void loadMore(AsynParams params) {
        excuteNoLoading(call(params), params, new AsynCallback<List<LiveChannelModel>>() {
            @Override
            public void onCallResponse(List<LiveChannelModel> data) {
                // Answers load rather than refresh, passing the page's data as returned.
                view().load(true, "", data);
            }

            @Override
            public void onCallError(Throwable t) {
                // The same failure shape as refresh: false, the message, and null data.
                view().load(false, t.getMessage(), null);
            }
        });
    }
}
