/*
 * Wakes the push stack when an outside caller asks and PushService is not already running in this
 * package. It records the pull type, sends the pull request over HTTP, starts the push service,
 * and broadcasts a PULL intent carrying the pull type.
 */
package com.pingan.papush.push.entity;

import android.content.Context;
import android.content.Intent;

import com.pingan.papush.base.PushLog;
import com.pingan.papush.push.PushManager;
import com.pingan.papush.push.api.HttpApi;
import com.pingan.papush.push.service.PushService;
import com.pingan.papush.push.util.PushUtil;

/**
 * 拉活逻辑
 */
public class PullAppEntity {
    private static final String TAG = "PAPush.PullAppEntity";

    /**
     * 拉活方法，供外部调用
     */
    public void distribution(Context context, String clazzName, String cid, String pullType) {
        PushLog.debug(TAG, "clazzName = " + clazzName + ", cid = " + cid + ", pullType = " + pullType);
        // A null context returns before anything is logged as running or recorded.
        if (context == null) {
            return;
        }

        // If the service is already running, the method returns before the active type is
        // recorded, so a pull that arrives while running leaves no trace.
        boolean isPushRunning = PushUtil.isServiceRunningInPackage(context, context.getPackageName(), PushService.class.getName());
        PushLog.debug(TAG, "clazzName = " + clazzName + ", running = " + isPushRunning);
        if (isPushRunning) {
            return;
        }
        PushUtil.setActiveType(pullType, context);
        // A null class name is passed on as "", so HttpApi never receives null for it.
        if (clazzName == null) {
            clazzName = "";
        }

        HttpApi.pullGetuiMessage(context, clazzName, cid, pullType, null);
        PushManager.startPushService(context, null);

        Intent intent = new Intent("android.mpushservice.action.intent.PULL");
        // setPackage limits delivery to receivers inside this app.
        intent.setPackage(context.getPackageName());
        intent.putExtra("from", pullType);
        context.sendBroadcast(intent);
    }

}
