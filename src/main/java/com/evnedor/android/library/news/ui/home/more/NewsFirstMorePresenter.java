/*
 * Fetches one page of a component's news through a single async call. It converts the page index
 * and size into the "top" and "dtop" parameters, then sends page "0" results to the view's refresh
 * and every other page to load.
 */
package com.evnedor.android.library.news.ui.home.more;

import com.evnedor.android.library.news.api.impl.FirstHomeComponentNewsAsynCall;
import com.evnedor.android.library.news.model.NewsListModel;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import java.util.List;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

/**
 * The "more" page of a component of the recommended feed, PageSize items a page (PageIndex from 0).
 */
@ActivityScope
public class NewsFirstMorePresenter extends AbstractPresenter<RecyclerViewConract.View> implements NewsFirstMoreContract.Presenter {

    @Inject
    FirstHomeComponentNewsAsynCall mFirstHomeComponentNewsAsynCall;

    @Inject
    public NewsFirstMorePresenter() {
    }

    @Override
    public void getNewsFirstMoreNews(String ChannelID, final String PageIndex, String PageSize) {
        // dtop is PageIndex × PageSize, so page "2" of size "10" sends top "10" and dtop "20". A
        // non-numeric string throws NumberFormatException before any request is made.
        excuteNoLoading(mFirstHomeComponentNewsAsynCall, AsynParams.create("ID", ChannelID).put("top", PageSize).put("dtop", String.valueOf(Integer.parseInt(PageIndex) * Integer.parseInt(PageSize))), new AsynCallback<List<NewsListModel>>() {
            @Override
            public void onCallResponse(List<NewsListModel> result) {
                // Only the exact string "0" counts as the first page; any other index, including
                // "00", goes to load.
                if ("0".equals(PageIndex)) view().refresh(true, null, result); else view().load(true, null, result);
            }

            @Override
            public void onCallError(Throwable t) {
                if ("0".equals(PageIndex)) view().refresh(false, t.getMessage(), null); else view().load(false, t.getMessage(), null);
            }
        });
    }
}
