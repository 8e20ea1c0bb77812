/*
 * Pairs the live details screen with its presenter. The presenter sends like, comment and
 * comment-like requests, and the view receives each outcome as a boolean success flag.
 */
package com.evnedor.android.library.video.ui.live.tab.livedetail;

import com.evnedor.android.library.video.model.LiveImageTextModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

public interface LiveDetailsContract {
    interface View extends IView {
        void addZan(boolean ret);

        void addComment(boolean ret);

        /**
         * Receives the same item that was passed to Presenter.addLiveCommentZan, so the view knows
         * which entry the result belongs to.
         */
        void addLiveCommentZan(boolean ret,LiveImageTextModel item);
    }

    interface Presenter extends IPresenter<View> {
        void addZan(String ID);

        void addComment(String ID,String comment);

        void addLiveCommentZan(LiveImageTextModel item);
    }
}
