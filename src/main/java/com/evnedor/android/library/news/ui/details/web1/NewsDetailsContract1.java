package com.evnedor.android.library.news.ui.details.web1;

import com.evnedor.android.library.news.model.NewsCommentModel;
import com.evnedor.android.library.news.model.NewsDetailModel;
import com.evnedor.android.library.news.model.RelatedReaderModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

/**
 * Pairs the View callbacks with the Presenter requests for the news details screen.
 */
public interface NewsDetailsContract1 {

    /**
     * Callbacks receive the outcome of Presenter requests. Most carry an isSuccess flag, so
     * failures arrive through the same method as successes and each must handle both.
     * addCommentZan also hands back the liked comment and its parent. getNewsCommentList reports
     * through isHasNext whether another page exists.
     */
    interface View extends IView {

        /**
         * 获取新闻详情
         *
         * @param isSuccess
         * @param message
         * @param newsDetailModel
         */
        void getNewsInfo(boolean isSuccess, String message, NewsDetailModel newsDetailModel);

        /***
         * 获取相关阅读
         */
        void getRelatedList(List<RelatedReaderModel> RelatedReaderModels);

        /**
         * 添加收藏
         *
         * @param isSuccess
         */
        void addNewsCollect(boolean isSuccess);

        /**
         * 删除收藏
         *
         * @param isSuccess
         */
        void deleteNewsCollect(boolean isSuccess);

        /**
         * 增加评论
         *
         * @param isSuccess
         */
        void addNewsComment(boolean isSuccess);

        /**
         * 增加新闻点赞
         *
         * @param isSuccess
         */
        void addNewsZan(boolean isSuccess);

        /**
         * 增加评论点赞
         *
         * @param isSuccess
         */
        void addCommentZan(boolean isSuccess, NewsCommentModel newsCommentModel, NewsCommentModel parentCommentModel);

        /**
         * 获取新闻评论列表
         *
         * @param isSuccess
         * @param isHasNext
         * @param newsCommentModels
         */
        void getNewsCommentList(boolean isSuccess, boolean isHasNext
                , List<NewsCommentModel> newsCommentModels);

    }

    /**
     * Request methods return void, and their results come back through the matching View callback.
     * Only isNewsCollected and isNewsZaned answer directly with a boolean. getNewsCommentList
     * takes a commentId next to newsId, type and userId, so paging requests need it passed along
     * with the same news id.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * 相关阅读
         *
         * @param newsId
         * @param typeId
         */
        void getRelatedReading(String newsId, String typeId);

        /**
         * 收藏新闻
         *
         * @param newsId
         * @param userId
         */
        void addNewsCollect(String newsId, String userId);

        /**
         * 删除收藏
         *
         * @param newsId
         */
        void deleteNewsCollect(String newsId);

        /**
         * 获取新闻信息
         *
         * @param newsId
         * @param userId
         */
        void getNewsInfo(String newsId, String userId);

        /**
         * 增加评论
         *
         * @param newsId
         * @param content
         */
        void addNewsComment(String newsId, String content);

        /**
         * 增加回复
         *
         * @param commentId
         * @param content
         * @param accountId
         */
        void addReplyComment(String commentId, String content, String accountId);

        /**
         * 判断是否已收藏
         *
         * @param newsId
         */
        boolean isNewsCollected(String newsId);

        /**
         * 判断是否已点赞
         *
         * @param newsId
         */
        boolean isNewsZaned(String newsId);

        /**
         * 评论点赞
         *
         * @param newsCommentModel
         * @param subCommentModel
         */
        void addCommentZan(NewsCommentModel newsCommentModel, NewsCommentModel subCommentModel);

        /**
         * 新闻点赞
         */
        void addNewsZan(String newsId);

        /**
         * 分享
         */
        void addShareNum(String newsId);

        /**
         * 评论列表
         *
         * @param newsId
         * @param type
         * @param commentId
         * @param userId
         */
        void getNewsCommentList(String newsId, String type, String commentId, String userId);
    }
}
