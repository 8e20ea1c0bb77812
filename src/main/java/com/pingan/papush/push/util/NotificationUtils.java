/*
 * Checks whether the app may post notifications and builds Notification.Builder instances with the
 * right channel on Android O and later. Channel ids double as settings: the characters at index 2
 * and 3 select vibration and sound when createNotificationChannel creates the channel.
 * getNotificationBuilder uses an existing channel when one is registered under the given id.
 * Otherwise, or during no-disturb time, it creates one first.
 */
package com.pingan.papush.push.util;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.pingan.papush.base.PushLog;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotificationUtils {

    /**
     * Maps the enabled state to a string flag: "0" when notifications are enabled and "1" when
     * they are not.
     */
    public static String getNotificationEnabledFlag(Context context) {
        boolean areNotificationsEnabled = areNotificationsEnabled(context);
        PushLog.info("NotificationUtils", "areNotificationsEnabled = " + areNotificationsEnabled);
        return areNotificationsEnabled ? "0" : "1";
    }

    /**
     * Errs toward true. A null context, a missing manager, an SDK below KITKAT, a failed
     * reflective lookup and any thrown error all report notifications as enabled.
     */
    public static boolean areNotificationsEnabled(Context context) {
        if (context == null) {
            return true;
        }
        try {
            NotificationManager manager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager == null) {
                return true;
            }
            // From Android N on, the manager answers directly, and the app-ops path below applies
            // only to API 19 to 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return manager.areNotificationsEnabled();
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                AppOpsManager appOpsManager = (AppOpsManager) context
                        .getSystemService(Context.APP_OPS_SERVICE);
                ApplicationInfo info = context.getApplicationInfo();
                String pkg = context.getApplicationContext().getPackageName();
                int uid = info.uid;
                Class appOpsClass = null;

                try {
                    appOpsClass = Class.forName(AppOpsManager.class.getName());
                    Method checkOpMethod = appOpsClass.getMethod("checkOpNoThrow",
                            Integer.TYPE, Integer.TYPE, String.class);
                    // The op code is read reflectively because OP_POST_NOTIFICATION is not public.
                    // Passing Integer.class as the receiver works because the field is static.
                    Field opField = appOpsClass
                            .getDeclaredField("OP_POST_NOTIFICATION");
                    int opValue = (Integer) opField.get(Integer.class);
                    return ((Integer) checkOpMethod.invoke(appOpsManager, opValue, uid, pkg) == AppOpsManager.MODE_ALLOWED);
                } catch (ClassNotFoundException | NoSuchMethodException
                        | NoSuchFieldException | InvocationTargetException
                        | IllegalAccessException | RuntimeException ignored) {

                }
            }
        } catch (Throwable t) {
            PushLog.error("NotificationUtils", "areNotificationsEnabled error " + t.getMessage());
        }
        return true;
    }



    /**
     * Below Android O, the channel arguments are ignored and only the common builder fields and
     * the big-text style are set.
     */
    public static Notification.Builder getNotificationBuilder(Context context, String title, String content,
                                                              PendingIntent pIntent, String soundFlag, String vibrateFlag, String notificationChannelId) {
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(PushUtil.getPushIconRes(context))
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), context.getApplicationInfo().icon))
                .setTicker(content)
                .setContentTitle(title)
                .setContentText(content)
                .setOnlyAlertOnce(true)
                .setContentIntent(pIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Notification.BigTextStyle style = new Notification.BigTextStyle();
            style.bigText(content);
            builder.setStyle(style);
        }

        PushLog.info("PAPush.NotificationUtils", String.format("getNotificationBuilder version: %s", Build.VERSION.SDK_INT));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = null;
            if (!TextUtils.isEmpty(notificationChannelId) && manager != null) {
                notificationChannel = manager.getNotificationChannel(notificationChannelId);
            }
            boolean nowShouldSilent = PushUtil.isNoDisturbActive();
            PushLog.info("PAPush.NotificationUtils", String.format("getNotificationBuilder nowShouldSilent: %s", nowShouldSilent));
            PushLog.info("PAPush.NotificationUtils",
                    String.format("notificationChannel == nul: %s", notificationChannel == null));
            // A missing channel, whether from an empty id or an unregistered one, is replaced by a
            // channel whose id is soundFlag. So soundFlag must have at least four characters, as
            // createNotificationChannel indexes into it.
            if (null == notificationChannel) {
                createNotificationChannel(context, soundFlag, vibrateFlag);
                notificationChannelId = soundFlag;
            }
            PushLog.info("PAPush.NotificationUtils", String.format(
                    "getNotificationBuilder notificationChannel , channelId: %s , type: %s"
                    , notificationChannelId, soundFlag));

            // No-disturb time overrides the chosen channel with "0000". Index 2 and 3 are both
            // '0', so that channel gets neither sound nor vibration.
            if (nowShouldSilent) {
                String channelId = "0000";
                createNotificationChannel(context, channelId, vibrateFlag);
                builder.setChannelId(channelId);
            } else {
                builder.setChannelId(notificationChannelId);
            }
        }
        return builder;
    }

    /**
     * Recreating a channel with an existing id goes through the system's
     * createNotificationChannel, which does not change sound or vibration already set on that
     * channel.
     */
    private static void createNotificationChannel(Context context, String channelId, String vibrate) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = "";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, name,
                    NotificationManager.IMPORTANCE_DEFAULT);
            PushLog.info("PAPush.NotificationUtils", String.format("createNotificationChannel, channelId: %s , channelName: %s",
                            channelId, name));
            // Character 3 set to '1' turns on a custom sound, taken from the raw resource named by
            // the vibrate argument. This happens only when the resource lookup finds it (non-zero
            // id), and the default sound stays otherwise. Any other character there silences the
            // channel.
            if (channelId.charAt(3) == '1') {
                try {
                    if (ResourceUtil.getRawResId(context, "", vibrate) != 0) {
                        notificationChannel.setSound(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                                + context.getPackageName() + "/raw/" + vibrate), notificationChannel.getAudioAttributes());
                    }
                } catch(Exception e) {
                    PushLog.info("PAPush.NotificationUtils", String.format("createNotificationChannel setSound exception :%s",
                                    e.getMessage()));
                }
            } else {
                notificationChannel.setSound(null, null);
            }

            // Character 2 controls vibration. A single-zero pattern is set together with
            // disabling, so no vibration is left on the channel.
            if (channelId.charAt(2) == '1') {
                notificationChannel.enableVibration(true);
            } else {
                notificationChannel.enableVibration(false);
                notificationChannel.setVibrationPattern(new long[]{0});
            }

            notificationChannel.setShowBadge(true);
            NotificationManager manager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(notificationChannel);
            }
        }
    }
}
