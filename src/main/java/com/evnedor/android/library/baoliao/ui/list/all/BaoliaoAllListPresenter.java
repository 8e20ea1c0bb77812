/*
 * Presents the full list. refresh runs the XiaLa call and load runs the ShangLa call, each through
 * the inherited excuteNoLoading with the caller's AsynParams, and the result goes to the view's
 * matching callback. Both call objects arrive by field injection after the empty constructor runs,
 * so neither method may be used before injection.
 */
package com.evnedor.android.library.baoliao.ui.list.all;

import com.evnedor.android.library.baoliao.api.impl.GetRevelationListShangLaAsynCall;
import com.evnedor.android.library.baoliao.api.impl.GetRevelationListXiaLaAsynCall;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BaoliaoAllListPresenter extends AbstractPresenter<RecyclerViewConract.View> implements BaoliaoAllListContract.Presenter {

    @Inject
    protected GetRevelationListXiaLaAsynCall mGetRevelationListXiaLaAsynCall;
    @Inject
    protected GetRevelationListShangLaAsynCall mGetRevelationListShangLaAsynCall;

    @Inject
    public BaoliaoAllListPresenter() {
    }

    @Override
    public void refresh(AsynParams params) {
        excuteNoLoading(mGetRevelationListXiaLaAsynCall, params, new AsynCallback<List<BaoliaoModel>>() {
            @Override
            public void onCallResponse(List<BaoliaoModel> response) {
                // On success the view gets true, no message and the list as returned.
                view().refresh(true, null, response);
            }

            @Override
            public void onCallError(Throwable ex) {
                // On error the view gets false and the exception's message but no list, so data
                // and an error never arrive together.
                view().refresh(false, ex.getMessage(), null);
            }
        });
    }

    @Override
    public void load(AsynParams params) {
        excuteNoLoading(mGetRevelationListShangLaAsynCall, params, new AsynCallback<List<BaoliaoModel>>() {
            @Override
            public void onCallResponse(List<BaoliaoModel> response) {
                view().load(true, null, response);
            }

            @Override
            public void onCallError(Throwable ex) {
                // Same contract as the refresh error path, reported through the view's load
                // callback.
                view().load(false, ex.getMessage(), null);
            }
        });
    }
}
