/*
 * Pairs a View that receives a success flag, an info string and a NewsDetailModel with a Presenter
 * whose getNewsInfo takes a URL and an id.
 */
package com.evnedor.android.library.news.ui.details.web;

import com.evnedor.android.library.news.model.NewsDetailModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

public interface NewsDetailsContract {
    interface View extends IView {

        void getNewsInfo(boolean isSuccess, String info, NewsDetailModel model);

    }

    interface Presenter extends IPresenter<View> {


        void getNewsInfo(String newstourl, String id);



    }
}
