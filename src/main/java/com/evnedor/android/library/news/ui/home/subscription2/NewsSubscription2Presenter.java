/*
 * Loads every multi-channel group for the second subscription screen and hands the result to the
 * attached view. Dagger injects the async call, and AbstractPresenter supplies the executor.
 * getAllMultiChannelList runs the call with empty parameters and maps both the response and the
 * error onto the view's single callback.
 */
package com.evnedor.android.library.news.ui.home.subscription2;

import com.evnedor.android.library.news.api.impl.GetAllMultiChannelInfoAsynCall;
import com.evnedor.android.library.news.model.ParentChannelModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NewsSubscription2Presenter extends AbstractPresenter<NewsSubscription2Contract.View> implements NewsSubscription2Contract.Presenter {

    @Inject
    GetAllMultiChannelInfoAsynCall mGetAllMultiChannelInfoAsynCall;

    @Inject
    public NewsSubscription2Presenter() {
    }

    @Override
    public void getAllMultiChannelList() {

        // AsynParams.create() is passed with nothing added, so the request carries no arguments.
        // The callback below turns the asynchronous result into a call on the view.
        excuteNoLoading(mGetAllMultiChannelInfoAsynCall, AsynParams.create(), new AsynCallback<List<ParentChannelModel>>() {
            @Override
            public void onCallResponse(List<ParentChannelModel> parentChannelModels) {
                // Success forwards the list exactly as it was received, with no filtering or
                // copying.
                view().getAllMultiChannelList(true, parentChannelModels);
            }

            @Override
            public void onCallError(Throwable ex) {
                // Errors aren't passed on; the view only sees false and a null list.
                view().getAllMultiChannelList(false, null);
            }
        });

    }
}
