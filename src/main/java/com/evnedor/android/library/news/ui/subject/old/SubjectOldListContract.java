/*
 * Declares a view and presenter pair for a subject news list: the presenter's refresh and loadMore
 * take a channel id and a count, and the view's same-named methods take a success flag, error text
 * and a NewsListModel list.
 */
package com.evnedor.android.library.news.ui.subject.old;

import com.evnedor.android.library.news.model.NewsListModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface SubjectOldListContract {
    interface View extends IView {
        void refresh(boolean success, String error, List<NewsListModel> mNewsLists);

        void loadMore(boolean success, String error, List<NewsListModel> mNewsLists);
    }

    interface Presenter extends IPresenter<View> {
        void refresh(String channelId, int count);

        void loadMore(String channelId, int listId, int count);
    }
}
