/*
 * Fetches the channels an upload can go to, with the loading dialog shown, and passes them to the
 * view. A failure reaches the view as null.
 */
package com.evnedor.android.library.video.ui.video.upload.publish;

import com.evnedor.android.library.video.api.impl.GetMediaChannelsListAsynCall;
import com.evnedor.android.library.video.model.VideoChannelModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * The channels an upload can go to.
 */
@ActivityScope
public class UploadVideoPresenter extends AbstractPresenter<UploadVideoContract.View> implements UploadVideoContract.Presenter {

    /**
     * Injected; the same call type that the video tabs use.
     */
    @Inject
    GetMediaChannelsListAsynCall mGetMediaChannelsListAsynCall;

    @Inject
    public UploadVideoPresenter() {
    }

    @Override
    public void getMediaChannelsList(String program) {
        // The argument is sent under the key "ID", and the loading dialog stays up while the call
        // runs.
        excuteWithLoading(mGetMediaChannelsListAsynCall, AsynParams.create("ID", program), new AsynCallback<List<VideoChannelModel>>() {
            @Override
            public void onCallResponse(List<VideoChannelModel> data) {
                view().getMediaChannelsList(data);
            }

            @Override
            public void onCallError(Throwable t) {
                // Null signals the failure; the view then shows its error state.
                view().getMediaChannelsList(null);
            }
        });
    }
}
