/*
 * Answers a hybrid page's request for the user's addresses. handler reads appId from the page's
 * JSON, posts it to OpenPlatformApi.getUserAddress, and on the main thread fills the given
 * NativeResponse. It sends that response back once through the CallBackFunction: code 0 with the
 * address list, or -1 with the server message, "no address", or the exception message. Subclasses
 * decide what happens when the list is empty.
 */
package com.garneren.lib.openplatform;

import android.content.Context;

import com.google.gson.Gson;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.resp.BaseResp;
import com.garneren.lib.smtbrowser.entity.NativeResponse;
import com.garneren.lib.smtbrowser.entity.UserAuthBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * A service page ({appId}) asks for the user's addresses: they are answered with code 0; when the
 * user has none the page gets code -1 and onAddressEmpty lets the app offer to add one.
 */
public abstract class UserAddressAuthBehavior implements BehaviorHandler, Serializable {
    /**
     * This is set on each handler call before the request starts, so onAddressEmpty can use the
     * context of the latest call.
     */
    protected Context context;

    protected abstract void onAddressEmpty();

    @Override
    public void handler(Context context, String data, final CallBackFunction function, final NativeResponse response) {
        this.context = context;
        // Gson returns null for empty data text; in that case an empty appId is sent instead of
        // failing here.
        UserAuthBean bean = new Gson().fromJson(data, UserAuthBean.class);
        Map<String, Object> body = new HashMap<>();
        body.put("appId", bean == null ? "" : bean.appId);
        ApiGenerator.createApi(OpenPlatformApi.class).getUserAddress(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResp<List<Object>>>() {
                    @Override
                    public void accept(BaseResp<List<Object>> resp) {
                        if (resp.code != BaseResp.SUCCESS) {
                            response.code = -1;
                            response.message = resp.msg;
                        } else if (resp.data == null || resp.data.isEmpty()) {
                            // A successful answer with no list or an empty one still counts as a
                            // failure for the page. onAddressEmpty runs on the main thread before
                            // the callback is sent.
                            response.code = -1;
                            response.message = "no address";
                            onAddressEmpty();
                        } else {
                            response.code = 0;
                            response.data = resp.data;
                        }
                        function.onCallBack(response.toJson());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        response.code = -1;
                        response.message = e.getMessage();
                        function.onCallBack(response.toJson());
                    }
                });
    }
}
