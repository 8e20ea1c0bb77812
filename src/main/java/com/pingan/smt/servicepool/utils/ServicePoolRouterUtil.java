/*
 * Resolves a service identifier to a stored route URI and pushes that URI through a fixed chain of
 * ARouter interceptors. servicePoolCheckAndParser looks the route up through ServicePoolManager
 * and passes it to servicePoolParser. That method rejects links whose minVersion is above the app
 * version, then builds a Postcard with the URI and the Context as its tag. _excute runs the
 * interceptors one by one, moving on only when one calls onContinue.
 */
package com.pingan.smt.servicepool.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.garneren.lib.base.util.ToastUtils;
import com.pingan.smt.servicepool.ServicePoolManager;
import com.pingan.smt.servicepool.interceptor.ServicePoolAppTypeInterceptor;
import com.pingan.smt.servicepool.interceptor.ServicePoolAuthInterceptor;
import com.pingan.smt.servicepool.interceptor.ServicePoolEnableInterceptor;
import com.pingan.smt.servicepool.interceptor.ServicePoolNativeAndWebInterceptor;
import com.pingan.smt.servicepool.interceptor.ServicePoolSecondCheckInterceptor;

import java.util.ArrayList;
import java.util.List;

public class ServicePoolRouterUtil {
    //服务池跳转
    public static void servicePoolCheckAndParser(Context context,String identifier) {
        if (TextUtils.isEmpty(identifier)){
            return;
        }
        // Starting empty lets a failed lookup fall through to the same "unavailable" toast as a
        // missing route.
        String serjuplink = "";
        try {
            serjuplink = ServicePoolManager.getInstance().queryRoutePath(identifier);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(serjuplink)) {
            ToastUtils.toastMsg("该服务暂不可用");
            return;
        }
        servicePoolParser(context, serjuplink);
    }

    public static void servicePoolParser(Context context, String  serjuplink) {
        Uri uri = null;
        try {
            uri = Uri.parse(serjuplink);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.toastMsg("服务解析失败");
            Log.e("routerParse", e.getMessage());
            return;
        }
        String minVersion = uri.getQueryParameter("minVersion");
        if (!TextUtils.isEmpty(minVersion)) {
            // The current app version goes first, so only -1 blocks the jump and any other result
            // continues; for example, app 1.2.0 against minVersion=1.3 counts as lower and stops
            // here with the upgrade toast.
            int isMinVersion = CommonUtils.compareVersion(CommonUtils.getVersionName(context.getApplicationContext()),minVersion);
            // 当前版本低于服务要求的最低版本
            if (isMinVersion == -1) {
                ToastUtils.toastMsg("如需使用该服务，请升级到最新版本");
                return;
            }
        }
        // Order matters: each interceptor runs only after the one before it continues, so the
        // final navigation step must stay last.
        List<IInterceptor> iInterceptors = new ArrayList<>();
        //检查当前服务判断是否app类型
        iInterceptors.add(new ServicePoolAppTypeInterceptor());
        //检查当前服务判断是否被壳开启
        iInterceptors.add(new ServicePoolEnableInterceptor());
        iInterceptors.add(new ServicePoolAppTypeInterceptor());
        //登录授权判断
        iInterceptors.add(new ServicePoolAuthInterceptor());
        //二次过滤判断
        iInterceptors.add(new ServicePoolSecondCheckInterceptor());
        //跳转壳中的服务，或者三方的H5页面，或者三方的原生页面
        iInterceptors.add(new ServicePoolNativeAndWebInterceptor());
        Postcard postcard = new Postcard();
        postcard.setUri(uri);
        // The Context travels in the Postcard tag so interceptors can reach it; an interrupt later
        // overwrites this tag.
        postcard.setTag(context);
        _excute(0, iInterceptors, postcard);
    }

    private static void _excute(int index, final List<IInterceptor> interceptors, final Postcard postcard) {
        // Recursion stops once index passes the last interceptor, so nothing runs after the final
        // onContinue.
        if (index < interceptors.size()) {
            IInterceptor iInterceptor = interceptors.get(index);
            iInterceptor.process(postcard, new InterceptorCallback() {
                @Override
                public void onContinue(Postcard postcard) {
                    // Advances with the Postcard handed back by the interceptor, which need not be
                    // the one originally passed in.
                    _excute(index + 1, interceptors, postcard);
                }

                @Override
                public void onInterrupt(Throwable exception) {
                    // An interrupt ends the chain with no further interceptor run; the tag becomes
                    // a HandlerException when no exception is given, otherwise the exception's
                    // message string.
                    postcard.setTag(null == exception ? new HandlerException("No message.") : exception.getMessage());
                }
            });
        }
    }
}
