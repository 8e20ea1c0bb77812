/*
 * Runs the article network calls for comments, likes, collects and the share count. Each method
 * builds AsynParams keyed by ResourceGUID, or by ID for a comment, runs one injected call, and
 * reports to the matching view callback, turning an error into false or null. Like and collect
 * state is read from rows keyed "news_zan_" or "news_collect_" plus the article id. Comment pages
 * use top for the page size and dtop for the offset, and a full page is taken to mean that more
 * may follow.
 */
package com.evnedor.android.library.news.ui.details.base;

import android.text.TextUtils;

import com.evnedor.android.library.database.DB;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.android.library.news.api.impl.AddGoodPointAsynCall;
import com.evnedor.android.library.news.api.impl.AddNewsGoodPointAsynCall;
import com.evnedor.android.library.news.api.impl.AddShareNumAsynCall;
import com.evnedor.android.library.news.api.impl.AddSubGoodPointAsynCall;
import com.evnedor.android.library.news.api.impl.DelUserCollectAsynCall;
import com.evnedor.android.library.news.api.impl.GetNewsCommentListAsynCall;
import com.evnedor.android.library.news.api.impl.InsertContentAsynCall;
import com.evnedor.android.library.news.api.impl.InsertUserCollectAsynCall;
import com.evnedor.android.library.news.model.NewsCommentModel;
import com.evnedor.android.library.news.ui.details.web1.NewsDetailsContract1;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * What every article screen does besides loading the article: comments (list, post, reply),
 * likes, collect/uncollect and the share count. Likes and collects are also kept locally, so
 * isNewsZaned/isNewsCollected answer without a request.
 */
@ActivityScope
public class BaseNewsPresenter extends AbstractPresenter<NewsDetailsContract1.View> {

    /**
     * Also used by NewsDetailsCommentPresenter. When exactly 10 comments exist, the first page
     * still reports more, and the next request returns an empty page that hides the button.
     */
    public static final int COMMENT_PAGE_SIZE = 10;

    /**
     * The public fields are filled by field injection after the empty constructor runs.
     */
    @Inject
    public InsertContentAsynCall mInsertContentAsynCall;
    @Inject
    public InsertUserCollectAsynCall mInsertUserCollectAsynCall;
    @Inject
    public DelUserCollectAsynCall mDelUserCollectAsynCall;
    @Inject
    public AddNewsGoodPointAsynCall mAddNewsGoodPointAsynCall;
    @Inject
    public AddGoodPointAsynCall mAddGoodPointAsynCall;
    @Inject
    public AddSubGoodPointAsynCall mAddSubGoodPointAsynCall;
    @Inject
    public GetNewsCommentListAsynCall mGetNewsCommentListAsynCall;
    @Inject
    public AddShareNumAsynCall mAddShareNumAsynCall;

    @Inject
    public BaseNewsPresenter() {
    }

    /** True when the local status row key has status 1. */
    public static boolean isStatusOn(String key) {
        // Reads the shared status table through the DB singleton. unique() expects at most one row
        // per key.
        ModelStatusDao dao = (ModelStatusDao) DB.getInstance().getConmon().getDao(ModelStatusDao.class);
        ModelStatus status = dao.queryBuilder().where(ModelStatusDao.Properties.Key.eq(key)).unique();
        // A missing row counts as off, and so does any status other than 1.
        return status != null && 1 == status.getStatus();
    }

    public void addNewsCollect(String newsId, String userId) {
        // userId is not sent. Only ResourceGUID goes into the request.
        excuteNoLoading(mInsertUserCollectAsynCall, AsynParams.create("ResourceGUID", newsId), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean success) {
                view().addNewsCollect(success);
            }

            @Override
            public void onCallError(Throwable t) {
                view().addNewsCollect(false);
            }
        });
    }

    public void deleteNewsCollect(String newsId) {
        excuteNoLoading(mDelUserCollectAsynCall, AsynParams.create("ResourceGUID", newsId), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean success) {
                view().deleteNewsCollect(success);
            }

            @Override
            public void onCallError(Throwable t) {
                view().deleteNewsCollect(false);
            }
        });
    }

    public boolean isNewsCollected(String newsId) {
        // For an article id of 42, the key looks up "news_collect_42".
        return isStatusOn("news_collect_" + newsId);
    }

    public boolean isNewsZaned(String newsId) {
        return isStatusOn("news_zan_" + newsId);
    }

    public void addNewsComment(String newsId, String content) {
        // ParentID "0" marks a top-level comment. Replies send the parent comment's id instead.
        addComment(newsId, "0", content);
    }

    /** Replies to comment commentId of article newsId. */
    public void addReplyComment(String commentId, String content, String newsId) {
        // The argument order differs from addComment: the comment id comes first and the article
        // id last.
        addComment(newsId, commentId, content);
    }

    private void addComment(String newsId, String parentId, String content) {
        AsynParams params = AsynParams.create("ResourceGUID", newsId).put("ParentID", parentId).put("CommentContent", content);
        // Unlike the other requests here, posting shows a loading indicator.
        excuteWithLoading(mInsertContentAsynCall, params, new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean success) {
                view().addNewsComment(success);
            }

            @Override
            public void onCallError(Throwable t) {
                view().addNewsComment(false);
            }
        });
    }

    /** Likes comment; a reply (parent given) is liked through the reply call. */
    public void addCommentZan(final NewsCommentModel comment, final NewsCommentModel parent) {
        // A reply is detected only when parent is non-null and is a different object from comment.
        // The ID sent is always comment's own ID, and only the call chosen changes.
        boolean isReply = parent != null && parent != comment;
        excuteNoLoading(isReply ? mAddSubGoodPointAsynCall : mAddGoodPointAsynCall, AsynParams.create("ID", comment.getID()), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean success) {
                view().addCommentZan(success, comment, parent);
            }

            @Override
            public void onCallError(Throwable t) {
                view().addCommentZan(false, comment, parent);
            }
        });
    }

    public void addNewsZan(String newsId) {
        excuteNoLoading(mAddNewsGoodPointAsynCall, AsynParams.create("ResourceGUID", newsId), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean success) {
                view().addNewsZan(success);
            }

            @Override
            public void onCallError(Throwable t) {
                view().addNewsZan(false);
            }
        });
    }

    public void addShareNum(String newsId) {
        // The null callback means the result is never reported to the view.
        excuteNoLoading(mAddShareNumAsynCall, AsynParams.create("ResourceGUID", newsId), null);
    }

    /**
     * Loads the page of comments after the first offset ones (offset empty: the first page).
     */
    public void getNewsCommentList(String newsId, String type, String offset, String userId) {
        // A null or empty offset becomes "0". An offset of "20" asks for top 10 and dtop 20, which
        // is the third page.
        AsynParams params = AsynParams.create("ResourceGUID", newsId).put("top", String.valueOf(COMMENT_PAGE_SIZE))
                .put("dtop", TextUtils.isEmpty(offset) ? "0" : offset);
        excuteNoLoading(mGetNewsCommentListAsynCall, params, new AsynCallback<List<NewsCommentModel>>() {
            @Override
            public void onCallResponse(List<NewsCommentModel> list) {
                // A page of 10 or more comments reports that more follow. A shorter page hides the
                // "more" button.
                view().getNewsCommentList(true, list.size() >= COMMENT_PAGE_SIZE, list);
            }

            @Override
            public void onCallError(Throwable t) {
                // On error the view gets a failure with a null list, and the current list stays as
                // it is.
                view().getNewsCommentList(false, false, null);
            }
        });
    }
}
