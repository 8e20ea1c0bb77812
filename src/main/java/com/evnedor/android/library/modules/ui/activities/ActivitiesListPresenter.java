/*
 * Fetches activity lists through two injected asynchronous calls and passes the results to the
 * attached recycler view. refresh sends the num parameter, and load sends top and dtop. Both run
 * through excuteNoLoading. Success is reported as a true flag with the list, and failure as a
 * false flag with the error message.
 */
package com.evnedor.android.library.modules.ui.activities;

import com.evnedor.android.library.modules.api.impl.ActivitiesListLoadAsynCall;
import com.evnedor.android.library.modules.api.impl.ActivitiesListRefreshAsynCall;
import com.evnedor.android.library.modules.model.ActivitiesModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ActivitiesListPresenter extends AbstractPresenter<RecyclerViewConract.View> implements ActivitiesListContract.Presenter {
    /**
     * The empty constructor lets Dagger build the presenter. The two call fields are filled
     * afterwards by member injection, so they are still null inside the constructor.
     */
    @Inject
    public ActivitiesListPresenter() {

    }

    @Inject
    protected ActivitiesListRefreshAsynCall mActivitiesListRefreshAsynCall;
    @Inject
    protected ActivitiesListLoadAsynCall mActivitiesListLoadAsynCall;

    @Override
    public void refresh(String num) {
        // The request carries the key num, and the response list goes to the view unchanged.
        excuteNoLoading(mActivitiesListRefreshAsynCall, AsynParams.create("num", num), new AsynCallback<List<ActivitiesModel>>() {
            @Override
            public void onCallResponse(List<ActivitiesModel> activitiesModels) {
                view().refresh(true, null, activitiesModels);
            }

            @Override
            public void onCallError(Throwable ex) {
                // On failure, the view receives false, the exception's message (which may be
                // null), and no list.
                view().refresh(false, ex.getMessage(), null);
            }
        });
    }

    @Override
    public void load(String top, String dtop) {
        // Both paging values are sent together in one parameter set, under the keys top and dtop.
        excuteNoLoading(mActivitiesListLoadAsynCall, AsynParams.create("top", top).put("dtop", dtop), new AsynCallback<List<ActivitiesModel>>() {
            @Override
            public void onCallResponse(List<ActivitiesModel> activitiesModels) {
                view().load(true, null, activitiesModels);
            }

            @Override
            public void onCallError(Throwable ex) {
                view().load(false, ex.getMessage(), null);
            }
        });
    }
}
