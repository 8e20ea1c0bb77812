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
    protected RegIdStorage regIdStorage = null;
    protected String pushAppKey;
    protected String pushAppSecret;
    protected String notificationChannelId;
    protected String notificationChannelName;
    protected String appId = null;

    protected abstract String getLogTag();
    public abstract void register(Context paramContext, RegIdStorage paramRegIdStorage);
    public abstract boolean isAvailable(Context paramContext);
    public abstract Intent parseIntent(Intent paramIntent);

    public PushClient2(String appId)
    {
        this.appId = appId;
    }

    public void initApp(Application paramApplication)
    {
    }

    public void setPushSetting(String appKey, String appSecret)
    {
        pushAppKey = appKey;
        pushAppSecret = appSecret;
        String str1 = pushAppKey;
        String str2 = pushAppSecret;
        String str3 = "setPushSetting " + str1 + ":" + str2;
        PushLog.info(getLogTag(), str3);
    }

    public String getAppId()
    {
        return appId;
    }

    public void refreshRegId(String regId)
    {
        boolean bool1 = TextUtils.isEmpty(regId);
        if (bool1)
        {
            String str1 = getLogTag();
            String str2 = "regId is null Exception";
            PushLog.info(str1, str2);
            RegIdStorage localRegIdStorage = regIdStorage;
            String str3 = getAppId();
            String str4 = regId;
            localRegIdStorage.saveRegId(str3, str4);
        }
        else
        {
            RegIdStorage localRegIdStorage1 = regIdStorage;
            if (localRegIdStorage1 != null)
            {

                String regId2 = regIdStorage.getRegId(getAppId());
                boolean bool2 = TextUtils.isEmpty(regId2);
                if (!bool2)
                {
                    boolean bool3 = regId2.equals(regId);
                    if (bool3)
                    {
                        String str7 = getLogTag();
                        String str8 = "regId not need refresh";
                        PushLog.info(str7, str8);
                        return;
                    }
                }
                RegIdStorage localRegIdStorage2 = regIdStorage;
                String appId = getAppId();
                String str5 = regId;
                localRegIdStorage2.saveRegId(appId, str5);
            }
        }
    }

    public void onPushStart(Context context)
    {
    }

    public void setNotificationChannel(String channelId, String paramString2)
    {
        notificationChannelId = channelId;
        notificationChannelName = paramString2;
        String str1 = notificationChannelId;
        String str2 = notificationChannelName;
        String str3 = "setNotificationChannel " + str1 + ":" + str2;
        PushLog.info(getLogTag(), str3);
    }

    public void createNotificationChannel(Context context)
    {
        if (context == null)
            return;
        if (TextUtils.isEmpty(notificationChannelId) || TextUtils.isEmpty(notificationChannelName))
            return;
        // notification channels exist from Android 8.0 (API 26) on
        if (Build.VERSION.SDK_INT >= 26)
        {
            String str3 = getLogTag();
            String str6 = "createNotificationChannel " + notificationChannelId + ":" + notificationChannelName;
            PushLog.info(str3, str6);
            String str7 = "notification";
            Object localObject = context.getSystemService(str7);
            NotificationManager localNotificationManager = (NotificationManager)localObject;
            if (localNotificationManager == null)
                return;
            NotificationChannel localNotificationChannel = localNotificationManager.getNotificationChannel(notificationChannelId);
            if (localNotificationChannel == null)
            {
                String str8 = notificationChannelId;
                String str9 = notificationChannelName;
                localNotificationChannel = new NotificationChannel(str8, str9, 3);
                localNotificationChannel.setShowBadge(true);
                localNotificationManager.createNotificationChannel(localNotificationChannel);
            }
        }
    }
}
