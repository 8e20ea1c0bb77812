/*
 * Fetches the news related to one article and hands it to the generic recycler-view contract, not
 * to a news-specific view.
 */
package com.evnedor.android.library.news.ui.relevant;

import com.evnedor.android.library.news.api.impl.GetLiveNewsAsynCall;
import com.evnedor.android.library.news.model.NewsListModel;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import java.util.List;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

/**
 * The news related to an article.
 */
@ActivityScope
public class NewsRelevantPresenter extends AbstractPresenter<RecyclerViewConract.View> implements NewsRelevantContract.Presenter {

    @Inject
    GetLiveNewsAsynCall mGetLiveNewsAsynCall;

    @Inject
    public NewsRelevantPresenter() {
    }

    @Override
    public void getLiveNews(String newsId) {
        // Both outcomes go to the view's refresh: the list with true, or false with the
        // throwable's message and a null list. A null newsId is passed on unchecked.
        excuteNoLoading(mGetLiveNewsAsynCall, AsynParams.create("ResourceGUID", newsId), new AsynCallback<List<NewsListModel>>() {
            @Override
            public void onCallResponse(List<NewsListModel> result) {
                view().refresh(true, null, result);
            }

            @Override
            public void onCallError(Throwable t) {
                view().refresh(false, t.getMessage(), null);
            }
        });
    }
}
