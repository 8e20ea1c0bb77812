/*
 * Serves the whole article page on top of BaseNewsPresenter's comment, like, collect and share
 * requests. It adds an article fetch and a related-reading fetch, both reported to
 * NewsDetailsContract1.View. getRelatedReading takes the keywords that arrive with the article, so
 * it is called only after getNewsInfo has succeeded.
 */
package com.evnedor.android.library.news.ui.details.web1;

import com.evnedor.android.library.news.api.impl.GetNewsInfoAsynCall;
import com.evnedor.android.library.news.api.impl.GetRelatedReadingAsynCall;
import com.evnedor.android.library.news.model.NewsDetailModel;
import com.evnedor.android.library.news.model.RelatedReaderModel;
import com.evnedor.android.library.news.ui.details.base.BaseNewsPresenter;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import java.util.List;

import javax.inject.Inject;

/**
 * The article page: the article and its related reading, plus everything BaseNewsPresenter does.
 */
@ActivityScope
public class NewsDetailsPresenter1 extends BaseNewsPresenter implements NewsDetailsContract1.Presenter {

    @Inject
    GetNewsInfoAsynCall mGetNewsInfoAsynCall;
    @Inject
    GetRelatedReadingAsynCall mGetRelatedReadingAsynCall;

    @Inject
    public NewsDetailsPresenter1() {
    }

    @Override
    public void getNewsInfo(String newsId, String userId) {
        // Only ResourceGUID is sent, and userId is not. A loading indicator shows while the
        // article loads.
        excuteWithLoading(mGetNewsInfoAsynCall, AsynParams.create("ResourceGUID", newsId), new AsynCallback<NewsDetailModel>() {
            @Override
            public void onCallResponse(NewsDetailModel model) {
                view().getNewsInfo(true, null, model);
            }

            @Override
            public void onCallError(Throwable t) {
                // Reporting a null model makes BaseNewsActivity switch to its error state.
                view().getNewsInfo(false, t.getMessage(), null);
            }
        });
    }

    /** Related reading of article newsId by its key words. */
    @Override
    public void getRelatedReading(String newsId, String keyWords) {
        // Sends the article id together with the keywords from the article, which may be null.
        excuteNoLoading(mGetRelatedReadingAsynCall, AsynParams.create("ResourceGUID", newsId).put("KeyWords", keyWords), new AsynCallback<List<RelatedReaderModel>>() {
            @Override
            public void onCallResponse(List<RelatedReaderModel> list) {
                view().getRelatedList(list);
            }

            @Override
            public void onCallError(Throwable t) {
                // On error a null list is passed, so the page clears its related-reading
                // container.
                view().getRelatedList(null);
            }
        });
    }
}
