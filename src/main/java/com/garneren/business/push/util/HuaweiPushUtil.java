package com.garneren.business.push.util;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import com.garneren.business.push.MessageUtil;
import com.garneren.business.push.bean.PushMessageBean;
import com.garneren.lib.base.util.JsonUtils;

/**
 * A Huawei notification clicked while no screen of the app is up is kept under "pushKey"; the main
 * activity opens it once it has started.
 */
public class HuaweiPushUtil {
    /** The splash screen does not count as an active screen for that check. */
    public static final String ignoreActiveActivityName = "com.pingan.smt.ui.activity.SplashActivity";

    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static void gotoPushActivity(Activity activity) {
        String message = SharePreUtil.getString("pushKey", "");
        if (TextUtils.isEmpty(message)) {
            return;
        }
        SharePreUtil.setString("pushKey", "");
        PushMessageBean bean = JsonUtils.fromJson(message, PushMessageBean.class);
        if (bean != null && bean.ex != null) {
            MessageUtil.messageClick(activity, bean.ex.id, bean.ex.msgUrl, bean.ex.msgType, bean.ex.contentType, bean.title);
        }
    }
}
