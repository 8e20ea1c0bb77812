/*
 * Defines the view and presenter pair for the second image screen, which adds collecting,
 * comments, zan marks and share counts to image loading. Presenter methods take string ids and
 * start the work; most results come back through View callbacks carrying a success flag, while
 * isNewsCollected and isNewsZaned answer at once with a boolean.
 */
package com.evnedor.android.library.news.ui.image2;

import com.evnedor.android.library.news.model.NewsCommentModel;
import com.evnedor.android.library.news.model.NewsImageModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface NewsImageContract2 {
    interface View extends IView {
        void GetImgsByPhotosId(java.util.List<NewsImageModel> list);

        void addNewsCollect(boolean suc);

        void deleteNewsCollect(boolean suc);

        void addNewsComment(boolean suc);

        void getNewsCommentList(boolean suc,boolean isLoadedAll, List<NewsCommentModel> commentList);

        void addCommentZan(boolean suc, NewsCommentModel newsCommentModel, NewsCommentModel oldNewsCommentModel);

        void addNewsZan(boolean suc);
    }

    interface Presenter extends IPresenter<NewsImageContract2.View> {
        void GetImgsByPhotosId(String newsId);

        void addNewsCollect(String newsId,String userId);

        void deleteNewsCollect(String newsId);

        boolean isNewsCollected(String newsId);

        void addNewsComment(String comment, String newsId);

        /**
         * Page and page size are passed as strings; the result reaches the view through
         * getNewsCommentList along with a flag for whether all comments have loaded.
         */
        void getNewsCommentList(String newsId, String userId, String page, String pageSize);

        /**
         * No View callback matches this method or addShareNum, so the view learns nothing of their
         * outcome through this contract.
         */
        void addReplyComment(String comment, String replyId, String newsId);

        void addCommentZan(NewsCommentModel newsCommentModel, NewsCommentModel oldNewsCommentModel);

        void addShareNum(String contentId);

        void addNewsZan(String contentId);

        boolean isNewsZaned(String newsId);

    }
}
