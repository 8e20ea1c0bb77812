/*
 * Answers a web page's enterprise user authorization request. The JSON payload is parsed into a
 * UserAuthBean, the callback is registered with PascHybrid, and a request code is fetched for the
 * payload's appId. Each outcome is written into the caller's NativeResponse, serialized with Gson
 * and passed to the callback: code 0 with a CompanyAuthBean as data on success, and -10003 with a
 * message when the request fails or no user is logged in.
 */
package com.garneren.business.company.behavior;

import android.content.Context;

import com.google.gson.Gson;
import com.garneren.business.company.CompanyInfoMannage;
import com.garneren.business.company.data.CompanyAuthBean;
import com.garneren.business.company.data.RequestCodeBean;
import com.garneren.business.company.net.CompanyBiz;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.NativeResponse;
import com.garneren.lib.smtbrowser.entity.UserAuthBean;

import io.reactivex.functions.Consumer;

import java.io.Serializable;

public class CompnayUserAuthBuhavior implements BehaviorHandler, Serializable {
    private boolean isGo2Auth = false;
    private CallBackFunction function;
    private Context context;
    private UserAuthBean userAuthBean;
    private NativeResponse response;

    @Override
    public void handler(Context context, String data, CallBackFunction function, NativeResponse nativeResponse) {
        Gson gson = new Gson();
        UserAuthBean userAuthBean = null;
        userAuthBean = gson.fromJson(data, UserAuthBean.class);
        // These fields keep the last call's arguments, but getRequestCodes works only from its own
        // parameters, not from these fields.
        this.context = context;
        this.function = function;
        this.response = nativeResponse;
        this.userAuthBean = userAuthBean;
        // The callback is keyed by the context's hash code together with the bridge method name.
        PascHybrid.getInstance()
                .saveCallBackFunction(context.hashCode(), "PASC.app.enterpriseUserAuth", function);
        getRequestCodes(context, userAuthBean, function, nativeResponse);
    }

    public void getRequestCodes(Context context, UserAuthBean userAuthBean,
                                final CallBackFunction function,
                                final NativeResponse nativeResponse) {
        if (CompanyInfoMannage.getInstance().isLogin()) {
            RequestCodeBean requestCodeBean = new RequestCodeBean();
            requestCodeBean.appId = userAuthBean.appId;
            // The token comes from the logged-in session, not from the page; only appId is taken
            // from the payload.
            requestCodeBean.token = CompanyInfoMannage.getInstance().getToken();
            CompanyBiz.getRequestCode(requestCodeBean)
                    .subscribe(new Consumer<CompanyAuthBean>() {
                        @Override
                        public void accept(CompanyAuthBean companyAuthBean) throws Exception {
                            nativeResponse.code = 0;
                            nativeResponse.message = "授权成功";
                            nativeResponse.data = companyAuthBean;
                            function.onCallBack(new Gson().toJson(nativeResponse));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed request reuses the not-logged-in code -10003 and forwards
                            // the throwable's message, which can be null.
                            nativeResponse.code = -10003;
                            nativeResponse.message = throwable.getMessage();
                            function.onCallBack(new Gson().toJson(nativeResponse));
                        }
                    });
        } else {
            nativeResponse.code = -10003;
            nativeResponse.message = "用户未登录";
            function.onCallBack(new Gson().toJson(nativeResponse));
        }
    }
}
