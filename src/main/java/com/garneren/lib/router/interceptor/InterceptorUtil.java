package com.garneren.lib.router.interceptor;

import android.app.Activity;
import android.os.Bundle;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.event.BaseEvent;
import com.garneren.lib.base.user.IUserManager;
import com.garneren.lib.router.BaseJumper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs a service start through the login and certification checks that its params ask for
 * ("needLogin" / "needCert" = "true" or "1"). When a check fails, the login or certification page
 * opens and the start waits; it goes on when the user manager reports a login or an updated user
 * (events "user_login_succeed" / "user_update_msg_success"), once the checks pass. A new start
 * replaces a waiting one.
 */
public class InterceptorUtil {
    public static final String LOGIN_PATH = "/login/main/act";
    public static final String CERT_PATH = "/cert/auth/act_new";
    private static final InterceptorUtil INSTANCE = new InterceptorUtil();
    private Pending pending;

    public interface InterceptorCallback {
        void onSuccess(Activity activity, String url, Map<String, String> params);
    }

    private static class Pending {
        Activity activity;
        String url;
        Map<String, String> params;
        InterceptorCallback callback;
    }

    public static InterceptorUtil instance() {
        return INSTANCE;
    }

    private InterceptorUtil() {
        EventBus.getDefault().register(this);
    }

    public void startService(Activity activity, String url, Map<String, String> params, InterceptorCallback callback) {
        Pending p = new Pending();
        p.activity = activity;
        p.url = url;
        p.params = params == null ? new HashMap<String, String>() : params;
        p.callback = callback;
        pending = null;
        proceed(p, true);
    }

    /** Runs the checks; the first that fails opens its page (when allowed) and keeps p waiting. */
    private void proceed(Pending p, boolean openPages) {
        IUserManager um = AppProxy.getInstance().getUserManager();
        boolean login = um != null && um.isLogin();
        if (flag(p.params, "needLogin") && !login) {
            pending = p;
            if (openPages) {
                BaseJumper.jumpARouter(LOGIN_PATH);
            }
            return;
        }
        if (flag(p.params, "needCert") && !(login && um.isCertified())) {
            if (openPages) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("needLogin", true);
                BaseJumper.jumpBundleARouter(CERT_PATH, bundle);
            }
            // set after the jump: the certification page's own needLogin start may replace pending
            pending = p;
            return;
        }
        p.callback.onSuccess(p.activity, p.url, p.params);
    }

    private static boolean flag(Map<String, String> params, String key) {
        String value = params.get(key);
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(BaseEvent event) {
        String tag = event.getTag();
        if (pending != null && ("user_login_succeed".equals(tag) || "user_update_msg_success".equals(tag))) {
            Pending p = pending;
            pending = null;
            proceed(p, true);
        }
    }
}
