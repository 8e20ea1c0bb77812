/*
 * Loads pages of small-video models in the background and passes them to the attached view. Both
 * methods build AsynParams with a page size and a dtop value and run one of the two injected calls
 * through excuteNoLoading. They forward the result with the caller's refresh flag, and
 * getVideoList also sends ResUnitID. On error the view gets null instead of a list, so a view must
 * treat null as a failed load, not as an empty page.
 */
package com.evnedor.android.library.smallvideo.ui.list;

import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.smallvideo.api.impl.GetSamllVideoListAsynCall;
import com.evnedor.android.library.smallvideo.api.impl.GetSmallVideoByResUnitIDAsynCall;
import com.evnedor.android.library.smallvideo.db.SmallVideoModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SmallVideoPresenter extends AbstractPresenter<SmallVideoContract.View> implements SmallVideoContract.Presenter {

    /**
     * Set by field injection after construction, so neither call can be used until the members
     * injector has run on this presenter.
     */
    @Inject
    GetSmallVideoByResUnitIDAsynCall mGetSmallVideoByResUnitIDAsynCall;
    @Inject
    GetSamllVideoListAsynCall mGetSamllVideoListAsynCall;

    @Inject
    public SmallVideoPresenter() {
    }


    @Override
    public void getVideoListIndex(final boolean isRefresh, String ResUnitID, String dtop) {
        // Parameters are built fresh on each call, so one request never sees another's values.
        excuteNoLoading(mGetSamllVideoListAsynCall, AsynParams.create()
                        .put("top",  Resource.API.PAGE + "")
                        .put("dtop", dtop)
                , new AsynCallback<List<SmallVideoModel>>() {
                    @Override
                    public void onCallResponse(List<SmallVideoModel> smallVideoModels) {
                        // isRefresh is final so the anonymous callback can capture it; it is
                        // passed back unchanged so the view can tell a refresh from a next-page
                        // load.
                        view().getVideoList(isRefresh, smallVideoModels);
                    }

                    @Override
                    public void onCallError(Throwable error) {
                        // Null, not an empty list, marks the failure; the error itself is not
                        // passed on.
                        view().getVideoList(isRefresh, null);
                    }
                });
    }

    @Override
    public void getVideoList(final boolean isRefresh, String ResUnitID, String dtop) {
        excuteNoLoading(mGetSmallVideoByResUnitIDAsynCall, AsynParams.create()
                        .put("ResUnitID", ResUnitID)
                        .put("top",  Resource.API.PAGE + "")
                        .put("dtop", dtop)
                , new AsynCallback<List<SmallVideoModel>>() {
                    @Override
                    public void onCallResponse(List<SmallVideoModel> smallVideoModels) {
                        view().getVideoList(isRefresh, smallVideoModels);
                    }

                    @Override
                    public void onCallError(Throwable error) {
                        view().getVideoList(isRefresh, null);
                    }
                });
    }
}
