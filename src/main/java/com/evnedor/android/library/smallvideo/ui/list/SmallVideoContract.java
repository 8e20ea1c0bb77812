/*
 * Pairs the list presenter and its view: the presenter takes a refresh flag, a unit ID and a dtop
 * value, and the view's getVideoList receives the loaded models with that flag.
 */
package com.evnedor.android.library.smallvideo.ui.list;

import com.evnedor.android.library.smallvideo.db.SmallVideoModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface SmallVideoContract {

    interface Presenter extends IPresenter<View> {
        /**
         * 获取视频列表
         */
        void getVideoList(boolean isRefresh, String ResUnitID, String dtop);

        /**
         * Takes the same arguments as getVideoList; which request runs is up to the
         * implementation.
         */
        void getVideoListIndex(boolean isRefresh, String ResUnitID, String dtop);
    }

    interface View extends IView {
        /**
         * 获取视频列表
         */
        void getVideoList(boolean isRefresh, List<SmallVideoModel> data);
    }
}
