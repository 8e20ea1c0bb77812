/*
 * Declares the exchange between the meeting-live screen and its presenter: the presenter loads a
 * page of live content, likes a comment and posts a comment, and each request reports back through
 * the matching view method.
 */
package com.evnedor.android.library.video.ui.live.tab.meet_live;

import com.evnedor.android.library.video.model.LiveContentModel2;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

public interface MeetingLiveContract {

    interface View extends IView {

        void setData(boolean isRefresh, LiveContentModel2 data);

        /**
         * 点赞
         */
        void like(boolean isSuccess, String msg, int positon,int status);

        void addComment(boolean isSuccess);
    }

    interface Presenter extends IPresenter<View> {

        void getLiveContent(boolean isRefresh, String liveid, String pageindex, String pagesize, String userGUID,boolean isAsc);

        /**
         * 点赞
         */
        void like(String commentid,int positon);

        void addComment(AsynParams params);
    }
}
