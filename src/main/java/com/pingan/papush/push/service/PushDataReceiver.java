/*
 * Routes broadcasts from the push process by action. The two message actions go to PushReceiver's
 * handlers, and the data action sets the notify flag from a boolean extra.
 */
package com.pingan.papush.push.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pingan.papush.push.core.PushRegistry;
import com.pingan.papush.push.util.PushUtil;

/**
 * Takes what the push process hands to the app: pass-through messages, notifications to show,
 * and the heartbeat switch.
 */
public class PushDataReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The registry is set up before dispatch, because a receiver can run in a process where
        // nothing else has started yet.
        PushRegistry.initPush(context);
        String action = intent.getAction();
        if ("android.mpushservice.action.media.MESSAGE".equals(action)) {
            PushReceiver.handleMsg(context, intent);
        } else if ("android.mpushservice.action.notification.SHOW".equals(action)) {
            PushReceiver.handleShowMsg(context, intent);
        } else if ("android.papush.action.intent.DATA".equals(action)) {
            // When the isHeartbeatEnabled extra is missing, the default of true is used.
            PushUtil.setNotifyEnabled(intent.getBooleanExtra("isHeartbeatEnabled", true));
        }
    }
}
