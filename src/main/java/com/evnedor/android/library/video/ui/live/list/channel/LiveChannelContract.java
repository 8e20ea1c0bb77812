/*
 * Declares only a Presenter, which drives the shared RecyclerViewConract.View instead of a view of
 * its own, with refresh and loadMore each taking request parameters as AsynParams.
 */
package com.evnedor.android.library.video.ui.live.list.channel;

import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface LiveChannelContract {

    interface Presenter extends IPresenter<RecyclerViewConract.View> {
        void refresh(AsynParams params);

        void loadMore(AsynParams params);
    }
}
