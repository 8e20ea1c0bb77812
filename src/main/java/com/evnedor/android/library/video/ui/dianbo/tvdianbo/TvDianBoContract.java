/*
 * Declares the view and presenter pair for a screen that pages through programs and loads TV
 * channels.
 */
package com.evnedor.android.library.video.ui.dianbo.tvdianbo;

import com.evnedor.android.library.video.model.LiveChannelModel;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

import java.util.List;

public interface TvDianBoContract {
    interface View extends RecyclerViewConract.View {

        /**
         * Receives null when the channel request fails, so implementations must accept a null
         * list.
         */
        void tvList(List<LiveChannelModel> temp);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * 节目单
         *
         * @param refresh
         */
        void programList(boolean refresh, String length, String page, String token);

        /**
         * 电视列表
         *
         * @param token
         */
        void tvList(String id, String token, String length);
    }
}
