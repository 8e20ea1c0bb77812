/*
 * Lets a web page open a native screen. It reads "path" and "url" from the JSON data, prefers the
 * router path when both are present, otherwise hands the url to ServiceProtocol, and reports code
 * 0 or -1 through the callback.
 */
package com.pingan.smt.behavior;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.router.ServiceProtocol;
import com.garneren.lib.smtbrowser.entity.NativeResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * Opens a native page from the web page: {"path": "/group/page"} goes to the router,
 * {"url": "smt://..."} (or any service URL) to the service protocol.
 */
public class NativeRouteBehavior implements BehaviorHandler, Serializable {
    @Override
    public void handler(Context context, String data, CallBackFunction function, NativeResponse response) {
        String path = null;
        String url = null;
        try {
            // Null or empty data is parsed as an empty object, so both fields stay null instead of
            // throwing.
            JSONObject json = new JSONObject(TextUtils.isEmpty(data) ? "{}" : data);
            // The null fallback keeps an absent key as null, so the emptiness checks below catch
            // it.
            path = json.optString("path", null);
            url = json.optString("url", null);
        } catch (JSONException e) {
            // not JSON: answered below as missing
        }
        if (!TextUtils.isEmpty(path)) {
            BaseJumper.jumpARouter(path);
            response.code = 0;
        } else if (!TextUtils.isEmpty(url) && context instanceof Activity) {
            ServiceProtocol.instance().startService((Activity) context, url, null);
            response.code = 0;
        } else {
            response.code = -1;
            response.message = "路由为空";
        }
        function.onCallBack(new Gson().toJson(response));
    }
}
