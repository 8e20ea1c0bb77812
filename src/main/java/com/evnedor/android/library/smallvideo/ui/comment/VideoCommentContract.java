/*
 * Pairs the comment screen's view callbacks with the presenter requests that trigger them. The
 * presenter echoes each position back so the view can update that row.
 */
package com.evnedor.android.library.smallvideo.ui.comment;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface VideoCommentContract {
    interface View extends RecyclerViewConract.View {
        /**
         * isSucc is false whenever the request fails.
         */
        void comment(int posotion, boolean isSucc);

        void addZan(int posotion, boolean isSucc);
    }

    interface Presenter extends IPresenter<View> {
        void comment(int posotion, String VideoID, String CommentContent, String PCVID);

        void addZan(int posotion, String id);

        /**
         * isrefresh selects whether results go to refresh() or load(); version is sent as the
         * paging cursor.
         */
        void getComment(boolean isrefresh, String VideoID, String version);
    }
}
