/*
 * Handles the comment page's requests and reports them to NewsDetailsCommentContract.View: paged
 * comment lists, top-level comments and replies, article likes and comment likes. Paging uses
 * BaseNewsPresenter.COMMENT_PAGE_SIZE, and like and collect state comes from
 * BaseNewsPresenter.isStatusOn with the same key prefixes, so both presenters read the same local
 * rows. Each request runs on its own injected call, and errors reach the view as false or null.
 */
package com.evnedor.android.library.news.ui.details.comment;

import android.text.TextUtils;

import com.evnedor.android.library.news.api.impl.AddGoodPointAsynCall;
import com.evnedor.android.library.news.api.impl.AddNewsGoodPointAsynCall;
import com.evnedor.android.library.news.api.impl.AddSubGoodPointAsynCall;
import com.evnedor.android.library.news.api.impl.GetNewsCommentListAsynCall;
import com.evnedor.android.library.news.api.impl.InsertContentAsynCall;
import com.evnedor.android.library.news.api.impl.InsertUserCollectAsynCall;
import com.evnedor.android.library.news.model.NewsCommentModel;
import com.evnedor.android.library.news.ui.details.base.BaseNewsPresenter;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * The comment page of an article: its comments, posting and replying, and likes.
 */
@ActivityScope
public class NewsDetailsCommentPresenter extends AbstractPresenter<NewsDetailsCommentContract.View> implements NewsDetailsCommentContract.Presenter {

    @Inject
    AddGoodPointAsynCall mAddGoodPointAsynCall;
    @Inject
    AddNewsGoodPointAsynCall mAddNewsGoodPointAsynCall;
    @Inject
    AddSubGoodPointAsynCall mAddSubGoodPointAsynCall;
    @Inject
    GetNewsCommentListAsynCall mGetNewsCommentListAsynCall;
    @Inject
    InsertContentAsynCall mInsertContentAsynCall;
    @Inject
    InsertUserCollectAsynCall mInsertUserCollectAsynCall;

    @Inject
    public NewsDetailsCommentPresenter() {
    }

    /** Loads the comments of article id after the first offset ones. */
    @Override
    public void getNewsCommentList(String id, String isrefresh, String offset, String newstypetag) {
        // Sends the page size as top and the offset as dtop, with an empty offset treated as "0".
        AsynParams params = AsynParams.create("ResourceGUID", id).put("top", String.valueOf(BaseNewsPresenter.COMMENT_PAGE_SIZE))
                .put("dtop", TextUtils.isEmpty(offset) ? "0" : offset);
        excuteNoLoading(mGetNewsCommentListAsynCall, params, new AsynCallback<List<NewsCommentModel>>() {
            @Override
            public void onCallResponse(List<NewsCommentModel> list) {
                // A full page of 10 or more is reported as having more.
                view().getNewsCommentList(true, list.size() >= BaseNewsPresenter.COMMENT_PAGE_SIZE, list);
            }

            @Override
            public void onCallError(Throwable t) {
                view().getNewsCommentList(false, false, null);
            }
        });
    }

    @Override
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

    @Override
    public void addCommentZan(final NewsCommentModel group, final NewsCommentModel comment) {
        // A reply is one where comment is present and is a different object from group. A null
        // comment, or the same object, counts as a top-level like.
        boolean isReply = comment != null && comment != group;
        // For group G and a distinct reply R, the sub-like call sends R's ID. With comment null,
        // the plain call sends G's ID.
        final NewsCommentModel target = isReply ? comment : group;
        excuteNoLoading(isReply ? mAddSubGoodPointAsynCall : mAddGoodPointAsynCall, AsynParams.create("ID", target.getID()), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean success) {
                // Both objects are passed back unchanged, so the view can tell which comment the
                // result belongs to.
                view().addCommentZan(success, group, comment);
            }

            @Override
            public void onCallError(Throwable t) {
                view().addCommentZan(false, group, comment);
            }
        });
    }

    /** Replies to comment commentId of article newsId. */
    @Override
    public void addReplyComment(String newsId, String content, String commentId) {
        // The argument order here is article id, content, then comment id, unlike
        // BaseNewsPresenter.addReplyComment.
        addComment(newsId, commentId, content);
    }

    @Override
    public void addNewsComment(String newsId, String content) {
        // ParentID "0" posts the comment at the top level.
        addComment(newsId, "0", content);
    }

    private void addComment(String newsId, String parentId, String content) {
        AsynParams params = AsynParams.create("ResourceGUID", newsId).put("ParentID", parentId).put("CommentContent", content);
        // Shows a loading indicator while posting, unlike the other requests here.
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

    @Override
    public boolean isNewsCollected(String id) {
        // Uses the same "news_collect_" key as BaseNewsPresenter, so both pages see the same
        // stored state.
        return BaseNewsPresenter.isStatusOn("news_collect_" + id);
    }

    @Override
    public boolean isNewsZaned(String id) {
        return BaseNewsPresenter.isStatusOn("news_zan_" + id);
    }
}
