/*
 * Collects the push SDK's public operations and forwards them to the right component. Local setup
 * goes to the preference and config stores. Service startup and readiness go through ServiceUtil
 * and ReadyState. Listener registration goes to PushReceiver. Gateway settings such as tags,
 * no-push styles, ignore and uid go to HttpApi. The do-not-disturb window is stored and also
 * broadcast to the app's own package. startService must run before calls that depend on
 * ReadyState.
 */
package com.pingan.papush.push.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.pingan.papush.base.PushLog;
import com.pingan.papush.push.api.HttpApi;
import com.pingan.papush.push.api.ReadyState;
import com.pingan.papush.push.entity.NoDisturbEntity;
import com.pingan.papush.push.net.CustomerPushSetCallback;
import com.pingan.papush.push.service.PushNotificationListener;
import com.pingan.papush.push.service.PushReceiver;
import com.pingan.papush.push.service.PushReceiverListener;
import com.pingan.papush.push.service.PushServiceReceiver;
import com.pingan.papush.push.service.ServiceUtil;
import com.pingan.papush.push.util.ConfigUtil;
import com.pingan.papush.push.util.PreferencesUtil;
import com.pingan.papush.push.util.PushUtil;

/**
 * What PushManager stands on: the stores, the service start, the listeners, and the settings
 * kept on the gateway (tags, no-push styles, ignore, uid).
 */
public class PushRegistry {
    private static final String TAG = "PAPush.PushRegistry";

    /**
     * App startup only initialises the stores; the service is started by startService.
     */
    public static void onAppInit(Context ctx) {
        initPush(ctx);
    }

    public static void initPush(Context ctx) {
        // Preferences get the application context, so an Activity passed here is not held.
        PreferencesUtil.init(ctx.getApplicationContext());
        ConfigUtil.init(ctx);
    }

    public static void startService(Context ctx) {
        // Stores are set up first because the service start and the no-disturb broadcast below
        // read them.
        initPush(ctx);
        ServiceUtil.start(ctx, "service-start");
        // Readiness is set only after the service start call, then the current no-disturb state is
        // broadcast, and statistics are uploaded.
        ReadyState.setReady(true);
        sendNoDisturb(ctx, "android.mpushservice.action.NO_DISTURB_INIT");
        HttpApi.uploadStatisticsIfNeeded(ctx, true);
        PushLog.debug(TAG, "service started");
    }

    public static void setDebugMode(Context ctx, boolean debug) {
        PushLog.setEnabled(debug);
    }

    public static void setNoDisturbTime(Context ctx, int startHour, int startMinute, int endHour, int endMinute) {
        // All four values are stored before the broadcast, so the entity built in sendNoDisturb
        // reflects the new window.
        PreferencesUtil.putPreferences("no_disturb_start_hour", startHour);
        PreferencesUtil.putPreferences("no_disturb_start_minute", startMinute);
        PreferencesUtil.putPreferences("no_disturb_end_hour", endHour);
        PreferencesUtil.putPreferences("no_disturb_end_minute", endMinute);
        // With a null context the window is only saved, not broadcast.
        if (ctx != null) {
            sendNoDisturb(ctx, "android.mpushservice.action.NO_DISTURB_TIME");
        }
    }

    private static void sendNoDisturb(Context ctx, String action) {
        Intent intent = new Intent(action);
        // Setting the package keeps the broadcast inside this app.
        intent.setPackage(ctx.getPackageName());
        intent.putExtra("package_name", ctx.getPackageName());
        // The entity carries the current no-disturb status and time, read back from PushUtil
        // rather than from the caller's arguments.
        intent.putExtra("no_disturb_value", new NoDisturbEntity(PushUtil.isNoDisturbStatus(), PushUtil.getNoDisturbTime2()));
        ctx.sendBroadcast(intent);
    }

    public static void addReceiverListener(PushReceiverListener listener, int index) {
        // index is passed to PushReceiver unchanged.
        PushReceiver.addReceiverListener(listener, index);
    }

    public static void removeReceiverListener(PushReceiverListener listener) {
        PushReceiver.removeReceiverListener(listener);
    }

    public static void clearReceiverListeners() {
        PushReceiver.clearReceiverListeners();
    }

    public static void addNotificationListener(PushNotificationListener listener, int index) {
        PushReceiver.addNotificationListener(listener, index);
    }

    public static void removeNotificationListener(PushNotificationListener listener) {
        PushReceiver.removeNotificationListener(listener);
    }

    public static void clearNotificationListeners() {
        PushReceiver.clearNotificationListeners();
    }

    public static void setTags(Context ctx, String... tags) {
        HttpApi.setTags(ctx, tags);
    }

    public static void setTagsWithCallback(Context ctx, CustomerPushSetCallback callback, String... tags) {
        // This variant goes to HttpApi.addTags with the callback, while setTags goes to
        // HttpApi.setTags without one.
        HttpApi.addTags(ctx, callback, tags);
    }

    public static void addNoPushMsgStyles(Context ctx, CustomerPushSetCallback callback, String... styles) {
        HttpApi.addNoPushStyles(ctx, callback, styles);
    }

    public static void removeNoPushMsgStyles(Context ctx, CustomerPushSetCallback callback, String... styles) {
        // Removal calls HttpApi.setNoPushStylesAsync with false.
        HttpApi.setNoPushStylesAsync(ctx, false, callback, styles);
    }

    public static void setIgnorePushLegacy(Context ctx, boolean ignore) {
        // Same ignore setting as setIgnorePush but without a callback.
        HttpApi.setIgnore(ctx, ignore);
    }

    public static void setIgnorePush(Context ctx, boolean ignore, CustomerPushSetCallback callback) {
        HttpApi.setIgnoreWithCallback(ctx, ignore, callback);
    }

    /** Turns off the receiver that keeps the service alive (enabled when push starts). */
    public static void unRegisterBaseReceiver(Context ctx) {
        // DONT_KILL_APP keeps the running process alive while the component is disabled.
        ctx.getPackageManager().setComponentEnabledSetting(new ComponentName(ctx, PushServiceReceiver.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    public static void uploadUid(Context ctx, String uid, String certSign, CustomerPushSetCallback callback) {
        // The uid is sent with the identity from PushUtil.getAppIdentity, and the callback
        // receives the result.
        HttpApi.uploadUid(ctx, PushUtil.getAppIdentity(ctx), uid, callback);
    }
}
