/*
 * Fetches the channels for a given id without the framework's loading dialog and passes them to
 * the view. A failure reaches the view as null, so the view can tell a failure apart from an empty
 * list.
 */
package com.evnedor.android.library.video.ui.video.tab;

import com.evnedor.android.library.video.api.impl.GetMediaChannelsListAsynCall;
import com.evnedor.android.library.video.model.VideoChannelModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * The media channels that become the video tabs.
 */
@ActivityScope
public class VideoTabPresenter extends AbstractPresenter<VideoTabContract.View> implements VideoTabContract.Presenter {

    /**
     * Injected by Dagger; the only call this presenter makes.
     */
    @Inject
    GetMediaChannelsListAsynCall mGetMediaChannelsListAsynCall;

    @Inject
    public VideoTabPresenter() {
    }

    @Override
    public void getMediaChannelsList(String id) {
        // The id goes under the key "ID". No loading dialog is shown here because the fragment
        // already shows its own loading status.
        excuteNoLoading(mGetMediaChannelsListAsynCall, AsynParams.create("ID", id), new AsynCallback<List<VideoChannelModel>>() {
            @Override
            public void onCallResponse(List<VideoChannelModel> data) {
                view().getMediaChannelsList(data);
            }

            @Override
            public void onCallError(Throwable t) {
                // Null rather than an empty list is what tells the view to show its error state.
                view().getMediaChannelsList(null);
            }
        });
    }
}
