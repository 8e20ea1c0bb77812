/*
 * Answers the bridge call with code 0 and a BehaviorBean whose status mirrors the login state of
 * CompanyInfoMannage.
 */
package com.garneren.business.company.behavior;

import android.content.Context;

import com.google.gson.Gson;
import com.garneren.business.company.CompanyInfoMannage;
import com.garneren.business.company.data.BehaviorBean;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.NativeResponse;

import java.io.Serializable;

/**
 * 判断是否登录
 */

public class IsLoginBehavior implements BehaviorHandler, Serializable {
    @Override
    public void handler(Context context, String data, CallBackFunction function,
                        NativeResponse nativeResponse) {
        BehaviorBean bean = new BehaviorBean();
        if (CompanyInfoMannage.getInstance().isLogin()) {
            bean.status = true;
        } else {
            bean.status = false;
        }
        // The code is never an error here; a logged-out user is reported as status false, not as a
        // failure code.
        nativeResponse.code = 0;
        nativeResponse.data = bean;
        function.onCallBack(new Gson().toJson(nativeResponse));
    }
}
