/*
 * ARouter interceptor that sends navigation aimed at the old certification auth path to the new
 * one whenever CertiUrlManager reports the new face flow; every other route passes through
 * unchanged.
 */
package com.garneren.business.cert.activity;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.garneren.lib.userbase.user.urlconfig.CertiUrlManager;

@Interceptor(name = "IChooseCertificationInterrupter", priority = 100)
public class IChooseCertificationInterrupter implements IInterceptor {

    @Override
    public void init(Context context) {

    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (postcard.getPath().equals("/cert/auth/act") && CertiUrlManager.getInstance().isCertFaceNewWay()) {
            postcard.setPath("/cert/auth/act_new");
        }
        // Called on every path, so navigation always goes on.
        callback.onContinue(postcard);
    }
}
