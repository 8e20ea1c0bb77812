/*
 * Reports whether the current user has passed certification. It wraps the answer in a BehaviorBean
 * and always replies with code 0.
 */
package com.pingan.smt.behavior;

import android.content.Context;

import com.google.gson.Gson;
import com.garneren.business.company.data.BehaviorBean;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.NativeResponse;

import java.io.Serializable;

public class IsCertBehavior implements BehaviorHandler, Serializable {
    @Override
    public void handler(Context context, String data, CallBackFunction callBackFunction, NativeResponse nativeResponse) {
        BehaviorBean bean = new BehaviorBean();
        // When no user is logged in, status is never assigned. The reply then carries the bean's
        // initial status value, not an error.
        if (AppProxy.getInstance().getUserManager().isLogin()) {
            bean.status = AppProxy.getInstance().getUserManager().isCertified();
        }
        nativeResponse.code=0;
        nativeResponse.data = bean;
        callBackFunction.onCallBack(new Gson().toJson(nativeResponse));
    }
}
