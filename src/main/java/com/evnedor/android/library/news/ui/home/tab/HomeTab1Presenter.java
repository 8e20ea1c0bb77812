/*
 * Loads child news channels for a tab screen and passes the outcome to the attached view. The
 * injected async call runs through the base presenter's excuteNoLoading. Success passes the list
 * with a null message, and an error passes the throwable's message with a null list.
 */
package com.evnedor.android.library.news.ui.home.tab;

import com.evnedor.android.library.news.api.impl.GetNewsChildChannelListAsynCall;
import com.evnedor.android.library.news.model.ChannelModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HomeTab1Presenter extends AbstractPresenter<HomeTab1Contract.View> implements HomeTab1Contract.Presenter {

    @Inject
    GetNewsChildChannelListAsynCall mGetNewsChildChannelListAsynCall;

    @Inject
    public HomeTab1Presenter() {
    }


    @Override
    public void GetNewsChannelList(final String action, String parentId) {
        // A null parent ID is sent as "0", so the request always carries a parentID parameter; the
        // action is passed on unchanged.
        excuteNoLoading(mGetNewsChildChannelListAsynCall, AsynParams.create("parentID", parentId == null ? "0" : parentId).put("action", action), new AsynCallback<List<ChannelModel>>() {
            @Override
            public void onCallResponse(List<ChannelModel> channelModels) {
                view().GetNewsChannelList(true, null, channelModels);
            }

            @Override
            public void onCallError(Throwable t) {
                view().GetNewsChannelList(false, t.getMessage(), null);
            }
        });
    }
}
