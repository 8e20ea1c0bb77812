/*
 * ARouter interceptor that lets a service-pool route proceed only when its appType query parameter
 * allows Android. Routes with no URI, routes that ServicePoolUtil.checkIsServicePool rejects, and
 * routes without appType go straight to the next interceptor. Every branch ends in exactly one
 * call to onContinue or onInterrupt, so the chain never waits on this interceptor.
 */
package com.pingan.smt.servicepool.interceptor;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.pingan.smt.servicepool.utils.ServicePoolUtil;

/**
 * 用于 管理服务栈中的路由app类型的拦截
 */
public class ServicePoolAppTypeInterceptor implements IInterceptor {
    /**
     * 服务所支持的系统
     */
    public static final String PARAM_APP_TYPE = "appType";
    /**
     * ios端
     */
    public static final String APP_TYPE_IOS = "1";
    /**
     * andriod端
     */
    public static final String APP_TYPE_ANDROID = "2";
    /**
     * 所有
     */
    public static final String APP_TYPE_ALL = "3";

    /**
     * Only service-pool routes that carry appType are judged here. "2" (Android) and "3" (all)
     * continue. "1" (iOS) and any other value are interrupted.
     */
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Uri uri = postcard.getUri();
        if (uri == null) {
            //没有 uri，交给下一个拦截器处理
            callback.onContinue(postcard);
            return;
        }
        if (ServicePoolUtil.checkIsServicePool(uri)
                && uri.getQueryParameterNames().contains(PARAM_APP_TYPE)) {
            String appType = uri.getQueryParameter(PARAM_APP_TYPE);
            // A String switch compares values with equals. For example, "appType=3" continues and
            // "appType=1" interrupts, with an exception message that names the value.
            switch (appType) {
                case APP_TYPE_IOS:
                    callback.onInterrupt(new RuntimeException("Route not supported on Android, appType=" + appType));
                    break;
                case APP_TYPE_ALL:
                case APP_TYPE_ANDROID:
                    callback.onContinue(postcard);
                    break;
                default:
                    callback.onInterrupt(new RuntimeException("Unknown appType=" + appType));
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
