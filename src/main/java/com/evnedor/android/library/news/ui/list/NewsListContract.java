/*
 * Pairs the news list screen with its presenter. The presenter fetches a channel's ads and pages
 * of news, counts ad taps, marks items read and records votes. The view receives the ad list and
 * the position of a row to redraw.
 */
package com.evnedor.android.library.news.ui.list;

import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;

import java.util.List;

public interface NewsListContract {
    interface View extends RecyclerViewConract.View {
        void getListAd(boolean isSuccess, String message, List<ADModel> list);

        void addVoteAndResMTM(NewsListModel model, int position);
    }

    interface Presenter extends IPresenter<View> {
        void getListAd(String chid);

        void refresh(String chid, String top);

        void load(String chid, String top, String dtop);

        void insertADStatistics(String adId);

        void updateReadStatus(NewsListModel model);

        void addVoteAndResMTM(NewsListModel model, int position);
    }
}
