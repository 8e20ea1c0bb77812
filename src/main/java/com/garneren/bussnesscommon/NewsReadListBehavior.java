/*
 * Handles a hybrid-bridge call from a web page. It parses the JSON data into a NewReadBean and
 * records it as a read-news entry when the bean has no type and a user is logged in. It then
 * replies with the given native response serialized to JSON.
 */
package com.garneren.bussnesscommon;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garneren.bussnesscommon.service.NewReadBean;
import com.garneren.bussnesscommon.service.NewsReadDbManger;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.NativeResponse;

public class NewsReadListBehavior implements BehaviorHandler {
    @Override
    public void handler(Context context, String data, final CallBackFunction callBackFunction, NativeResponse nativeResponse) {
        try {
            Gson gson = new Gson();
            NewReadBean newReadBean = gson.fromJson(data, NewReadBean.class);
            // Only beans whose type is null or empty are stored. A null bean, which Gson returns
            // for null or empty data, skips storage but still gets a reply.
            if (newReadBean != null && TextUtils.isEmpty(newReadBean.type)) {
                if (AppProxy.getInstance().getUserManager().isLogin()) {
                    NewsReadDbManger.getInstance().insertNewsList(newReadBean);
                }
            }
            callBackFunction.onCallBack(gson.toJson(nativeResponse));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
