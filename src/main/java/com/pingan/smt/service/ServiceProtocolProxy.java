package com.pingan.smt.service;

import android.app.Activity;

import com.garneren.lib.router.IServiceHandler;
import com.garneren.lib.router.ServiceProtocol;

import java.util.Map;

public class ServiceProtocolProxy implements IServiceHandler {

    private static ServiceProtocolProxy INS = new ServiceProtocolProxy();

    public static ServiceProtocolProxy getInstance() {
        return INS;
    }


    public void startService(Activity activity, String serviceUrl, Map<String, String> param) {

        //先判断是否可以走ARouter中转（smt://smt.service），否则交给ServiceProtocol处理
        boolean isHandled = SMTServiceHandler.handleService(serviceUrl, param);
        // Only URLs rejected by SMTServiceHandler reach ServiceProtocol; smt.service URLs that
        // ServiceProtocol hands here go on to ARouter.
        if (!isHandled) {
            ServiceProtocol.instance().startService(activity, serviceUrl, param);
        }
    }

    /** ServiceProtocol's handler of the host smt.service (registered in ServiceInit). */
    @Override
    public void handleService(Activity activity, String serviceUrl, Map<String, String> params) {
        startService(activity, serviceUrl, params);
    }
}
