/*
 * Pairs a view and a presenter for a question details screen that has a comment list. The
 * presenter fetches a page of comments, posts a comment and reports a share, and the view hears
 * back about the list and about the posted comment.
 */
package com.evnedor.android.library.modules.ui.affairs.module.details;

import com.evnedor.android.library.modules.model.PoliticsCommentModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface WenZhengQustionDetailsContract {

    interface View extends IView {
        /**
         * With the presenter in this package, errMsg is always null, list is null on failure, and
         * isRefresh is true only when the request's drop value was "0".
         */
        void getPoliticsDetailsCommentList(boolean isSuccess, String errMsg, boolean isRefresh, List<PoliticsCommentModel> list);
        void addZhengwuComment(boolean isSuccess);
    }

    interface Presenter extends IPresenter<WenZhengQustionDetailsContract.View> {
        void getPoliticsDetailsCommentList(String rid, String num, String drop);
        void addZhengwuComment(String rid, String pid, String commentContent, String GetGoodPoint);
        /**
         * No view callback pairs with this method, so a share report never reaches the view.
         */
        void addShareNum(String id);
    }
}
