/*
 * Pairs the comment list presenter with its view. The presenter loads pages of comments and posts
 * a new comment, and the view is told whether the post succeeded.
 */
package com.evnedor.android.library.video.ui.video.list.details.comment;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface HotVideoCommentContract {

    interface View extends RecyclerViewConract.View{

        void addComment(boolean isSuccess);
    }

    interface Presenter extends IPresenter<View> {
        void getHotVideoCommentList(String hconid, String htype, String pageIndex);

        void addComment(String contentId, String message);
    }
}
