/*
 * Pairs the detail screen's view with its presenter. dianZan and comment each have a View method
 * of the same name that receives the row position and a success flag, so the presenter can report
 * back to the row that started the request.
 */
package com.evnedor.android.library.smallvideo.ui.detail;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface SmallVideoDetailContract {
    interface View extends RecyclerViewConract.View {
        void dianZan(int position, boolean isSuccess);

        void comment(int position, boolean isSuccess);
    }

    interface Presenter extends IPresenter<View> {
        void dianZan(int position, String VideoID);

        void comment(final int position,String VideoID,String CommentContent,String PCVID);

        void demand(String VideoID);

        void addShareNum(final String videoId);

        void addFoot(String resourceGUID, String id);
    }
}
