/*
 * Fetches a channel's news in pages of ten, using one call type for both methods. refresh always
 * asks from offset 0, and load from an offset the caller supplies. Both report success as true
 * with the list, and failure as false with the throwable's message and a null list.
 */
package com.evnedor.android.library.news.ui.list.more;

import com.evnedor.android.library.news.api.impl.GetMoreNewByChannUpListAsynCall;
import com.evnedor.android.library.news.model.NewsListModel;
import java.util.List;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

/**
 * A channel's "more" page: the first page, then the page after the first top_newsId items.
 */
@ActivityScope
public class NewsListMorePresenter extends AbstractPresenter<NewsListMoreContract.View> implements NewsListMoreContract.Presenter {

    @Inject
    GetMoreNewByChannUpListAsynCall mGetMoreNewByChannUpListAsynCall;

    @Inject
    public NewsListMorePresenter() {
    }

    /**
     * sortId, key and longitude are accepted but not sent.
     */
    @Override
    public void refresh(String channelId, String sortId, String key, String longitude) {
        excuteNoLoading(mGetMoreNewByChannUpListAsynCall, AsynParams.create("chid", channelId).put("top", "10").put("dtop", "0"), new AsynCallback<List<NewsListModel>>() {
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

    @Override
    public void load(String channelId, String sortId, String key, String top_newsId, String longitude) {
        // top_newsId becomes dtop unchanged, e.g. "10" for the second page; longitude and the
        // other extra arguments are not sent here either.
        excuteNoLoading(mGetMoreNewByChannUpListAsynCall, AsynParams.create("chid", channelId).put("top", "10").put("dtop", top_newsId), new AsynCallback<List<NewsListModel>>() {
            @Override
            public void onCallResponse(List<NewsListModel> result) {
                view().load(true, null, result);
            }

            @Override
            public void onCallError(Throwable t) {
                view().load(false, t.getMessage(), null);
            }
        });
    }
}
