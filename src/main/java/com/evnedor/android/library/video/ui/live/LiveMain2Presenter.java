/*
 * Fetches playback programme lists for a live room's channel and hands each result back to the
 * view as a success flag, a message and the list. Both requests run without the loading indicator
 * and send the channel ID as "ChannelID" and a page index as "PageIndex"; the upward request also
 * sends a page size.
 */
package com.evnedor.android.library.video.ui.live;

import com.evnedor.android.library.video.api.impl.GetDownConetentAsynCall;
import com.evnedor.android.library.video.api.impl.GetUpContentAsynCall;
import com.evnedor.android.library.video.api.impl.GetVodlistTotalNumAsynCall;
import com.evnedor.android.library.video.model.VodProgramModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * The live room's playback list: newest first, then page by page.
 */
@ActivityScope
public class LiveMain2Presenter extends AbstractPresenter<LiveMain2Contract.View> implements LiveMain2Contract.Presenter {

    @Inject
    GetDownConetentAsynCall mGetDownConetentAsynCall;
    @Inject
    GetUpContentAsynCall mGetUpContentAsynCall;
    @Inject
    GetVodlistTotalNumAsynCall mGetVodlistTotalNumAsynCall;

    @Inject
    public LiveMain2Presenter() {
    }

    @Override
    public void GetDownConetent(String channelID, String beg) {
        // On success the message is empty. On failure the view gets false, the error's message and
        // a null list, so the view must check the flag before using the data.
        excuteNoLoading(mGetDownConetentAsynCall, AsynParams.create("ChannelID", channelID).put("PageIndex", beg), new AsynCallback<List<VodProgramModel>>() {
            @Override
            public void onCallResponse(List<VodProgramModel> data) {
                view().GetDownConetent(true, "", data);
            }

            @Override
            public void onCallError(Throwable t) {
                view().GetDownConetent(false, t.getMessage(), null);
            }
        });
    }

    @Override
    public void GetUpContent(String value, String op, String value1) {
        // The three arguments become ChannelID, PageIndex and PageSize, in that order, and results
        // are reported the same way as in GetDownConetent.
        excuteNoLoading(mGetUpContentAsynCall, AsynParams.create("ChannelID", value).put("PageIndex", op).put("PageSize", value1), new AsynCallback<List<VodProgramModel>>() {
            @Override
            public void onCallResponse(List<VodProgramModel> data) {
                view().GetUpContent(true, "", data);
            }

            @Override
            public void onCallError(Throwable t) {
                view().GetUpContent(false, t.getMessage(), null);
            }
        });
    }
}
