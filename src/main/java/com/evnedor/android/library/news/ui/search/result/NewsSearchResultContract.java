/*
 * Defines the keyword search exchange: the presenter takes a keyword together with page index and
 * page size as strings. The view gets back a success flag, a message and a list of NewsListModel.
 */
package com.evnedor.android.library.news.ui.search.result;

import com.evnedor.android.library.news.model.NewsListModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

/**
 * 搜索结果 契约 类
 */

public interface NewsSearchResultContract {

    interface Presenter extends IPresenter<View> {

        /**
         * 根据关键字搜索相关文章
         */
        void searchByKeyword(String keyword, String PageIndex, String PageSize);

    }

    interface View extends IView {

        /**
         * 根据关键字搜索相关文章返回结果
         *
         * @param newsListModels      列表元素集合
         */
        void searchByKeyword(boolean isSuccess, String message, List<NewsListModel> newsListModels);

    }
}
