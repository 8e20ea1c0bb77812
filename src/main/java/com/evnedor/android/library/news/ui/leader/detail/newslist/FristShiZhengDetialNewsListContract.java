/*
 * Pairs a presenter and a view for a leader news list. The presenter's getData takes an ID, top
 * and dtop, and the view receives a list tagged with a type string, which the presenter here fills
 * with dtop.
 */
package com.evnedor.android.library.news.ui.leader.detail.newslist;

import com.evnedor.android.library.news.model.NewsListModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface FristShiZhengDetialNewsListContract {

    interface Presenter extends IPresenter<View> {
        void getData(String ID,String top,String dtop);
    }

    interface View extends IView {
        void getData(String type,List<NewsListModel> mModelList);
    }

}
