package com.garneren.lib.openplatform;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.json.JSONObject;

/** Opens the authorisation agreement of a service (params: serviceName, appId, unionId). */
public interface AuthProtocolService extends IProvider {
    String PATH = "/pascAuth/protocal/authProtocol";

    void run(Object currContext, JSONObject params);
}
