/*
 * Loads the ChannelModel list for a parent ID and passes it to the view. getChannelList puts the
 * ID into AsynParams under the key parentID and runs NewsChannelListAsynCall through
 * excuteNoLoading.
 */
package com.evnedor.android.library.news.ui.channellist;

import com.evnedor.android.library.news.api.impl.NewsChannelListAsynCall;
import com.evnedor.android.library.news.model.ChannelModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NewsChannelListPresenter extends AbstractPresenter<NewsChannelListContract.View>
        implements NewsChannelListContract.Presenter {

    @Inject
    public NewsChannelListPresenter() {

    }

    @Inject
    protected NewsChannelListAsynCall mNewsChannelListAsynCall;

    @Override
    public void getChannelList(String parentID) {
        // The key string parentID must match the one NewsChannelListAsynCall reads, or the ID is
        // never seen by the call.
        excuteNoLoading(mNewsChannelListAsynCall, AsynParams.create().put("parentID", parentID),
                new AsynCallback<List<ChannelModel>>() {
            @Override
            public void onCallResponse(List<ChannelModel> channelModels) {
                view().getChannelList(channelModels);
            }

            @Override
            public void onCallError(Throwable ex) {
                // On error the view receives null, so its getChannelList must handle null as well
                // as whatever list a successful response carries.
                view().getChannelList(null);
            }
        });
    }

}
