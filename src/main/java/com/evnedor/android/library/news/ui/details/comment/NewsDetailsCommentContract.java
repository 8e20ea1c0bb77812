/*
 * Declares a paired View and Presenter for news comments. The Presenter's methods take request
 * values such as ids, URLs and comment text. The View's methods take outcomes, each starting with
 * a success flag. Presenter is bound to this View through IPresenter<View>.
 */
package com.evnedor.android.library.news.ui.details.comment;

import com.evnedor.android.library.news.model.NewsCommentModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface NewsDetailsCommentContract {
    interface View extends IView {

        void getNewsCommentList(boolean isSuccess, boolean hasMore, List<NewsCommentModel> newsComment);

        void addNewsZan(Boolean isSuccess);

        /**
         * Receives two comment models, matching the two arguments of the Presenter's
         * addCommentZan.
         */
        void addCommentZan(Boolean isSuccess, NewsCommentModel newsComment, NewsCommentModel commentZanModel);

        void addNewsComment(boolean isSuccess);

    }

    interface Presenter extends IPresenter<View> {
        void getNewsCommentList(String id, String isrefresh
                , String lastcommenttimeid, String newstypetag);

        void addNewsZan(String newsId);

        void addCommentZan(NewsCommentModel group, NewsCommentModel comment);

        void addReplyComment(String commenttourl2, String content, String newcommentid);

        void addNewsComment(String commenttourl, String content);

        boolean isNewsCollected(String id);

        boolean isNewsZaned(String id);
    }
}
