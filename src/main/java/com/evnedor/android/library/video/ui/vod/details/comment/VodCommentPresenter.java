/*
 * Backs the comment fragment with four requests: a page of comments, a new comment, a reply and a
 * like. The page index alone decides whether a fetched page reaches the view as a refresh or as a
 * load. Posting and liking need a logged-in account; without one they start the login flow and
 * send nothing. Posting chooses the comment or reply call by whether a comment id was given. Any
 * error reaches the view as false.
 */
package com.evnedor.android.library.video.ui.vod.details.comment;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.video.api.impl.AddVodCommentAsynCall;
import com.evnedor.android.library.video.api.impl.AddVodCommentGoodPointAsynCall;
import com.evnedor.android.library.video.api.impl.AddVodReplyCommentAsynCall;
import com.evnedor.android.library.video.api.impl.GetVodCommentListAsynCall;
import com.evnedor.android.library.video.model.HudongCommentModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * An episode's comments: list, post, reply and like.
 */
@ActivityScope
public class VodCommentPresenter extends AbstractPresenter<VodCommentContract.View> implements VodCommentContract.Presenter {

    /**
     * The four async calls are filled by Dagger through field injection; the constructor does
     * nothing.
     */
    @Inject
    GetVodCommentListAsynCall mGetVodCommentListAsynCall;
    @Inject
    AddVodCommentAsynCall mAddVodCommentAsynCall;
    @Inject
    AddVodReplyCommentAsynCall mAddVodReplyCommentAsynCall;
    @Inject
    AddVodCommentGoodPointAsynCall mAddVodCommentGoodPointAsynCall;

    @Inject
    public VodCommentPresenter() {
    }

    @Override
    public void getCommentList(String ID, final String PageIndex) {
        // Page "1" or lower counts as a refresh, and any higher page counts as a load. PageIndex
        // must be a number, or parseInt throws before any request is sent.
        final boolean isRefresh = Integer.parseInt(PageIndex) <= 1;
        // PageSize is always Resource.API.PAGE, the value the fragment divides by to work out the
        // next page.
        excuteNoLoading(mGetVodCommentListAsynCall, AsynParams.create("ID", ID).put("PageIndex", PageIndex).put("PageSize", String.valueOf(Resource.API.PAGE)), new AsynCallback<List<HudongCommentModel.CommentsBean>>() {
            @Override
            public void onCallResponse(List<HudongCommentModel.CommentsBean> data) {
                if (isRefresh) {
                    view().refresh(true, "", data);
                } else {
                    view().load(true, "", data);
                }
            }

            @Override
            public void onCallError(Throwable t) {
                // Errors follow the same refresh or load split, with the throwable's message and
                // null data.
                if (isRefresh) {
                    view().refresh(false, t.getMessage(), null);
                } else {
                    view().load(false, t.getMessage(), null);
                }
            }
        });
    }

    /**
     * A comment, or with a comment id a reply to that comment.
     */
    @Override
    public void addComment(String ID, String commentID, String content) {
        // When logged out, the method stops here after starting the login flow. The view gets no
        // addComment callback, so the input keeps its text.
        if (!AccountHelper.getInstance().isLogin()) {
            AccountHelper.accountLogin();
            return;
        }
        // CommentID is added even for a plain comment, where it is null.
        AsynParams params = AsynParams.create("ID", ID).put("CommentID", commentID).put("CommentContent", content);
        // A null comment id selects the plain comment call, and otherwise the reply call. Unlike
        // the other requests, this one shows a loading indicator.
        excuteWithLoading(commentID == null ? mAddVodCommentAsynCall : mAddVodReplyCommentAsynCall, params, new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                // The Boolean result goes straight to the view, where false shows the failure
                // toast.
                view().addComment(data);
            }

            @Override
            public void onCallError(Throwable t) {
                // An error is reported as a plain failure, and its message is dropped.
                view().addComment(false);
            }
        });
    }

    @Override
    public void like(final int position, String commentID) {
        // The same login gate as addComment: when logged out there is no request and no like
        // callback.
        if (!AccountHelper.getInstance().isLogin()) {
            AccountHelper.accountLogin();
            return;
        }
        excuteNoLoading(mAddVodCommentGoodPointAsynCall, AsynParams.create("CommentID", commentID), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                // position is carried through only so the view can match the result to its row.
                view().like(position, data);
            }

            @Override
            public void onCallError(Throwable t) {
                view().like(position, false);
            }
        });
    }
}
