/*
 * Answers the bridge call with code 0 and a BehaviorBean whose status is true only when a user is
 * logged in and the stored level equals "L3".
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
 * 判断是否是L3用户
 */

public class GetCertBehavior implements BehaviorHandler, Serializable {
    @Override
    public void handler(Context context, String data, CallBackFunction function,
                        NativeResponse nativeResponse) {
        BehaviorBean bean = new BehaviorBean();
        if (CompanyInfoMannage.getInstance().isLogin()) {
            // Comparing from the literal keeps a null level from throwing. A logged-in user at
            // another level keeps the default false.
            if ("L3".equals(CompanyInfoMannage.getInstance().getUserLevel())) {
                bean.status = true;
            }
        } else {
            bean.status = false;
        }
        // The code is 0 in every case, so the page must read data.status for the answer.
        nativeResponse.code = 0;
        nativeResponse.data = bean;
        function.onCallBack(new Gson().toJson(nativeResponse));
    }
}
