/*
 * Loads the user's uploads and deletes one, reporting back through the view's refresh and delete
 * callbacks. Loading the list shows no loading dialog, while deleting shows one. Errors in either
 * call reach the view as a false result, with the list set to null or the model passed back
 * unchanged.
 */
package com.evnedor.android.library.video.ui.video.upload.my;

import com.evnedor.android.library.video.api.impl.DelMyUploadVideoListAsynCall;
import com.evnedor.android.library.video.api.impl.GetMyUploadVideoListAsynCall;
import com.evnedor.android.library.video.model.VideoModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MyUploadVideoListPresenter extends AbstractPresenter<MyUploadVideoListContract.View> implements MyUploadVideoListContract.Presenter {

    /**
     * Fetches the list; it is called with empty params.
     */
    @Inject
    GetMyUploadVideoListAsynCall mGetMyUploadVideoListAsynCall;
    /**
     * Deletes one upload by ID.
     */
    @Inject
    DelMyUploadVideoListAsynCall mDelMyUploadVideoListAsynCall;

    @Inject
    public MyUploadVideoListPresenter() {
    }

    @Override
    public void getMyUploadVideoList() {
        // Empty params; the call itself decides whose uploads come back.
        excuteNoLoading(mGetMyUploadVideoListAsynCall, AsynParams.create(), new AsynCallback<List<VideoModel>>() {
            @Override
            public void onCallResponse(List<VideoModel> data) {
                view().refresh(true, "", data);
            }

            @Override
            public void onCallError(Throwable t) {
                // The throwable's message goes to the view with a null list; the view shows only
                // its error state.
                view().refresh(false, t.getMessage(), null);
            }
        });
    }

    @Override
    public void delete(final VideoModel model) {
        // The model is final so both callbacks can hand the same object back; only its ID is sent,
        // under "ID".
        excuteWithLoading(mDelMyUploadVideoListAsynCall, AsynParams.create("ID", model.getID()), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                // The view removes the row only when this Boolean is true.
                view().delete(data, model);
            }

            @Override
            public void onCallError(Throwable t) {
                // An error is reported exactly like a false answer.
                view().delete(false, model);
            }
        });
    }
}
