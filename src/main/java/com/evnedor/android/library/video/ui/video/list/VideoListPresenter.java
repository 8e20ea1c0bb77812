/*
 * Fetches the hot-video list for a channel and sends like and unlike requests, passing each result
 * back to the view. A page index of 1 or less sends the data to the view's refresh, and anything
 * higher goes to load. Like and unlike first check whether a user is signed in and open login
 * instead of calling the server when none is. Their callbacks hand back the very VideoModel that
 * was passed in, so the view can update it in place.
 */
package com.evnedor.android.library.video.ui.video.list;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.video.api.impl.AddVideoZanAsynCall;
import com.evnedor.android.library.video.api.impl.DelVideoZanAsynCall;
import com.evnedor.android.library.video.api.impl.GetVideoListAsynCall;
import com.evnedor.android.library.video.model.VideoModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Hot videos with the user's likes; liking needs a signed-in user.
 */
@ActivityScope
public class VideoListPresenter extends AbstractPresenter<VideoListContract.View> implements VideoListContract.Presenter {

    /**
     * Injected async calls for the list fetch, the like and the unlike.
     */
    @Inject
    GetVideoListAsynCall mGetHotVideoListAsynCall;
    @Inject
    AddVideoZanAsynCall mAddHotVideoZanAsynCall;
    @Inject
    DelVideoZanAsynCall mDelHotVideoZanAsynCall;

    @Inject
    public VideoListPresenter() {
    }

    /**
     * Page index "1" (or less) refreshes the list, any later page is appended.
     */
    @Override
    public void getHotVideoList(String hotconid, final String pageIndex, String pageSize) {
        // Decided before the request and captured by the callback; pageIndex must be a decimal
        // integer string, or parseInt throws before anything is sent.
        final boolean isRefresh = Integer.parseInt(pageIndex) <= 1;
        excuteNoLoading(mGetHotVideoListAsynCall, AsynParams.create("HotConID", hotconid).put("PageIndex", pageIndex).put("PageSize", pageSize), new AsynCallback<List<VideoModel>>() {
            @Override
            public void onCallResponse(List<VideoModel> data) {
                if (isRefresh) {
                    view().refresh(true, "", data);
                } else {
                    view().load(true, "", data);
                }
            }

            @Override
            public void onCallError(Throwable t) {
                if (isRefresh) {
                    // Failures take the same refresh or load path as successes, with false, the
                    // error message and null data.
                    view().refresh(false, t.getMessage(), null);
                } else {
                    view().load(false, t.getMessage(), null);
                }
            }
        });
    }

    @Override
    public void addZan(final VideoModel hotVideoModel) {
        if (!AccountHelper.getInstance().isLogin()) {
            // With no signed-in user the login flow starts and no request or view callback
            // follows, so the row keeps its state.
            AccountHelper.accountLogin();
            return;
        }
        excuteNoLoading(mAddHotVideoZanAsynCall, AsynParams.create("ID", hotVideoModel.getID()), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                // The server's Boolean decides whether the view marks the video as liked.
                view().addZan(data, hotVideoModel);
            }

            @Override
            public void onCallError(Throwable t) {
                // An error is reported as false, which the view treats as no change.
                view().addZan(false, hotVideoModel);
            }
        });
    }

    @Override
    public void deleteZan(final VideoModel hotVideoModel) {
        if (!AccountHelper.getInstance().isLogin()) {
            AccountHelper.accountLogin();
            return;
        }
        excuteNoLoading(mDelHotVideoZanAsynCall, AsynParams.create("ID", hotVideoModel.getID()), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                view().deleteZan(data, hotVideoModel);
            }

            @Override
            public void onCallError(Throwable t) {
                view().deleteZan(false, hotVideoModel);
            }
        });
    }
}
