/*
 * Pairs a presenter that requests the full multi-channel list with a view that gets the outcome.
 * The view's callback receives a success flag alongside the list, so a failure still reaches the
 * same callback.
 */
package com.evnedor.android.library.news.ui.home.subscription2;

import com.evnedor.android.library.news.model.ParentChannelModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface NewsSubscription2Contract {


    public interface Presenter extends IPresenter<View> {
        /**
         * 获取多频道新闻
         */
        void getAllMultiChannelList();

    }


    /**
     * On failure the presenter calls this with false and a null list, so implementations must
     * check isSuccess before using models.
     */
    public interface View extends IView {
        /**
         * 获取多频道新闻回调
         *
         * @param isSuccess 结果判定
         * @param models    数据model
         */
        void getAllMultiChannelList(boolean isSuccess, List<ParentChannelModel> models);

    }
}
