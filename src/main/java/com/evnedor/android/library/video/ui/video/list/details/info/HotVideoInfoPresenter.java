/*
 * Fetches one video's details by ID and hands them to the view, or hands null when the request
 * fails, so the view has a single callback for both outcomes.
 */
package com.evnedor.android.library.video.ui.video.list.details.info;

import com.evnedor.android.library.video.api.impl.GetVideoDetailsAsynCall;
import com.evnedor.android.library.video.model.VideoDetailsModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;


import javax.inject.Inject;

@ActivityScope
public class HotVideoInfoPresenter extends AbstractPresenter<HotVideoInfoContract.View> implements HotVideoInfoContract.Presenter {

    /**
     * Injected async call for the detail request.
     */
    @Inject
    GetVideoDetailsAsynCall mGetHotVideoDetailsAsynCall;

    @Inject
    public HotVideoInfoPresenter() {
    }

    @Override
    public void getHotVideoDetails(String NewsId) {
        excuteNoLoading(mGetHotVideoDetailsAsynCall, AsynParams.create("ID", NewsId), new AsynCallback<VideoDetailsModel>() {
            @Override
            public void onCallResponse(VideoDetailsModel data) {
                view().getHotVideoDetails(data);
            }

            @Override
            public void onCallError(Throwable t) {
                // Null signals failure; the view then leaves its fields untouched.
                view().getHotVideoDetails(null);
            }
        });
    }
}
