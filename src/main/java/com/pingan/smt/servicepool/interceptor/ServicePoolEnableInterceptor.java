/*
 * ARouter interceptor that lets a service-pool route proceed only when its integer "status" query
 * parameter is 1. Statuses 2 and 3 show a toast and interrupt with the same message, and any other
 * number is treated as unknown and is also blocked with a toast. Routes with no URI, routes that
 * are not service-pool routes, and routes without status pass to the next interceptor.
 */
package com.pingan.smt.servicepool.interceptor;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.garneren.lib.base.util.ToastUtils;
import com.pingan.smt.servicepool.utils.ServicePoolUtil;

/**
 * 用于 管理服务栈中的路由数据库中的启用点类型的拦截
 */
public class ServicePoolEnableInterceptor implements IInterceptor {

    /**
     * 该服务的状态
     */
    public static final String PARAM_STSTUS = "status";
    /**
     * 该功能启用
     */
    public static final int STATUS_ENABLE = 1;
    /**
     * 该服务维护中
     */
    public static final int STATUS_MAINTAINING = 2;
    /**
     * 该服务已停用
     */
    public static final int STATUS_UN_ENABLE = 3;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Uri uri = postcard.getUri();
        if (uri == null) {
            //没有 uri，交给下一个拦截器处理
            callback.onContinue(postcard);
            return;
        }
        if (ServicePoolUtil.checkIsServicePool(uri)
                && uri.getQueryParameterNames().contains(PARAM_STSTUS)) {
            // For example, "status=2" shows the maintenance toast and interrupts. A value that is
            // not an integer makes Integer.valueOf throw NumberFormatException.
            int appType = Integer.valueOf(uri.getQueryParameter(PARAM_STSTUS));
            switch (appType) {
                case STATUS_ENABLE:
                    callback.onContinue(postcard);
                    break;
                case STATUS_MAINTAINING:
                    ToastUtils.toastMsg("该服务维护中");
                    callback.onInterrupt(new RuntimeException("该服务维护中"));
                    break;
                case STATUS_UN_ENABLE:
                    ToastUtils.toastMsg("该服务已停用");
                    callback.onInterrupt(new RuntimeException("该服务已停用"));
                    break;
                default:
                    ToastUtils.toastMsg("该服务未知状态");
                    callback.onInterrupt(new RuntimeException("该服务未知状态"));
                    break;
            }
        } else {
            //当前路由不是服务栈路由/当前路由不包含改路由规则，则交给下一个拦截器处理
            callback.onContinue(postcard);
        }
    }

    /**
     * Nothing to set up, since the interceptor keeps no state.
     */
    @Override
    public void init(Context context) {

    }
}
