/*
 * Declares the PersionVideoList screen's contract between a view and its presenter. The presenter
 * is asked for a user's header data and for one page of that user's videos, and both requests are
 * keyed by CreateUserCode. The presenter reports back through the view's refreshUserData and
 * refreshData. Page index and page size are passed as strings, not numbers.
 */
package com.evnedor.android.library.video.ui.shortvideo.pvlist;

import com.evnedor.android.library.video.model.ShortVideoModel;
import com.evnedor.android.library.video.model.ShortVideoUserInfoModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface PersionVideoListContract {

    /**
     * Extends the plain IView, not the recycler-view contract used by the other screens' views.
     */
    interface View extends IView {

        /**
         * 刷新头布局数据
         *
         * @param data data
         */
        void refreshUserData(ShortVideoUserInfoModel data);

        /**
         * 刷新列表数据
         *
         * @param data data
         */
        void refreshData(List<ShortVideoModel> data);
    }


    interface Presenter extends IPresenter<PersionVideoListContract.View> {

        /**
         * 获取用户头部信息
         *
         * @param CreateUserCode 用户id
         */
        void refreshUserData(java.lang.String CreateUserCode);

        /**
         * 列表数据加载
         *
         * @param CreateUserCode 用户id
         * @param PageIndex      pageIndex
         * @param PageSize       PageSize
         */
        void refreshData(java.lang.String CreateUserCode, java.lang.String PageIndex, java.lang.String PageSize);
    }
}
