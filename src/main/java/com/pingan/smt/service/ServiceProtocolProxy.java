package com.pingan.smt.service;

import android.app.Activity;

import com.garneren.lib.router.ServiceProtocol;

import java.util.Map;

public class ServiceProtocolProxy {

    private static ServiceProtocolProxy INS = new ServiceProtocolProxy();

    public static ServiceProtocolProxy getInstance() {
        return INS;
    }


    public void startService(Activity activity, String serviceUrl, Map<String, String> param) {

        //先判断是否可以走ARouter中转（smt://smt.service），否则交给ServiceProtocol处理
        boolean isHandled = SMTServiceHandler.handleService(serviceUrl, param);
        // Only URLs rejected by SMTServiceHandler reach ServiceProtocol. smt.service URLs never go
        // through the registered handlers.
        if (!isHandled) {
            ServiceProtocol.instance().startService(activity, serviceUrl, param);
        }
    }

}
