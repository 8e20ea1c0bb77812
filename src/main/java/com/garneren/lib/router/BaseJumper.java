package com.garneren.lib.router;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garneren.lib.router.interceptor.InterceptorUtil;

import java.util.HashMap;
import java.util.Map;

/** Opens ARouter pages by path (or by a URL whose path is the route). */
public class BaseJumper {

    /** The provider (IProvider) registered under path. */
    public static Object getService(String path) {
        return ARouter.getInstance().build(path).navigation();
    }

    public static void jumpARouter(String path) {
        navigation(build(path));
    }

    public static void jumpBundleARouter(String path, Bundle bundle) {
        navigation(build(path).with(bundle));
    }

    /** Each entry of params goes along as a String extra. */
    public static void jumpSeriaARouter(String path, Map<String, String> params) {
        Postcard postcard = build(path);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                postcard.withString(entry.getKey(), entry.getValue());
            }
        }
        navigation(postcard);
    }

    private static Postcard build(String path) {
        return path.contains("://") ? ARouter.getInstance().build(Uri.parse(path)) : ARouter.getInstance().build(path);
    }

    /** A route with the extra needLogin (true, "true" or "1") opens after the login, as a service start does. */
    private static void navigation(final Postcard postcard) {
        Object needLogin = postcard.getExtras().get("needLogin");
        if (needLogin == null) {
            postcard.navigation();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("needLogin", String.valueOf(needLogin));
        InterceptorUtil.instance().startService(null, postcard.getPath(), params, new InterceptorUtil.InterceptorCallback() {
            @Override
            public void onSuccess(Activity activity, String url, Map<String, String> realParams) {
                postcard.navigation();
            }
        });
    }
}
