/*
 * Pairs a list View and a Presenter for uploaded videos: the Presenter loads the list and deletes
 * a VideoModel, and the View's delete method receives a boolean result together with that model.
 */
package com.evnedor.android.library.video.ui.video.upload.my;

import com.evnedor.android.library.video.model.VideoModel;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

/**
 * <p/>
 * 我的上传视频列表-契约类
 */
public interface MyUploadVideoListContract {

    interface View extends RecyclerViewConract.View {
        /**
         * 删除视频
         *
         * @param result
         */
        void delete(boolean result, VideoModel model);


    }

    interface Presenter extends IPresenter<View> {
        /**
         * 获取视频列表
         */
        void getMyUploadVideoList();

        /**
         * 删除视频
         *
         * @param model
         */
        void delete(VideoModel model);
    }
}
