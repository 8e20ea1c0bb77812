/*
 * ARouter interceptor that blocks a service-pool route when the running app's version name is
 * lower than the route's minVersion parameter. Both strings are split on dots and compared segment
 * by segment as integers, over the shorter of the two lengths, and the first differing segment
 * decides. Routes with no URI, routes that are not service-pool routes, and routes without
 * minVersion pass to the next interceptor.
 */
package com.pingan.smt.servicepool.interceptor;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.garneren.lib.base.util.AppUtils;
import com.pingan.smt.servicepool.utils.ServicePoolUtil;

/**
 * 用于 管理服务栈中的路由最小版本的拦截
 */
public class ServicePoolMinAppVersionInterceptor implements IInterceptor {
    /**
     * 服务所要求的最小 App 版本
     */
    public static final String PARAM_MINE_VERSION = "minVersion";

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Uri uri = postcard.getUri();
        if (uri == null) {
            //没有 uri，交给下一个拦截器处理
            callback.onContinue(postcard);
            return;
        }
        if (ServicePoolUtil.checkIsServicePool(uri)
                && uri.getQueryParameterNames().contains(PARAM_MINE_VERSION)) {
            String minAppVersion = uri.getQueryParameter(PARAM_MINE_VERSION);
            String currentVersionName = AppUtils.getVersionName();
            // split takes a regex, so the dot is escaped. Because segments are compared as
            // numbers, "1.10" is greater than "1.9", which a plain string comparison would get
            // wrong.
            String[] minAppVersions = minAppVersion.split("\\.");
            String[] currentVeisons = currentVersionName.split("\\.");
            // Only the shared prefix is compared. For example, minVersion "2.1.3" against current
            // "2.1" compares two equal segments and lets the route continue.
            int minVersionLength = minAppVersions.length <= currentVeisons.length ?
                    minAppVersions.length : currentVeisons.length;
            if (minVersionLength > 0) {
                for (int i = 0; i < minVersionLength; i++) {
                    // Each segment must be integer text. A segment such as "0-beta" makes
                    // Integer.valueOf throw NumberFormatException.
                    int min = Integer.valueOf(minAppVersions[i]);
                    int current = Integer.valueOf(currentVeisons[i]);
                    // Decides at the first index where the segments differ: continues if the
                    // current segment is greater, interrupts if it is smaller. If every compared
                    // segment is equal, the route continues.
                    if (current > min) {
                        callback.onContinue(postcard);
                        return;
                    }
                    if (current < min) {
                        callback.onInterrupt(new IllegalStateException(
                                "App version " + currentVersionName + " is below " + minAppVersion));
                        return;
                    }
                }
            }
            // Reached when every compared segment is equal, as with "1.0.0" against "1.0.0", so an
            // equal version is accepted.
            callback.onContinue(postcard);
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
