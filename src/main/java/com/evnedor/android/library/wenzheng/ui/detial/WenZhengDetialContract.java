/*
 * Pairs the detail screen's view with its presenter. Each Presenter request (load the item, page
 * comments, like, post a comment, follow, count a share or a read) has a View callback that
 * receives its outcome. In the presenter shown, the isReq/req flag tells whether the call
 * completed and result holds the server's answer. Position parameters echo back the list index
 * that was passed in.
 */
package com.evnedor.android.library.wenzheng.ui.detial;

import com.evnedor.android.library.wenzheng.db.WenZhengCommentModel;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface WenZhengDetialContract {
    interface View extends IView {

        void getWenZhengDetial(WenZhengInforModel mWenZhengInforModel);

        /**
         * Receives later pages; refreshComment receives the first page, and the presenter picks
         * between them from dtop.
         */
        void loadmoreComment(List<WenZhengCommentModel> models);

        void refreshComment(List<WenZhengCommentModel> models);

        void addZan(boolean isReq, boolean result, int position);

        void addAuthorZan(boolean isReq, boolean result, int position);

        void insertContent(boolean isReq, boolean result, String msg);

        void payAttentionToPolitics(boolean req, boolean result, String msg);

        void addShareNum(boolean isReq, boolean result, String msg);

        void addReadNum(boolean isReq, boolean result, String msg);
    }

    interface Presenter extends IPresenter<WenZhengDetialContract.View> {

        void getWenZhengDetial(String id, String userGUID);

        /**
         * A dtop of "0" asks for a refresh, while other values ask for a further page.
         */
        void getWenZhengDetialComment(String rid, String num, String dtop);

        void addZan(String id, int pos);

        void addAuthorZan(String id, int pos);

        void insertContent(String commentContent, String rid, String userGUID);

        void payAttentionToPolitics(String pid, String userguid);

        void addShareNum(String id);

        void addReadNum(String id);

    }
}
