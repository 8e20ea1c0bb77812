/*
 * The presenter's refresh and load take channel, sort, key and longitude strings, and load also
 * takes a top_newsId. The view's methods of the same names receive a network flag, a message and a
 * list of NewsListModel.
 */
package com.evnedor.android.library.news.ui.list.more;

import com.evnedor.android.library.news.model.NewsListModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface NewsListMoreContract {

    interface View extends IView {
        void refresh(boolean hasNet, String msg, List<NewsListModel> list);

        void load(boolean hasNet, String msg, List<NewsListModel> list);
    }

    interface Presenter extends IPresenter<NewsListMoreContract.View> {

        void refresh(String channelId, String sortId, String key, String longitude);

        void load(String channelId, String sortId, String key, String top_newsId, String longitude);
    }
}
