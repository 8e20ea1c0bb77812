/*
 * Runs the page's three requests (order payment, follow cancel and follow add) through injected
 * async calls and reports each outcome to the view. Every request sends the current user ID from
 * AccountHelper as UserGUID. Payment goes through excuteWithLoading and the follow changes through
 * excuteNoLoading. Each error callback turns a failure into a false result, so the view always
 * hears back once per request.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.signup;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.subscription.api.impl.GetAddGzAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetCancelGzAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetOrderPayAsynCall;
import com.evnedor.android.library.subscription.db.OrderModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.AsynException;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

@ActivityScope
public class SignUpSuccessPresenter extends AbstractPresenter<SignUpSuccessContract.View> implements SignUpSuccessContract.Presenter {
    @Inject
    GetOrderPayAsynCall mGetOrderPayAsynCall;
    @Inject
    GetCancelGzAsynCall mGetCancelGzAsynCall;
    @Inject
    GetAddGzAsynCall mGetAddGzAsynCall;

    @Inject
    public SignUpSuccessPresenter() {
    }

    /**
     * Sends type, ID, Money and UserGUID. A success ignores the returned OrderModel and reports
     * true with an empty message. On an error, an AsynException's message is forwarded, and any
     * other Throwable sends "" so that the view falls back to its own text.
     */
    @Override
    public void payOrder(String ID, String Money,String type) {
        excuteWithLoading(mGetOrderPayAsynCall, AsynParams.create()
                .put("type", type)
                .put("ID", ID)
                .put("Money", Money)
                .put("UserGUID", AccountHelper.getInstance().getUserId()), new AsynCallback<OrderModel>() {
            @Override
            public void onCallResponse(OrderModel response) {
                view().payOrder(true, "");
            }

            @Override
            public void onCallError(Throwable error) {
                if (error instanceof AsynException) {
                    view().payOrder(false, error.getMessage());
                } else {
                    view().payOrder(false, "");
                }
            }
        });
    }

    /**
     * guanzhuModel is final so the callbacks can echo it back. The server's Boolean is passed
     * straight to the view, so a false answer and a failed call both arrive as false.
     */
    @Override
    public void cancel(String ID, final int guanzhuModel) {
        String UserGUID = AccountHelper.getInstance().getUserId();
        excuteNoLoading(mGetCancelGzAsynCall, AsynParams.create().put("ID", ID)
                .put("UserGUID", UserGUID), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean response) {
                view().cancel(response, guanzhuModel);
            }

            @Override
            public void onCallError(Throwable error) {
                view().cancel(false, guanzhuModel);
            }
        });
    }

    /**
     * Same shape as cancel, but it uses mGetAddGzAsynCall and reports to view().add.
     */
    @Override
    public void add(String ID, final int guanzhuModel) {
        String UserGUID = AccountHelper.getInstance().getUserId();
        excuteNoLoading(mGetAddGzAsynCall, AsynParams.create().put("ID", ID)
                .put("UserGUID", UserGUID), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean response) {
                view().add(response, guanzhuModel);
            }

            @Override
            public void onCallError(Throwable error) {
                view().add(false, guanzhuModel);
            }
        });
    }
}
