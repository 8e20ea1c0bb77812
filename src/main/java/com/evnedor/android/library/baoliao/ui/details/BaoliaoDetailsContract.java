/*
 * Pairs the detail screen's View and Presenter: each Presenter request ends in the matching View
 * callback, which carries either a list or a boolean outcome.
 */
package com.evnedor.android.library.baoliao.ui.details;

import com.evnedor.android.library.baoliao.model.BaoliaoCommentModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface BaoliaoDetailsContract {

    interface View extends IView {

        /**
         * Called when drop is "0"; the presenter passes null here when the request fails.
         */
        void getBaoliaoCommentListRefresh(List<BaoliaoCommentModel> data);

        /**
         * Called for any other drop value, including null, and also receives null on failure.
         */
        void getBaoliaoCommentListLoad(List<BaoliaoCommentModel> data);

        /**
         * True only when the add call returned 1; errors report false.
         */
        void addBaoliaoComment(boolean isRefresh);

        /**
         * The comment model passed in is handed back unchanged together with the outcome.
         */
        void dingRevelationComment(boolean aBoolean, BaoliaoCommentModel data);

        void addZan(boolean aBoolean);

        void deleteZan(boolean aBoolean);

        void report(boolean facade);
    }

    interface Presenter extends IPresenter<View> {

        void getBaoliaoCommentList(String rid, String num, String drop);

        void addBaoliaoComment(String rid, String pid, String commentContent, String GetGoodPoint);

        void DingRevelationComment(BaoliaoCommentModel data);

        void addZan(String baoliaoCommentId);

        void deleteZan(String baoliaoCommentId);

        void report(String moduleType, String accusationType, String objectID, String IsNoName, String accusationContent);
    }

}
