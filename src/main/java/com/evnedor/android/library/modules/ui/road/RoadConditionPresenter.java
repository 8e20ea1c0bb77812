/*
 * Fetches road conditions through an injected asynchronous call and reports the outcome to the
 * view with a success flag. Unlike the module-list presenter, a failure carries no message: the
 * view receives false and a null list.
 */
package com.evnedor.android.library.modules.ui.road;

import com.evnedor.android.library.modules.api.impl.GetRoadConditionAsynCall;
import com.evnedor.android.library.modules.model.RoadConditionModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RoadConditionPresenter extends AbstractPresenter<RoadConditionContract.View> implements RoadConditionContract.Presenter {

    @Inject
    protected GetRoadConditionAsynCall mGetRoadConditionAsynCall;

    @Inject
    public RoadConditionPresenter() {
    }

    @Override
    public void getRoadCondition() {
        excuteNoLoading(
                mGetRoadConditionAsynCall,
                null,
                new AsynCallback<List<RoadConditionModel>>() {
                    @Override
                    public void onCallResponse(List<RoadConditionModel> data) {
                        // The received list goes to the view unchanged; the view copies it before
                        // handing it to the tab fragments.
                        view().getRoadCondition(true, data);
                    }

                    @Override
                    public void onCallError(Throwable error) {
                        // The error itself is dropped here, so only the failure flag reaches the
                        // view.
                        view().getRoadCondition(false, null);
                    }
                }

        );
    }
}
