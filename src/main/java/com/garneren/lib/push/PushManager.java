package com.garneren.lib.push;

import android.content.Context;

import java.util.Map;

/**
 * The app's push: hands on to the papush SDK (the gateway of the push setting; the phone makers'
 * channels are the SDK's). The Xiaomi id and key belong to the Xiaomi channel, which the SDK's
 * stand-in does not open.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String xiaoMiAppID, String xiaoMiAppKey, boolean isDebug,
                     final PushReceiverListener listener) {
        com.pingan.papush.push.PushManager.setDebugMode(isDebug);
        com.pingan.papush.push.PushManager.initPush(context);
        com.pingan.papush.push.PushManager.startPushService(context, new com.pingan.papush.push.service.PushReceiverListener() {
            @Override
            public boolean onMessage(Context context, String title, String content, Map<String, String> extras) {
                return listener != null && listener.onMessage(context, title, content, extras);
            }
        });
    }

    public void setNotificationListener(final PushNotificationListener listener, boolean isClusterSupported) {
        com.pingan.papush.push.PushManager.setNotificationListener(new com.pingan.papush.push.service.PushNotificationListener() {
            @Override
            public boolean onShow(Context context, String json) {
                return listener.onShow(context, json);
            }
        }, isClusterSupported);
    }

    public void setAlias(String alias) {
        com.pingan.papush.push.PushManager.setAlias(alias);
    }

    public void setTag(String tag) {
        com.pingan.papush.push.PushManager.setTag(tag);
    }

    public void removeTag(String tag) {
        com.pingan.papush.push.PushManager.removeTag(tag);
    }
}
