package com.pingan.papush.push.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pingan.papush.push.core.PushRegistry;

/**
 * Takes the click on a push notification and opens its target.
 */
public class PushIntentReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PushRegistry.initPush(context);
        PushReceiver.onNotificationClick(context, intent);
    }
}
