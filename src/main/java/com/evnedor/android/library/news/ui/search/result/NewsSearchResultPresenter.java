/*
 * Sends a keyword search for one page of news and hands the outcome to the view's searchByKeyword:
 * on success the list with a null message, on failure false, the error's message and a null list.
 */
package com.evnedor.android.library.news.ui.search.result;

import com.evnedor.android.library.news.api.impl.GetNewsKeyWordShangLaAsynCall;
import com.evnedor.android.library.news.model.NewsListModel;
import java.util.List;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

/**
 * Search results, a page at a time.
 */
@ActivityScope
public class NewsSearchResultPresenter extends AbstractPresenter<NewsSearchResultContract.View> implements NewsSearchResultContract.Presenter {

    @Inject
    GetNewsKeyWordShangLaAsynCall mGetNewsKeyWordShangLaAsynCall;

    @Inject
    public NewsSearchResultPresenter() {
    }

    @Override
    public void searchByKeyword(String keyword, String PageIndex, String PageSize) {
        // Page index and size go to the call as strings, unchecked, under the keys PageIndex and
        // PageSize; the callback's two methods are the only way results reach the view.
        excuteNoLoading(mGetNewsKeyWordShangLaAsynCall, AsynParams.create("keyword", keyword).put("PageIndex", PageIndex).put("PageSize", PageSize), new AsynCallback<List<NewsListModel>>() {
            @Override
            public void onCallResponse(List<NewsListModel> result) {
                view().searchByKeyword(true, null, result);
            }

            @Override
            public void onCallError(Throwable t) {
                // getMessage may return null, so the view must cope with a null message as well as
                // a null list.
                view().searchByKeyword(false, t.getMessage(), null);
            }
        });
    }
}
