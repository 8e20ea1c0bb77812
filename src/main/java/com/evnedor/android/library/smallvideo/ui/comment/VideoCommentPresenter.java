/*
 * Runs the comment screen's three network calls (publish a comment, like a comment, fetch a page
 * of comments) and reports each result to the view. Each method builds AsynParams, hands them to
 * the matching injected call through excuteNoLoading, and answers through one callback. Errors are
 * turned into a false or null result, so the view always gets exactly one callback per request.
 * The injected call fields must be set before any method runs.
 */
package com.evnedor.android.library.smallvideo.ui.comment;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.smallvideo.api.impl.GetCommentsSmallVideoAsynCall;
import com.evnedor.android.library.smallvideo.api.impl.GetVideoCommentPublishingAsynCall;
import com.evnedor.android.library.smallvideo.api.impl.GetVideoCommentaryAsynCall;
import com.evnedor.android.library.smallvideo.db.SmallCommentModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * One instance lives for the activity scope and is shared by that activity's injections.
 */
@ActivityScope
public class VideoCommentPresenter extends AbstractPresenter<VideoCommentContract.View> implements VideoCommentContract.Presenter {
    @Inject
    public VideoCommentPresenter() {
    }

    /**
     * These three fields are filled by VideoCommentPresenter_MembersInjector after construction.
     * They are null if the presenter is built without it.
     */
    @Inject
    GetVideoCommentaryAsynCall mGetVideoCommentaryAsynCall;
    @Inject
    GetVideoCommentPublishingAsynCall mGetVideoCommentPublishingAsynCall;
    @Inject
    GetCommentsSmallVideoAsynCall mGetCommentsSmallVideoAsynCall;

    @Override
    public void comment(int positon, String VideoID, String CommentContent, String PCVID) {
        // Posts a new comment. Success is whatever Boolean the call returns, and any error becomes
        // false.
        excuteNoLoading(mGetVideoCommentPublishingAsynCall,
                AsynParams.create()
                        .put("VideoID", VideoID)
                        .put("CommentContent", CommentContent)
                        .put("PCVID", PCVID)
                        .put("type", "2")
                        .put("UserGUID", AccountHelper.getInstance().getUserId())
                , new AsynCallback<Boolean>() {
                    @Override
                    public void onCallResponse(Boolean o) {
                        // positon is captured unchanged, so the view knows which row the result
                        // belongs to.
                        view().comment(positon, o);
                    }

                    @Override
                    public void onCallError(Throwable t) {
                        view().comment(positon, false);
                    }
                });
    }

    @Override
    public void addZan(int positon, String id) {
        // Sends a like for the comment with the given ID. Errors report false for the same
        // position.
        excuteNoLoading(mGetCommentsSmallVideoAsynCall,
                AsynParams.create()
                        .put("ID", id)
                , new AsynCallback<Boolean>() {
                    @Override
                    public void onCallResponse(Boolean o) {
                        view().addZan(positon, o);
                    }

                    @Override
                    public void onCallError(Throwable t) {
                        view().addZan(positon, false);
                    }
                });
    }

    @Override
    public void getComment(boolean isrefresh, String VideoID, String version) {
        // Fetches one page of comments for a video.
        excuteNoLoading(mGetVideoCommentaryAsynCall,
                AsynParams.create()
                        .put("VideoID", VideoID)
                        .put("dtop", version)
                        .put("top", Resource.API.PAGE + "")
                , new AsynCallback<List<SmallCommentModel>>() {
                    @Override
                    public void onCallResponse(List<SmallCommentModel> o) {
                        // isrefresh picks refresh() over load(). The first argument tells refresh
                        // whether the load succeeded and is always false for load.
                        if (isrefresh) {
                            view().refresh(true, "", o);
                        } else {
                            view().load(false, "", o);
                        }
                    }

                    @Override
                    public void onCallError(Throwable t) {
                        // On failure the view receives a null list rather than an empty one,
                        // through the same method a success would use.
                        if (isrefresh) {
                            view().refresh(false, "", null);
                        } else {
                            view().load(false, "", null);
                        }
                    }
                });
    }

}
