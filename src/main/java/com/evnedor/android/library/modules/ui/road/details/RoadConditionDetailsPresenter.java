/*
 * Sends each screen action to its own injected async call and reports the outcome through the View
 * callback of the same name. Arguments are wrapped in AsynParams under fixed keys. The two reads
 * go through excuteNoLoading and the three writes go through excuteWithLoading. In every method an
 * error becomes success=false, with null data for the reads, the original model for addTrafficZan,
 * and nothing more for the other two writes. Because the async call fields are filled by member
 * injection after construction, no method may run until injection has finished.
 */
package com.evnedor.android.library.modules.ui.road.details;

import com.evnedor.android.library.modules.api.impl.AddTrafficCommitAsynCall;
import com.evnedor.android.library.modules.api.impl.AddTrafficZanAsynCall;
import com.evnedor.android.library.modules.api.impl.GetTrafficCommentAsynCall;
import com.evnedor.android.library.modules.api.impl.GetTrafficNewsAsynCall;
import com.evnedor.android.library.modules.api.impl.ReplayTrafficCommentAsynCall;
import com.evnedor.android.library.modules.model.TrafficCommentModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RoadConditionDetailsPresenter
        extends AbstractPresenter<RoadConditionDetailsContract.View>
        implements RoadConditionDetailsContract.Presenter {

    @Inject
    protected GetTrafficNewsAsynCall mGetTrafficNewsAsynCall;

    @Inject
    protected GetTrafficCommentAsynCall mGetTrafficCommentAsynCall;

    @Inject
    protected AddTrafficZanAsynCall mAddTrafficZanAsynCall;

    @Inject
    protected AddTrafficCommitAsynCall mAddTrafficCommitAsynCall;

    @Inject
    protected ReplayTrafficCommentAsynCall mReplayTrafficCommentAsynCall;

    @Inject
    public RoadConditionDetailsPresenter() {

    }


    @Override
    public void getTrafficNews(String liveid) {
        // A successful result is handed to the view as the message string. On error the view gets
        // null instead.
        excuteNoLoading(mGetTrafficNewsAsynCall, AsynParams.create("liveid", liveid), new AsynCallback<String>() {
            @Override
            public void onCallResponse(String result) {
                view().getTrafficNews(true, result);
            }

            @Override
            public void onCallError(Throwable error) {
                view().getTrafficNews(false, null);
            }
        });
    }

    @Override
    public void getTrafficComment(String id, String top, String dtop) {
        // The three values go out under the keys "id", "top" and "dtop". dtop is captured again by
        // both callbacks below.
        excuteNoLoading(mGetTrafficCommentAsynCall, AsynParams.create("id", id).put("top", top).put("dtop", dtop), new AsynCallback<List<TrafficCommentModel>>() {
            @Override
            public void onCallResponse(List<TrafficCommentModel> result) {
                // isRefresh is true only when dtop is exactly "0". For example, dtop "20" gives
                // false, and a null dtop also gives false because "0".equals(null) is false.
                view().getTrafficComment(true, "0".equals(dtop), result);
            }

            @Override
            public void onCallError(Throwable error) {
                view().getTrafficComment(false, "0".equals(dtop), null);
            }
        });
    }

    @Override
    public void addTrafficZan(TrafficCommentModel model) {
        // model.getID() is read before the request starts, so a null model throws here and no call
        // is made.
        excuteWithLoading(mAddTrafficZanAsynCall, AsynParams.create("id", model.getID()), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean result) {
                // The Boolean result becomes the success flag. The original model is returned
                // unchanged so the view can update that item.
                view().addTrafficZan(result, model);
            }

            @Override
            public void onCallError(Throwable error) {
                view().addTrafficZan(false, model);
            }
        });
    }

    @Override
    public void addTrafficCommit(String id, String content) {
        excuteWithLoading(mAddTrafficCommitAsynCall, AsynParams.create("id", id).put("content", content), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean result) {
                view().addTrafficCommit(result);
            }

            @Override
            public void onCallError(Throwable error) {
                view().addTrafficCommit(false);
            }
        });
    }

    @Override
    public void replayTrafficComment(String id, String content) {
        // This request uses the key "CommentContent" where addTrafficCommit uses "content". Each
        // key must match what its call expects, so the two are not interchangeable.
        excuteWithLoading(mReplayTrafficCommentAsynCall, AsynParams.create("id", id).put("CommentContent", content), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean result) {
                view().replayTrafficComment(result);
            }

            @Override
            public void onCallError(Throwable error) {
                view().replayTrafficComment(false);
            }
        });
    }
}
