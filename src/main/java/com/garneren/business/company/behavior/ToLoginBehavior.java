/*
 * Starts the enterprise login flow for a web page and answers it when that flow finishes. The
 * notTOInfo flag on ComapnyManager is set before login begins and cleared in both listener
 * callbacks. The reply is sent only from the listener, always with code 0, and carries a
 * BehaviorBean whose status is true after success and false after an error.
 */
package com.garneren.business.company.behavior;

import android.content.Context;

import com.google.gson.Gson;
import com.garneren.business.company.ComapnyManager;
import com.garneren.business.company.data.BehaviorBean;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.NativeResponse;

import java.io.Serializable;

public class ToLoginBehavior implements BehaviorHandler, Serializable {
    /**
     * This field is shared with the listener, which fills it in later; a second handler call
     * replaces it.
     */
    private BehaviorBean bean;

    @Override
    public void handler(Context context, String data, final CallBackFunction function,
                        final NativeResponse nativeResponse) {
        nativeResponse.code = 0;
        //成功返回 否则错误
        bean = new BehaviorBean();
        // Every path through the listener resets this flag to false, so it stays true only while
        // the login flow is open.
        ComapnyManager.getInstance().setNotTOInfo(true);
        ComapnyManager.getInstance().setOnLoginListen(
                new ComapnyManager.OnLoginListener() {
                    @Override
                    public void onSuuccess() {
                        ComapnyManager.getInstance().setNotTOInfo(false);
                        bean.status = true;
                        nativeResponse.data = bean;
                        function.onCallBack(new Gson().toJson(nativeResponse));
                    }

                    @Override
                    public void onError() {
                        ComapnyManager.getInstance().setNotTOInfo(false);
                        // Status stays at its default false, so the page tells failure apart from
                        // success by data.status, not by the code.
                        nativeResponse.data = bean;
                        function.onCallBack(new Gson().toJson(nativeResponse));
                    }
                });
        ComapnyManager.getInstance().toCmpanyLogin();
    }
}
