/*
 * Opens an H5 provision page for a service's authorization protocol. run reads serviceName, appId
 * and unionId from the JSON params and builds the page URL on the configured H5 host. It starts
 * that URL in the hybrid container with the caller's context when one is given, and otherwise with
 * the context saved by init.
 */
package com.pingan.smt.router.hybrid;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.openplatform.AuthProtocolService;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

@Route(path = "/pascAuth/protocal/authProtocol")
public class AuthProtocolServiceImpl implements AuthProtocolService {

    private Context context;

    @Override
    public void run(Object currContext, JSONObject params) {
        Map<String, String> map = new HashMap<>();
        String serviceName = params.optString("serviceName");
        map.put("服务名称", serviceName);
        // Prefers currContext when it is a Context; the fallback field stays null until init has
        // run.
        Context useContext = getUseContext(currContext, context);
        String serviceId = params.optString("appId");
        String unionId = params.optString("unionId");
        // optString returns "" for missing keys, so an absent id becomes an empty query value, and
        // values are inserted without URL encoding; unionId u1 and appId a2 give
        // <host>/feature/provision/?type=4&unionId=u1&appId=a2#/.
        String url = MessageFormat.format("{0}/feature/provision/?type=4&unionId={1}&appId={2}#/", AppProxy.getInstance().getH5Host(), unionId, serviceId);
        PascHybrid.getInstance().start(useContext, url);
    }

    private Context getUseContext(Object currContext, Context context) {
        if (currContext instanceof Context) {
            return (Context) currContext;
        }
        return context;
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
