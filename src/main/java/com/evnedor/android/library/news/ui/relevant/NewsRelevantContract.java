/*
 * Presenter contract for a RecyclerViewConract.View with one request method, getLiveNews, keyed by
 * a news id string. No separate View interface is declared.
 */
package com.evnedor.android.library.news.ui.relevant;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface NewsRelevantContract {

    interface Presenter extends IPresenter<RecyclerViewConract.View> {

        void getLiveNews(String newsId);
    }
}
