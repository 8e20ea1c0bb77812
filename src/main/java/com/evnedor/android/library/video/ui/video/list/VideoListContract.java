/*
 * Pairs the video list presenter with its view. The presenter fetches pages of videos and sends
 * zan add and delete requests, and the view gets the result of each through addZan and deleteZan.
 */
package com.evnedor.android.library.video.ui.video.list;

import com.evnedor.android.library.video.model.VideoModel;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface VideoListContract {

    interface Presenter extends IPresenter<View> {
        void getHotVideoList(String hotconid, String pageIndex, String pageSize);
        void addZan(VideoModel hotVideoModel);
        void deleteZan(VideoModel hotVideoModel);
    }

    interface View extends RecyclerViewConract.View {
        void addZan(boolean isZan,VideoModel videoModel);
        void deleteZan(boolean isZan,VideoModel videoModel);
    }

}
