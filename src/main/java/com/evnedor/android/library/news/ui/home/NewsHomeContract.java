/*
 * Declares the news home screen's contract: the presenter loads the channels under a parent id and
 * type, or the full list of parent channels, and hands results back through view methods of the
 * same names, each with a showLoading flag. gdyMaiDian and getShareUrl have no matching view
 * method here.
 */
package com.evnedor.android.library.news.ui.home;

import com.evnedor.android.library.news.event.GDYMaiDianEvent;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.android.library.news.model.ParentChannelModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface NewsHomeContract {

    interface View extends IView {

        void GetNewsChannelList(boolean showLoading, String parentId, List<ChannelModel> detailsList);

        void getAllMultiChannelList(boolean showLoading, List<ParentChannelModel> detailsList);
    }


    interface Presenter extends IPresenter<NewsHomeContract.View> {

        void GetNewsChannelList(String parentId, String type);

        void getAllMultiChannelList();

        void gdyMaiDian(GDYMaiDianEvent event);

        void getShareUrl();


    }

}
