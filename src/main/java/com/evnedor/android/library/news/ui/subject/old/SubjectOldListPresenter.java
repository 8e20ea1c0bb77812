/*
 * Loads a special topic's news for the view in two steps: refresh asks for the first count items
 * of a channel, and loadMore asks for count more after an offset. Each call reports to the view's
 * method of the same name with a success flag, the error message on failure and the list on
 * success.
 */
package com.evnedor.android.library.news.ui.subject.old;

import com.evnedor.android.library.news.api.impl.GetSubjectListLoadMoreAsynCall;
import com.evnedor.android.library.news.api.impl.GetSubjectListRefreshAsynCall;
import com.evnedor.android.library.news.api.impl.LoadGetNewsChildUpListAsynCall;
import com.evnedor.android.library.news.api.impl.RefreshGetNewsChildDownListAsynCall;
import com.evnedor.android.library.news.model.NewsListModel;
import java.util.List;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

/**
 * A special topic's news list: the first count items, then count more after the first listId.
 */
@ActivityScope
public class SubjectOldListPresenter extends AbstractPresenter<SubjectOldListContract.View> implements SubjectOldListContract.Presenter {

    /**
     * Used by refresh; the request's keys are chid and count.
     */
    @Inject
    GetSubjectListRefreshAsynCall mGetSubjectListRefreshAsynCall;

    /**
     * Used by loadMore, which sends dtop on top of the keys refresh sends.
     */
    @Inject
    GetSubjectListLoadMoreAsynCall mGetSubjectListLoadMoreAsynCall;

    @Inject
    RefreshGetNewsChildDownListAsynCall mRefreshGetNewsChildDownListAsynCall;

    @Inject
    LoadGetNewsChildUpListAsynCall mLoadGetNewsChildUpListAsynCall;

    @Inject
    public SubjectOldListPresenter() {
    }

    @Override
    public void refresh(String channelId, int count) {
        excuteNoLoading(mGetSubjectListRefreshAsynCall, AsynParams.create("chid", channelId).put("count", String.valueOf(count)), new AsynCallback<List<NewsListModel>>() {
            @Override
            public void onCallResponse(List<NewsListModel> result) {
                view().refresh(true, null, result);
            }

            @Override
            public void onCallError(Throwable t) {
                // On failure the list is null; the activity clears its rows and shows the error
                // layout.
                view().refresh(false, t.getMessage(), null);
            }
        });
    }

    @Override
    public void loadMore(String channelId, int listId, int count) {
        // listId is sent as dtop; SubjectOldListActivity passes the number of rows it shows, so a
        // value of 20 asks for the items after the first 20.
        excuteNoLoading(mGetSubjectListLoadMoreAsynCall, AsynParams.create("chid", channelId).put("count", String.valueOf(count)).put("dtop", String.valueOf(listId)), new AsynCallback<List<NewsListModel>>() {
            @Override
            public void onCallResponse(List<NewsListModel> result) {
                view().loadMore(true, null, result);
            }

            @Override
            public void onCallError(Throwable t) {
                view().loadMore(false, t.getMessage(), null);
            }
        });
    }
}
