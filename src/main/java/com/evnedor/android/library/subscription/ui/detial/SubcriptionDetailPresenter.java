/*
 * Drives the subscription detail screen: each presenter method starts one asynchronous call
 * through the base class and reports the result back through the matching view method. Failures
 * never reach the view as errors; they become a null bean or false, so the view cannot tell a
 * failed request from a refused one. Detail lookups reuse the injected call object, while cancel
 * and add build a fresh call per request and tag it with the current user's id.
 */
package com.evnedor.android.library.subscription.ui.detial;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.subscription.api.impl.GetAddGzAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetCancelGzAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetResUnitInfoAsynCall;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

@ActivityScope
public class SubcriptionDetailPresenter extends AbstractPresenter<SubcriptionDetailContract.View> implements SubcriptionDetailContract.Presenter {

    @Inject
    GetResUnitInfoAsynCall mGetResUnitInfoAsynCall;

    @Inject
    public SubcriptionDetailPresenter() {
    }

    @Override
    public void getDetail(String ResUnitID) {
        // The id is sent under the key ResUnitID exactly as given; no check for null or empty
        // happens here.
        excuteNoLoading(mGetResUnitInfoAsynCall, AsynParams.create().put("ResUnitID", ResUnitID), new AsynCallback<ResUnitListBean>() {
            @Override
            public void onCallResponse(ResUnitListBean guanzhuModel) {
                view().getDetail(guanzhuModel);
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().getDetail(null);
            }
        });
    }

    @Override
    public void cancel(String ID) {
        // The user id is read when cancel is invoked, not when the response arrives.
        String UserGUID = AccountHelper.getInstance().getUserId();
        excuteNoLoading(new GetCancelGzAsynCall(), AsynParams.create().put("ID", ID).put("UserGUID", UserGUID), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean aBoolean) {
                // Unboxing into the view's primitive boolean means a null response would raise
                // NullPointerException.
                view().cancel(aBoolean);
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().cancel(false);
            }
        });
    }

    @Override
    public void add(String ID) {
        String UserGUID = AccountHelper.getInstance().getUserId();
        excuteNoLoading(new GetAddGzAsynCall(), AsynParams.create().put("ID", ID).put("UserGUID", UserGUID), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean aBoolean) {
                view().add(aBoolean);
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().add(false);
            }
        });
    }
}
