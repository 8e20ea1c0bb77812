/*
 * Starts PushService with an intent that carries the active pull type and the device identity.
 * When cmd is non-empty, it also carries a "service-cmd" extra, the value
 * PushServiceHelper.initPushSDK reads to queue or schedule pings.
 */
package com.pingan.papush.push.service;

import android.content.Context;
import android.content.Intent;

import com.pingan.papush.base.PushLog;
import com.pingan.papush.base.StringUtil2;
import com.pingan.papush.push.util.PushUtil;

public class ServiceUtil {
    private static String TAG = "PAPush.ServiceUtil";

    public static void start(Context context, String cmd) {
        PushLog.debug(TAG, "ServiceUtil.start() is executed... ");
        try {
            Intent intent = new Intent(context, PushService.class);
            intent.putExtra("PullType", PushUtil.getActiveType());
            intent.putExtra("deviceID", PushUtil.getAppIdentity(context));
            if (!StringUtil2.isEmpty(cmd)) {
                intent.putExtra("service-cmd", cmd);
            }
            context.startService(intent);
        } catch (Throwable e) {
            PushLog.error(TAG, "start service err:" + e.toString());
        }
    }

}
