/*
 * When addFoot is called, sends one request through the injected async call, with the user id from
 * AccountHelper and both arguments as parameters; replies and errors are both ignored.
 */
package com.evnedor.android.library.video.ui.live.tab.livedetail.detail;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.subscription.api.impl.GetAddReadingAndRegisterUserAsynCall;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

@ActivityScope
public class LiveDetailsPresenter extends AbstractPresenter<LiveDetailsContract.View> implements LiveDetailsContract.Presenter {

    @Inject
    GetAddReadingAndRegisterUserAsynCall mGetAddReadingAndRegisterUserAsynCall;

    @Inject
    public LiveDetailsPresenter(){

    }



    @Override
    public void addFoot(String ResourceGUID, String ID) {
        // ResourceGUID and ID pass through unchanged under their own keys, while Remark and type
        // are fixed literals sent on every call.
        excuteNoLoading(mGetAddReadingAndRegisterUserAsynCall, AsynParams.create()
                        .put("UserGUID", AccountHelper.getInstance().getUserId())
                        .put("ResourceGUID",ResourceGUID)
                        .put("Remark","1111")
                        .put("type","5")
                        .put("ID",ID),
                new AsynCallback<JSONObject>() {
                    // Both callbacks are empty, so the view hears nothing of success or failure
                    // and callers cannot tell whether the request took effect.
                    @Override
                    public void onCallResponse(JSONObject jsonObject) {

                    }

                    @Override
                    public void onCallError(Throwable ex) {

                    }
                });

    }
}
