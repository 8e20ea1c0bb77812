/*
 * Pairs the channel-tab screen with its presenter: the presenter receives an action and parent ID
 * and loads the channel list, and the view gets one callback with a success flag, a message and
 * the list.
 */
package com.evnedor.android.library.news.ui.home.tab;

import com.evnedor.android.library.news.model.ChannelModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface HomeTab1Contract {
    interface View extends IView {

        /**
         * 获取新闻频道列表
         */
        void GetNewsChannelList(boolean isSuccess, String message, List<ChannelModel> channelModels);


    }

    interface Presenter extends IPresenter<HomeTab1Contract.View> {
        /**
         * 获取新闻频道列表
         */
        void GetNewsChannelList(String action, String parentId);

    }
}
