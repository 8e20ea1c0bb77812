/*
 * Sends three user actions from the live details screen as asynchronous calls run through
 * excuteWithLoading: liking a live entry, commenting on it, and liking a comment entry. Each
 * result goes back to the view. The call objects are injected into fields after construction, so
 * none of these methods can work before injection. Each error callback reports false, so the view
 * handles failure and rejection in the same method. Both like actions open login and send nothing
 * when no user is logged in.
 */
package com.evnedor.android.library.video.ui.live.tab.livedetail;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.video.api.impl.AddLiveCommentAsynCall;
import com.evnedor.android.library.video.api.impl.AddLiveCommentZanAsynCall;
import com.evnedor.android.library.video.api.impl.AddLiveZanAsynCall;
import com.evnedor.android.library.video.model.LiveImageTextModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

@ActivityScope
public class LiveDetailsPresenter extends AbstractPresenter<LiveDetailsContract.View> implements LiveDetailsContract.Presenter {

    /**
     * LiveDetailsPresenter_MembersInjector fills these fields only after the empty constructor has
     * run, so they are still null inside the constructor.
     */
    @Inject
    AddLiveZanAsynCall mAddLiveZanAsynCall;

    @Inject
    AddLiveCommentAsynCall mAddLiveCommentAsynCall;

    @Inject
    AddLiveCommentZanAsynCall mAddLiveCommentZanAsynCall;

    /**
     * Does nothing, because every dependency arrives through field injection after construction.
     */
    @Inject
    public LiveDetailsPresenter() {
    }

    @Override
    public void addLiveCommentZan(final LiveImageTextModel item) {
        // The item is captured so the result returns paired with the same model. As in addZan,
        // login is opened first when not logged in.
        if (!AccountHelper.getInstance().isLogin()) {
            AccountHelper.accountLogin();
            return;
        }
        // Only the entry's ID is sent as a request parameter.
        excuteWithLoading(mAddLiveCommentZanAsynCall, AsynParams.create("ID", item.getID()), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean ret) {
                view().addLiveCommentZan(ret, item);
            }

            @Override
            public void onCallError(Throwable error) {
                // An error is reported as a failed like for the same item, so the view handles
                // both outcomes in one method.
                view().addLiveCommentZan(false, item);
            }
        });
    }

    @Override
    public void addComment(String ID, String comment) {
        // Sends the entry ID, the comment text and the fixed Resource.API.STID as request
        // parameters. No login check is made before this call.
        excuteWithLoading(mAddLiveCommentAsynCall,
                AsynParams.create("ID", ID)
                        .put("CommentContent", comment)
                        .put("StID", Resource.API.STID),
                new AsynCallback<Boolean>() {
                    @Override
                    public void onCallResponse(Boolean ret) {
                        view().addComment(ret);

                    }

                    @Override
                    public void onCallError(Throwable error) {
                        // Any error is delivered as false, the same as a rejection from the call.
                        view().addComment(false);
                    }
                });
    }

    @Override
    public void addZan(String ID) {
        // When not logged in, the login flow opens and no request is sent, so the view gets no
        // addZan callback for this attempt.
        if (!AccountHelper.getInstance().isLogin()) {
            AccountHelper.accountLogin();
            return;
        }
        excuteWithLoading(mAddLiveZanAsynCall, AsynParams.create("ID", ID), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean ret) {
                view().addZan(ret);
            }

            @Override
            public void onCallError(Throwable error) {
                view().addZan(false);
            }
        });
    }
}
