/*
 * Pairs the details screen's two sides. Presenter methods start requests for a record's details,
 * its comments, a like and a new comment, and WenjiDetailsPresenter reports each outcome back
 * through the matching View method.
 */
package com.evnedor.android.library.wenzheng.ui.wenji;

import com.evnedor.android.library.wenzheng.db.WenZhengCommentModel;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface WenjiDetailsContract {
    /**
     * In addZan and insertContent, requested is false when the call itself failed, and success
     * carries the server's boolean. position echoes the value given to Presenter.addZan.
     */
    interface View extends IView {
        /**
         * 详细信息
         */
        void getWenZhengDetial(WenZhengInforModel model);

        /**
         * 刷新评论
         */
        void refreshComment(List<WenZhengCommentModel> WenZhengCommentModelList);

        /**
         * 加载更多评论
         */
        void loadmoreComment(List<WenZhengCommentModel> WenZhengCommentModelList);

        /**
         * 点赞结果
         */
        void addZan(boolean requested, boolean success, int position);

        /**
         * 发表评论
         */
        void insertContent(boolean requested, boolean success, String info);
    }

    /**
     * These methods return nothing. Their results arrive later on View, including on failure.
     */
    interface Presenter extends IPresenter<View> {
        /**
         * 加载详细信息
         */
        void getWenZhengDetial(String ID, String UserGUID);

        /**
         * 加载评论
         * dtop 为 0 时刷新，否则加载更多
         */
        void getWenZhengDetialComment(String rid, String num, String dtop);

        /**
         * 点赞
         */
        void addZan(String id, int position);

        /**
         * 发表评论
         */
        void insertContent(String commentContent, String rid, String userGUID);
    }
}
