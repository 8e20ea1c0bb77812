/*
 * Pairs the comment list view with its presenter. List results come through the inherited recycler
 * contract, and results for posting and liking come through the extra callbacks.
 */
package com.evnedor.android.library.video.ui.vod.details.comment;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface VodCommentContract {

    interface View extends RecyclerViewConract.View {
        void addComment(boolean isSuccess);

        /**
         * position is echoed back from the presenter's like call, so the view can tell which row
         * the result is for.
         */
        void like(int position, boolean isSuccess);
    }

    interface Presenter extends IPresenter<View> {
        void getCommentList(String ID, String PageIndex);

        void addComment(String ID, String commentID, String content);

        void like(int position, String commentID);
    }
}
