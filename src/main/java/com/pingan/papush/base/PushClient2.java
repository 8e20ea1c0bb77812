/*
 * Base class for one push channel. Subclasses supply registration, an availability check, intent
 * parsing and a log tag. This class keeps the app key and secret, the notification channel
 * settings and a RegIdStorage that stores the registration id for each appId. refreshRegId writes
 * a new id only when it differs from the saved one. createNotificationChannel does nothing until
 * setNotificationChannel has supplied both an id and a name.
 */
package com.pingan.papush.base;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

public abstract class PushClient2
{
    /**
     * Null by default; while it stays null, refreshRegId with a non-empty id saves nothing.
     */
    protected RegIdStorage regIdStorage = null;
    protected String pushAppKey;
    protected String pushAppSecret;
    protected String notificationChannelId;
    protected String notificationChannelName;
    protected String appId = null;

    protected abstract String getLogTag();
    public abstract void register(Context context, RegIdStorage storage);
    public abstract boolean isAvailable(Context context);
    public abstract Intent parseIntent(Intent intent);

    public PushClient2(String appId)
    {
        this.appId = appId;
    }

    public void initApp(Application application)
    {
    }

    public void setPushSetting(String appKey, String appSecret)
    {
        pushAppKey = appKey;
        pushAppSecret = appSecret;
        PushLog.info(getLogTag(), "setPushSetting " + pushAppKey + ":" + pushAppSecret);
    }

    public String getAppId()
    {
        return appId;
    }

    /**
     * With a non-empty id, storage is written only on change: saved "abc" and new "abc" just logs
     * and returns, while new "abd" replaces it. An empty id is written through as well.
     */
    public void refreshRegId(String regId)
    {
        if (TextUtils.isEmpty(regId))
        {
            PushLog.info(getLogTag(), "regId is null Exception");
            regIdStorage.saveRegId(getAppId(), regId);
        }
        else
        {
            if (regIdStorage != null)
            {

                // Looked up by appId, so each appId keeps its own saved id in a shared storage.
                String savedRegId = regIdStorage.getRegId(getAppId());
                if (!TextUtils.isEmpty(savedRegId))
                {
                    if (savedRegId.equals(regId))
                    {
                        PushLog.info(getLogTag(), "regId not need refresh");
                        return;
                    }
                }
                regIdStorage.saveRegId(getAppId(), regId);
            }
        }
    }

    public void onPushStart(Context context)
    {
    }

    /**
     * Only records the values; the system channel is created later by createNotificationChannel.
     */
    public void setNotificationChannel(String channelId, String channelName)
    {
        notificationChannelId = channelId;
        notificationChannelName = channelName;
        PushLog.info(getLogTag(), "setNotificationChannel " + notificationChannelId + ":" + notificationChannelName);
    }

    public void createNotificationChannel(Context context)
    {
        if (context == null)
            return;
        if (TextUtils.isEmpty(notificationChannelId) || TextUtils.isEmpty(notificationChannelName))
            return;
        // notification channels exist from Android 8.0 (API 26) on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            PushLog.info(getLogTag(), "createNotificationChannel " + notificationChannelId + ":" + notificationChannelName);
            NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager == null)
                return;
            // An existing channel with this id is left untouched, so a different name set later
            // never reaches the system.
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(notificationChannelId);
            if (notificationChannel == null)
            {
                notificationChannel = new NotificationChannel(notificationChannelId, notificationChannelName, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }
}
