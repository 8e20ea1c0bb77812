/*
 * Asks for the launch ad of a site, sending its id as "StID" with no loading indicator, and passes
 * the single model to the view.
 */
package com.evnedor.android.library.news.ui.launch;

import com.evnedor.android.library.news.api.impl.GetOpenPicByStIDAsynCall;
import com.evnedor.android.library.news.model.LaunchAdModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

/**
 * The launch ad of a site.
 */
@ActivityScope
public class NewsLaunchPresenter extends AbstractPresenter<NewsLaunchContract.View> implements NewsLaunchContract.Presenter {

    @Inject
    GetOpenPicByStIDAsynCall mGetOpenPicByStIDAsynCall;

    @Inject
    public NewsLaunchPresenter() {
    }

    @Override
    public void GetOpenPicByStID(String StID) {
        excuteNoLoading(mGetOpenPicByStIDAsynCall, AsynParams.create("StID", StID), new AsynCallback<LaunchAdModel>() {
            @Override
            public void onCallResponse(LaunchAdModel result) {
                view().GetOpenPicByStID(result);
            }

            @Override
            public void onCallError(Throwable t) {
                // Any error is reported as a null model, which LaunchAdActivity answers by closing
                // the screen.
                view().GetOpenPicByStID(null);
            }
        });
    }
}
