package com.pingan.papush.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.pingan.papush.push.core.PushRegistry;

/**
 * Hosts the push connection (PushServiceHelper) in the ":push" process; every start passes its
 * command (start, ping) on.
 */
public class PushService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        PushRegistry.initPush(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushServiceHelper.getInstance(getApplicationContext()).initPushSDK(intent);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
