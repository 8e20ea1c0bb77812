/*
 * Loads the comment list for one content ID and posts new comments, passing results to the view. A
 * page index of 1 or less goes to the view's refresh and anything higher goes to load. The page
 * size is always the shared Resource.API.PAGE value, not the view's own. Posting needs a signed-in
 * user and otherwise opens login without sending a request.
 */
package com.evnedor.android.library.video.ui.video.list.details.comment;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.video.api.impl.AddVideoCommentAsynCall;
import com.evnedor.android.library.video.api.impl.GetVideoCommentListAsynCall;
import com.evnedor.android.library.video.model.HudongCommentModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HotVideoCommentPresenter extends AbstractPresenter<HotVideoCommentContract.View> implements HotVideoCommentContract.Presenter {

    /**
     * Injected async calls for the comment list and for posting.
     */
    @Inject
    GetVideoCommentListAsynCall mGetHotVideoCommentListAsynCall;
    @Inject
    AddVideoCommentAsynCall mAddHotVideoCommentAsynCall;

    @Inject
    public HotVideoCommentPresenter() {
    }

    @Override
    public void getHotVideoCommentList(String hconid, String htype, String pageIndex) {
        // pageIndex must parse as an integer; "1" or less marks a refresh.
        final boolean isRefresh = Integer.parseInt(pageIndex) <= 1;
        // The page size comes from Resource.API.PAGE, not from an argument, so callers choose only
        // the ID, the type and the page index.
        excuteNoLoading(mGetHotVideoCommentListAsynCall, AsynParams.create("ID", hconid).put("Type", htype).put("PageIndex", pageIndex)
                .put("PageSize", String.valueOf(Resource.API.PAGE)), new AsynCallback<List<HudongCommentModel.CommentsBean>>() {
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
                if (isRefresh) {
                    view().refresh(false, t.getMessage(), null);
                } else {
                    view().load(false, t.getMessage(), null);
                }
            }
        });
    }

    @Override
    public void addComment(String contentId, String message) {
        // With no signed-in user, login opens and the method returns, so the view gets no
        // addComment callback and the typed text stays.
        if (!AccountHelper.getInstance().isLogin()) {
            AccountHelper.accountLogin();
            return;
        }
        // Posting uses the with-loading variant, unlike the list fetch.
        excuteWithLoading(mAddHotVideoCommentAsynCall, AsynParams.create("ID", contentId).put("CommentContent", message), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                view().addComment(data);
            }

            @Override
            public void onCallError(Throwable t) {
                // Errors reach the view as false, the same as a refused post.
                view().addComment(false);
            }
        });
    }
}
