/*
 * Fetches one page of a channel's programme list through the injected async call and reports the
 * result, success or failure, to the view's GetProgramList.
 */
package com.evnedor.android.library.video.ui.live.tab.programme;

import com.evnedor.android.library.video.api.impl.GetProgramListAsynCall;
import com.evnedor.android.library.video.model.LiveProgramModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LiveProgrammePresenter extends AbstractPresenter<LiveProgrammeContract.View> implements LiveProgrammeContract.Presenter {

    @Inject
    GetProgramListAsynCall mGetProgramListAsynCall;

    @Inject
    public LiveProgrammePresenter() {
    }

    @Override
    public void GetProgramList(String ChannelID, String currentPage, String pageSize) {
        // The three arguments go out under ChannelID, PageIndex and PageSize, all as strings.
        excuteNoLoading(mGetProgramListAsynCall, AsynParams.create("ChannelID", ChannelID).put("PageIndex", currentPage).put("PageSize", pageSize), new AsynCallback<List<LiveProgramModel>>() {
            @Override
            public void onCallResponse(List<LiveProgramModel> data) {
                // Success carries an empty code and message with the returned list.
                view().GetProgramList(true, "", "", data);
            }

            @Override
            public void onCallError(Throwable t) {
                // Failure carries the throwable's message, which may be null, and a null list.
                view().GetProgramList(false, "", t.getMessage(), null);
            }
        });
    }
}
