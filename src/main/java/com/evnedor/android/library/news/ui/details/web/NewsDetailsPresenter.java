/*
 * Fetches one article by ResourceGUID without a loading indicator and reports it to the view's
 * getNewsInfo, either as success with the model or as failure with the error message.
 */
package com.evnedor.android.library.news.ui.details.web;

import com.evnedor.android.library.news.api.impl.GetNewsInfoAsynCall;
import com.evnedor.android.library.news.model.NewsDetailModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

/**
 * The article of a web detail page.
 */
@ActivityScope
public class NewsDetailsPresenter extends AbstractPresenter<NewsDetailsContract.View> implements NewsDetailsContract.Presenter {

    @Inject
    GetNewsInfoAsynCall mGetNewsInfoAsynCall;

    @Inject
    public NewsDetailsPresenter() {
    }

    @Override
    public void getNewsInfo(String newstourl, String id) {
        // Only the id goes into the request, as ResourceGUID.
        excuteNoLoading(mGetNewsInfoAsynCall, AsynParams.create("ResourceGUID", id), new AsynCallback<NewsDetailModel>() {
            @Override
            public void onCallResponse(NewsDetailModel result) {
                view().getNewsInfo(true, null, result);
            }

            @Override
            public void onCallError(Throwable t) {
                // The message comes from the throwable and may be null. The view receives a null
                // model.
                view().getNewsInfo(false, t.getMessage(), null);
            }
        });
    }
}
