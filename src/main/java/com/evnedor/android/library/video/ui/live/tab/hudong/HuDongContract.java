/*
 * Contract for the comment tab: the presenter loads comment pages, sends likes and posts comments,
 * and each result comes back to the view as a success flag.
 */
package com.evnedor.android.library.video.ui.live.tab.hudong;

import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface HuDongContract {

    interface View extends RecyclerViewConract.View {

        void addComment(boolean isSuccess);

        /**
         * The position is the one the presenter was given, handed back so the result can be
         * matched to its row.
         */
        void like(boolean isSuccess, int position);
    }

    interface Presenter extends IPresenter<View> {

        void getCommentList(boolean isRefresh, String id, String index, String size);

        void like(String liveId, String commentId, String subcommentId, int position);

        void addComment(AsynParams params);
    }
}
