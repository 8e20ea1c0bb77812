/*
 * Pairs a View and a Presenter for one video details screen: the Presenter takes a news id string,
 * and the View has a method that accepts a VideoDetailsModel.
 */
package com.evnedor.android.library.video.ui.video.list.details.info;

import com.evnedor.android.library.video.model.VideoDetailsModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

/**
 * <p/>
 * 热点视频-文稿-契约类
 */
public interface HotVideoInfoContract {

    interface View extends IView {
        /**
         * 获取热点视频视频信息
         *
         * @param mList 热点视频视频信息
         */
        void getHotVideoDetails(VideoDetailsModel mList);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * 获取热点视频视频信息
         */
        void getHotVideoDetails(String NewsId);
    }
}
