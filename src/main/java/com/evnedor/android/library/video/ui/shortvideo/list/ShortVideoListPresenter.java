/*
 * Loads a node's short-video list for ShortVideoListFragment through one injected async call. It
 * sends the three identifiers as request parameters and reports the outcome through the view's
 * refresh.
 */
package com.evnedor.android.library.video.ui.shortvideo.list;

import com.evnedor.android.library.video.api.impl.GetShortVideoListAsynCall;
import com.evnedor.android.library.video.model.ShortVideoModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ShortVideoListPresenter extends AbstractPresenter<ShortVideoListContract.View> implements ShortVideoListContract.Presenter {

    @Inject
    GetShortVideoListAsynCall mGetShortVideoListAsynCall;

    @Inject
    public ShortVideoListPresenter() {
    }

    @Override
    public void getData(String ID, String NodeId, String gxdm) {
        excuteNoLoading(mGetShortVideoListAsynCall, AsynParams.create("ID", ID).put("NodeId", NodeId).put("gxdm", gxdm), new AsynCallback<List<ShortVideoModel>>() {
            @Override
            public void onCallResponse(List<ShortVideoModel> data) {
                // Success passes an empty message with the data; failure passes the error message
                // and null data.
                view().refresh(true, "", data);
            }

            @Override
            public void onCallError(Throwable t) {
                view().refresh(false, t.getMessage(), null);
            }
        });
    }
}
