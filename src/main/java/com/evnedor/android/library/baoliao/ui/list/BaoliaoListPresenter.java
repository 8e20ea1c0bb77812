/*
 * Drives the list screen. refresh and load run the two list calls without a loading indicator and
 * pass the resulting pages to the view. addZan and deleteZan run their calls with a loading
 * indicator and report a boolean back. The four call fields are set by member injection after
 * construction, so these methods must not be called before injection completes.
 */
package com.evnedor.android.library.baoliao.ui.list;

import com.evnedor.android.library.baoliao.api.impl.AddZanAsynCall;
import com.evnedor.android.library.baoliao.api.impl.DelZanAsynCall;
import com.evnedor.android.library.baoliao.api.impl.GetRevelationListShangLaAsynCall;
import com.evnedor.android.library.baoliao.api.impl.GetRevelationListXiaLaAsynCall;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BaoliaoListPresenter extends AbstractPresenter<BaoliaoListContract.View> implements BaoliaoListContract.Presenter {
    /**
     * The constructor is empty because dependencies arrive through fields;
     * BaoliaoListPresenter_Factory calls it and then injects.
     */
    @Inject
    public BaoliaoListPresenter() {
    }


    @Inject
    protected GetRevelationListXiaLaAsynCall mGetRevelationListXiaLaAsynCall;
    @Inject
    protected GetRevelationListShangLaAsynCall mGetRevelationListShangLaAsynCall;
    @Inject
    protected AddZanAsynCall mAddZanAsynCall;
    @Inject
    protected DelZanAsynCall mDelZanAsynCall;

    @Override
    public void refresh(AsynParams params) {
        excuteNoLoading(mGetRevelationListXiaLaAsynCall, params, new AsynCallback<List<BaoliaoModel>>() {
            @Override
            public void onCallResponse(List<BaoliaoModel> resp) {
                // Success passes the list with no message, and the view decides how to apply the
                // data.
                view().refresh(true, null, resp);
            }

            @Override
            public void onCallError(Throwable throwable) {
                // Failure passes the error's message, which may be null, and no list.
                view().refresh(false, throwable.getMessage(), null);
            }
        });
    }

    @Override
    public void load(AsynParams params) {
        excuteNoLoading(mGetRevelationListShangLaAsynCall, params, new AsynCallback<List<BaoliaoModel>>() {
            @Override
            public void onCallResponse(List<BaoliaoModel> resp) {
                view().load(true, null, resp);
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().load(false, throwable.getMessage(), null);
            }
        });
    }

    @Override
    public void addZan(String id) {
        // Sends the id under the key "ID", the same key that deleteZan uses.
        excuteWithLoading(mAddZanAsynCall, AsynParams.create("ID", id), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean aBoolean) {
                view().addZan(aBoolean);
            }

            @Override
            public void onCallError(Throwable throwable) {
                // An error is reported as false, so the view cannot tell a failed call from a
                // false response.
                view().addZan(false);
            }
        });
    }

    @Override
    public void deleteZan(String id) {
        excuteWithLoading(mDelZanAsynCall, AsynParams.create("ID", id), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean aBoolean) {
                view().deleteZan(aBoolean);
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().deleteZan(false);
            }
        });
    }
}
