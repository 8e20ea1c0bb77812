/*
 * Pairs a View and a Presenter for a channel tab list: the Presenter takes an id string, and the
 * View accepts a list of VideoChannelModel entries.
 */
package com.evnedor.android.library.video.ui.video.tab;

import com.evnedor.android.library.video.model.VideoChannelModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

/**
 * <p/>
 * 热点视频TAB列表-契约类
 */
public interface VideoTabContract {
    interface View extends IView {
        /**
         * 获取热点视频频道列表
         *
         * @param list 热点视频频道信息
         */
        void getMediaChannelsList(List<VideoChannelModel> list);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * 获取热点视频频道信息
         */
        void getMediaChannelsList(String id);
    }
}
