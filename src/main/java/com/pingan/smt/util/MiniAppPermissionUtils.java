package com.pingan.smt.util;

import android.app.Activity;

import com.garneren.lib.base.util.ToastUtils;

/** Whether a WeChat mini program can be started here: WeChat must be installed. */
public class MiniAppPermissionUtils {
    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static boolean canStartMiniApp(Activity activity) {
        if (activity.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE) == null) {
            ToastUtils.toastMsg("请先安装微信");
            return false;
        }
        return true;
    }
}
