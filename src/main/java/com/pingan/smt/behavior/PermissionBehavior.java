/*
 * Answers a web page's question about microphone permission. The request JSON becomes a
 * PermissionBean, and only the type "RECORD_AUDIO" is handled; any other type, or a null bean,
 * replies with code -1. If the permission is already held, the reply is code 0. Otherwise, with
 * force set, the system request is shown and the user's answer picks the code; without force, the
 * reply is -1 at once. Each path answers through function.onCallBack with the caller's
 * NativeResponse serialized to JSON.
 */
package com.pingan.smt.behavior;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.garneren.lib.base.permission.PermissionUtils;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.log.PascLog;
import com.garneren.lib.smtbrowser.entity.NativeResponse;
import com.pingan.smt.bean.PermissionBean;

import io.reactivex.functions.Consumer;

import java.io.Serializable;

/**
 * @Description: 获取授权状态
 */
public class PermissionBehavior implements BehaviorHandler, Serializable {

    @Override
    public void handler(final Context activity, String data, final CallBackFunction function, final NativeResponse response) {
        PascLog.d("获取授权状态");
        // This default survives only if parsing throws JsonSyntaxException; for empty input, Gson
        // returns null instead, which the null check below covers.
        PermissionBean bean = new PermissionBean();
        final Gson gson = new Gson();
        try {
            bean = gson.fromJson(data, PermissionBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // The literal is on the left of equals, so a null type simply fails the test and takes the
        // type-error reply.
        if (bean != null && "RECORD_AUDIO".equals(bean.type)) {//权限类型为语音权限（麦克风权限）
            PascLog.d("获取语音权限");
            boolean recordIsHavePermission = PermissionUtils.checkPermission(activity, Manifest.permission.RECORD_AUDIO);
            if (recordIsHavePermission) {//已授权
                response.code = 0;
                response.message = "已授权";
                function.onCallBack(gson.toJson(response));

            } else {//未授权
                // force decides whether the user is prompted; the reply then waits until the
                // permission request emits its result.
                if (bean.force) {//请求用户手动授权
                    // The context is cast to Activity only on this path, so a forced request needs
                    // the handler to be invoked from an Activity.
                    PermissionUtils.request((Activity) activity, Manifest.permission.RECORD_AUDIO)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {//已授权
                                        response.code = 0;
                                        response.message = "已手动授权";
                                        function.onCallBack(gson.toJson(response));
                                    } else {
                                        response.code = -1;
                                        response.message = "未手动授权";
                                        function.onCallBack(gson.toJson(response));
                                    }
                                }
                            });
                } else {//不请求授权，直接返回未授权
                    response.code = -1;
                    response.message = "未授权";
                    function.onCallBack(gson.toJson(response));
                }
            }
        } else {
            PascLog.d("权限类型错误");
            response.code = -1;
            response.message = "权限类型错误";
            function.onCallBack(gson.toJson(response));
        }
    }
}
