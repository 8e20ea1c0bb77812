/*
 * Declares the two sides of the screen's MVP split: Presenter methods start requests, and View
 * methods receive their results. Ad, author and top-author lists arrive under matching names.
 * Question lists come back through separate refresh and load callbacks, which the fragment uses to
 * replace or append. News callbacks carry a success flag and a message with the list, and the news
 * requests take their query fields in AsynParams.
 */
package com.evnedor.android.library.wenzheng.ui;

import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.wenzheng.db.AuthorModle;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface WenZhengContract {

    interface View extends IView {

        void getAdList(List<ADModel> list);

        void refreshWenZhengList(List<WenZhengInforModel> list);

        void loadWenZhengList(List<WenZhengInforModel> list);

        void getaAuthorList(List<AuthorModle> list);

        void getTopAuthorList(List<AuthorModle> list);

        void loadNews(boolean isSuc, String msg, List<NewsListModel> list);

        void refreshNews(boolean isSuc, String msg, List<NewsListModel> list);

    }

    interface Presenter extends IPresenter<View> {

        void getAdList();

        void getWenZhengList(String type, String UnitID, String StartLen, String Num);

        void getaAuthorList();

        void getTopAuthorList();

        void loadNews(AsynParams params);

        void refreshNews(AsynParams params);
    }
}
