/*
 * Loads one page of live channel models for a resource unit and routes the outcome to either the
 * view's refresh path or its load path. getList starts the injected async call without a loading
 * indicator. Its callback reports success or failure using the same isRefresh flag the caller
 * passed, so the view can tell a first page from a further one.
 */
package com.evnedor.android.library.subscription.ui.detial.wenda;

import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.subscription.api.impl.GetPoliticsByResUnitIDAsynCall;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WenDaPresenter extends AbstractPresenter<WenDaContract.View> implements WenDaContract.Presenter {
    @Inject
    GetPoliticsByResUnitIDAsynCall mGetPoliticsByResUnitIDAsynCall;

    @Inject
    public WenDaPresenter() {
    }

    @Override
    public void getList(final boolean isRefresh, String ResUnitID, String dtop) {

        // The page size is fixed by Resource.API.PAGE and sent as text under "top"; dtop and
        // ResUnitID are passed through exactly as given.
        excuteNoLoading(mGetPoliticsByResUnitIDAsynCall,
                AsynParams.create()
                        .put("top", Resource.API.PAGE + "")
                        .put("dtop", dtop)
                        .put("ResUnitID", ResUnitID),
                new AsynCallback<List<LiveChannelModel>>() {
                    @Override
                    public void onCallResponse(List<LiveChannelModel> models) {
                        // isRefresh is captured when the call is made, so each response goes to
                        // the path that asked for it even if other calls follow.
                        if (isRefresh) {
                            view().refresh(true, "", models);
                        } else {
                            view().load(true, "", models);
                        }
                    }

                    @Override
                    public void onCallError(Throwable error) {
                        // On failure the view gets false, the error message and a null list;
                        // getMessage() can itself return null for some throwables.
                        if (isRefresh) {
                            view().refresh(false, error.getMessage(), null);
                        } else {
                            view().load(false, error.getMessage(), null);
                        }
                    }
                });
    }
}
