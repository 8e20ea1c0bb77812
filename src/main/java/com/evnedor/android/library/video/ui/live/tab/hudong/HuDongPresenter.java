/*
 * Presenter for the comment tab: each contract method runs one of three injected async calls
 * through excuteNoLoading and turns the response or error into a view callback. List requests go
 * to refresh or load according to the caller's flag. Likes need a logged-in account first. Posts
 * forward the caller's parameters unchanged. Every failure reaches the view as a false result.
 */
package com.evnedor.android.library.video.ui.live.tab.hudong;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.video.api.impl.GetHudongCommentAsynCall;
import com.evnedor.android.library.video.api.impl.GetHudongCommentlistAsynCall;
import com.evnedor.android.library.video.api.impl.GetLikeAsynCall;
import com.evnedor.android.library.video.model.HudongCommentModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

@ActivityScope
public class HuDongPresenter extends AbstractPresenter<HuDongContract.View> implements HuDongContract.Presenter {

    /**
     * The members injector fills these call fields after the empty constructor has run, so they
     * are still null inside the constructor.
     */
    @Inject
    GetHudongCommentlistAsynCall mGetHudongCommentlistAsynCall;
    @Inject
    GetLikeAsynCall mGetLikeAsynCall;
    @Inject
    GetHudongCommentAsynCall mGetHudongCommentAsynCall;

    @Inject
    public HuDongPresenter() {
    }

    @Override
    public void getCommentList(final boolean isRefresh, String id, String index, String size) {
        // The callback captures isRefresh to choose between refresh and load; index and size are
        // sent as strings under pageindex and pagesize.
        excuteNoLoading(mGetHudongCommentlistAsynCall, AsynParams.create().put("liveid", id)
                .put("pageindex", index).put("pagesize", size), new AsynCallback<HudongCommentModel>() {

            @Override
            public void onCallResponse(HudongCommentModel hudongCommentModel) {
                if (isRefresh) {
                    view().refresh(true, "", hudongCommentModel.getComments());
                } else {
                    view().load(true, "", hudongCommentModel.getComments());
                }
            }

            @Override
            public void onCallError(Throwable t) {
                if (isRefresh) {
                    // On failure the view gets a false flag and a null list on the same route, so
                    // both refresh and load must accept a null list.
                    view().refresh(false, "", null);
                } else {
                    view().load(false, "", null);
                }
            }
        });
    }

    @Override
    public void like(String liveId, String commentId, String subcommentId, int position) {
        // Without a login, the login flow is opened and nothing is sent, so the view gets no like
        // callback for that tap.
        if (!AccountHelper.getInstance().isLogin()) {
            AccountHelper.accountLogin();
            return;

        }
        excuteNoLoading(mGetLikeAsynCall, AsynParams.create().put("liveid", liveId)
                .put("commentid", commentId)
                .put("subcommentid", subcommentId)
                .put("userGUID", AccountHelper.getInstance().getUserId()), new AsynCallback<Boolean>() {

            @Override
            public void onCallResponse(Boolean aBoolean) {
                // The position passed in comes back unchanged so the view can update the row that
                // was tapped.
                view().like(aBoolean, position);
            }

            @Override
            public void onCallError(Throwable t) {
                view().like(false, position);
            }
        });
    }

    @Override
    public void addComment(AsynParams params) {
        // Unlike like, there is no login check here; the parameters go out exactly as the caller
        // built them.
        excuteNoLoading(mGetHudongCommentAsynCall, params, new AsynCallback<Boolean>() {

            @Override
            public void onCallResponse(Boolean aBoolean) {
                view().addComment(aBoolean);
            }

            @Override
            public void onCallError(Throwable t) {
                view().addComment(false);
            }
        });
    }
}
