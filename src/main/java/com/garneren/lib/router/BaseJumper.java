package com.garneren.lib.router;

import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

/** Opens ARouter pages by path (or by a URL whose path is the route). */
public class BaseJumper {

    /** The provider (IProvider) registered under path. */
    public static Object getService(String path) {
        return ARouter.getInstance().build(path).navigation();
    }

    public static void jumpARouter(String path) {
        build(path).navigation();
    }

    public static void jumpBundleARouter(String path, Bundle bundle) {
        build(path).with(bundle).navigation();
    }

    /** Each entry of params goes along as a String extra. */
    public static void jumpSeriaARouter(String path, Map<String, String> params) {
        Postcard postcard = build(path);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                postcard.withString(entry.getKey(), entry.getValue());
            }
        }
        postcard.navigation();
    }

    private static Postcard build(String path) {
        return path.contains("://") ? ARouter.getInstance().build(Uri.parse(path)) : ARouter.getInstance().build(path);
    }
}
