/*
 * Builds the request body for one ad type and runs the ads call through RxJava. Network work
 * happens on the io scheduler, and results arrive on the Android main thread.
 */
package com.garneren.lib.displayads.net;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.displayads.bean.AdsBean;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.transform.RespV2Transformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AdsBiz {
    public static final String TYPE_SPLASH = "splash";
    public static final String TYPE_POPUP = "popup";

    public static Single<List<AdsBean>> getAds(String type, String position, String token) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        // Null position and token are sent as empty strings, so every key is present in the body.
        params.put("position", position == null ? "" : position);
        params.put("token", token == null ? "" : token);
        String host = AppProxy.getInstance().getHost();
        // Adds a trailing slash when the host lacks one, since Retrofit appends the relative
        // endpoint path to the base URL; for example, host "h" becomes "h/".
        return ApiGenerator.createApi(host.endsWith("/") ? host : host + "/", AdsApi.class).getAds(params)
                .compose(RespV2Transformer.<List<AdsBean>>newInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
