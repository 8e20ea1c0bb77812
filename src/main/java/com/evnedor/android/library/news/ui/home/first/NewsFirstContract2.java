/*
 * Defines the two sides of the first news home screen: a presenter that starts each request and a
 * view that receives its result through a callback of the same name. In NewsFirstPresenter2, any
 * callback that takes a boolean gets true and the data on success, or false and null on failure;
 * getAdList and getDBData get only the data, which is null on failure.
 */
package com.evnedor.android.library.news.ui.home.first;

import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.model.HomeRootModel2;
import com.evnedor.android.library.news.model.NewsListModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface NewsFirstContract2 {
    interface Presenter extends IPresenter<View> {

        public void getAdList();

        public void getNewsList();

        /**
         * ID, top and dtop are forwarded unchanged as request parameters of the same names.
         */
        public void getMoreNews(String ID, String top, String dtop);

        /**
         * 获取数据，缓存
         */
        public void getDBData();

        /**
         * positon is not sent with the request; it is handed back in the view callback so the
         * reply can be matched to the component that asked.
         */
        public void getConponentNewsRefresh(String NewsType, String top, String dtop, int positon);
    }

    interface View extends IView {
        /**
         * Receives null instead of a list when the ad request fails.
         */
        public void getAdList(List<ADModel> filePath);

        public void getNewsList(boolean isSuccess, HomeRootModel2 mHomeRootModel2);

        public void getMoreNews(boolean isSuccess, List<NewsListModel> newsListModels);

        /**
         * 获取数据，缓存
         */
        public void getDBData(HomeRootModel2 mHomeRootModel2);

        public void getConponentNewsRefresh(boolean isSuccess, int position, List<NewsListModel> mData);
    }
}
