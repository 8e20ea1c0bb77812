package com.garneren.lib.router;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.garneren.lib.log.PascLog;
import com.garneren.lib.router.interceptor.InterceptorUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts a service by URL: the URL's query values and the given params (which win) make the
 * params; InterceptorUtil runs the login and certification checks they ask for; then the handler
 * registered under the URL's key opens it. The key is the host of an "smt://key..." URL,
 * "httpKeyId" for http(s), "eventKeyId" for "event://", else "defaultKeyId"; a "router://host/path"
 * URL opens the ARouter page of its path, with the params as extras.
 */
public class ServiceProtocol {
    public static final String KEY_HTTP = "httpKeyId";
    public static final String KEY_EVENT = "eventKeyId";
    public static final String KEY_DEFAULT = "defaultKeyId";
    private static final String TAG = "ServiceProtocol";
    private static final ServiceProtocol INSTANCE = new ServiceProtocol();
    private final Map<String, IServiceHandler> handlers = new HashMap<>();
    private static final IServiceHandler ROUTER = new IServiceHandler() {
        @Override
        public void handleService(Activity activity, String serviceUrl, Map<String, String> params) {
            BaseJumper.jumpSeriaARouter(Uri.parse(serviceUrl).getPath(), params);
        }
    };

    public static ServiceProtocol instance() {
        return INSTANCE;
    }

    public void register(String key, IServiceHandler handler) {
        handlers.put(key, handler);
    }

    public void startService(Activity activity, final String serviceUrl, Map<String, String> params) {
        if (TextUtils.isEmpty(serviceUrl)) {
            return;
        }
        Map<String, String> all = new HashMap<>();
        Uri uri = Uri.parse(serviceUrl);
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                all.put(name, uri.getQueryParameter(name));
            }
        }
        if (params != null) {
            all.putAll(params);
        }
        final IServiceHandler handler = "router".equalsIgnoreCase(uri.getScheme()) ? ROUTER : handlers.get(keyOf(uri));
        if (handler == null) {
            PascLog.e(TAG, "no handler for " + serviceUrl);
            return;
        }
        InterceptorUtil.instance().startService(activity, serviceUrl, all, new InterceptorUtil.InterceptorCallback() {
            @Override
            public void onSuccess(Activity realActivity, String url, Map<String, String> realParams) {
                handler.handleService(realActivity, url, realParams);
            }
        });
    }

    private String keyOf(Uri uri) {
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        if ("smt".equals(scheme) && uri.getHost() != null && handlers.containsKey(uri.getHost())) {
            return uri.getHost();
        }
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return KEY_HTTP;
        }
        if ("event".equals(scheme)) {
            return KEY_EVENT;
        }
        return KEY_DEFAULT;
    }
}
