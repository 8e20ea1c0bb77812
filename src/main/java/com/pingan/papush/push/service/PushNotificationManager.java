/*
 * Builds and posts one system notification for a push message. showNotification wraps either an
 * activity intent or a broadcast intent in a PendingIntent, then asks buildNotification for the
 * notification and posts it under the same id. buildNotification holds a shared lock while it does
 * its work. It adds action buttons chosen by the message's category, can raise the priority from a
 * bit of smode, and applies sound, vibration, CPU wake-up and ongoing behaviour from a
 * four-character action string. The NotificationManager is looked up once and kept in a static
 * field that every later call reuses.
 */
package com.pingan.papush.push.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.pingan.papush.base.PushLog;
import com.pingan.papush.push.util.NotificationUtils;
import com.pingan.papush.push.util.PushUtil;
import com.pingan.papush.push.util.ResourceUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class PushNotificationManager {
    public void checkArgs(Context context, String msgId) {
        if (null == msgId || context == null) {
            return;
        }
    }

    /**
     * Created lazily by the synchronized getInstance, so concurrent first calls still share a
     * single instance.
     */
    private static PushNotificationManager instance;
    private PushNotificationManager() {
    }

    public static synchronized PushNotificationManager getInstance() {
        if (instance == null) {
            instance = new PushNotificationManager();
        }
        return instance;
    }

    /**
     * Filled from whichever context reaches showNotification first, then reused for every later
     * call.
     */
    private static NotificationManager notificationManager;
    /**
     * Lets only one buildNotification run at a time across all callers.
     */
    private static Object lock = new Object();

    /**
     * The activity intent wins over broadcastIntent, and with neither the call only logs and posts
     * nothing. notifyId is both the PendingIntent request code and the notification id, so a later
     * call with the same id replaces the notification, and FLAG_CANCEL_CURRENT drops the previous
     * PendingIntent so its old extras are not delivered. action must hold at least four characters
     * because buildNotification reads indexes 0 to 3.
     */
    public void showNotification(Context context, final String title, final String content, Intent intent, String
            action, int smode, Intent broadcastIntent,
                                 int notifyId, String sound, String channelId) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }


        PendingIntent contentIntent;

        if (intent != null) {
            contentIntent = PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        } else if (broadcastIntent != null) {
            contentIntent = PendingIntent.getBroadcast(context, notifyId, broadcastIntent, PendingIntent
                    .FLAG_CANCEL_CURRENT);
        } else {
            PushLog.error(PushNotificationManager.class.getName(), "");
            return;
        }

        Notification notification = buildNotification(context, action, smode, title, content, contentIntent, broadcastIntent,
                notifyId, sound, channelId);
        notificationManager.notify(notifyId, notification);
    }

    /**
     * action is read by position: index 3 controls sound, 2 vibration, 1 CPU wake-up and 0
     * ongoing. For example "0101" gives sound, no vibration, a wake-up broadcast and an
     * auto-cancelling notification. smode bit 0 asks for high priority.
     */
    private Notification buildNotification(Context context, String action, int smode, String title, String content,
                                           PendingIntent contentIntent, Intent broadcastIntent, int notifyId, String sound, String channelId) {
        Notification notification;
        synchronized (lock) {
            Notification.Builder notificationBuilder = NotificationUtils.getNotificationBuilder
                    (context, title, content, contentIntent, action, sound, channelId);

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {//安卓4.4W以上支持
                    // The full message JSON travels in the "message_string" extra. Its "category"
                    // picks a list of button labels from the configuration loaded by
                    // PushUtil.loadInteractiveConfig.
                    String intentMsg = broadcastIntent.getStringExtra("message_string");
                    if (intentMsg != null) {
                        JSONObject jsonObject = new JSONObject(intentMsg);
                        String category = jsonObject.optString("category");
                        if (category != null && !category.equals(""))  {
                            HashMap<String, ArrayList<String>> interactiveTextMap = PushUtil
                                .loadInteractiveConfig(context);
                            if (interactiveTextMap != null) {
                                ArrayList<String> interactiveTextList = interactiveTextMap.get(category);
                                if (interactiveTextList != null) {
                                    for (int i = 0; i < interactiveTextList.size(); i++) {
                                        long ms = System.currentTimeMillis();
                                        // Each button's broadcast carries the pressed label, the
                                        // full message and the notification id, so the receiver
                                        // can tell which button on which notification was pressed.
                                        Intent interactiveIntent = new Intent().setAction("android.mpushservice.notification.action.INTERACTIVE")
                                                .setPackage(context.getPackageName())
                                                .putExtra("KEY_PRESSED_ACTION", interactiveTextList.get(i))
                                                .putExtra("message_string", intentMsg)
                                                .putExtra("notification_request_id", notifyId);
                                        // Taking the time modulo 100000000 keeps the code below
                                        // 10^8, so the int cast cannot overflow. For example, ms
                                        // 1234512345678 gives 12345678 for button 0 and 12345679
                                        // for button 1.
                                        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int)((ms%100000000)) + i,
                                                interactiveIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                                        //ms+i＝你传给pending的requestCode，每个按钮各不相同
                                        Notification.Action notificationAction = new Notification.Action.Builder(android.R.drawable.btn_default,interactiveTextList.get(i),pendingIntent).build();
                                        notificationBuilder.addAction(notificationAction);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure in this block, such as bad JSON or a null broadcastIntent, loses
                // only the buttons; the notification is still built below.
                PushLog.error("PAPush.PushNotificationManager", "getConfigInteractiveText error");
            }


            // Needs bit 0 of smode set, do-not-disturb inactive and an API level above 16. It sets
            // high priority with an empty vibration pattern.
            if (PushUtil.isBitSet(smode, 0) && !PushUtil.isNoDisturbActive() && Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                notificationBuilder.setPriority(Notification.PRIORITY_HIGH).setVibrate
                        (new long[0]);
            }
            // build() exists only from API 16 on; older levels use getNotification().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                notification = notificationBuilder.build();
            } else {
                notification = notificationBuilder.getNotification();
            }

            // If sound names a resource that resolves to a non-zero id, that resource is played
            // through an android.resource URI. A zero id or a lookup failure falls back to the
            // default sound. With the flag off or do-not-disturb active, DEFAULT_SOUND is cleared
            // whatever the builder had set.
            if (action.charAt(3) == '1') {
                if (!PushUtil.isNoDisturbActive()) {
                    int soundId;
                    try {
                        soundId = ResourceUtil.getResourceId(context, "", sound);
                        if (0 != soundId) {
                            Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" +
                                    soundId);
                            notification.sound = uri;
                        } else {
                            notification.defaults |= Notification.DEFAULT_SOUND;
                        }
                    } catch (Exception e) {
                        notification.defaults |= Notification.DEFAULT_SOUND;
                    }
                } else {
                    notification.defaults &= ~Notification.DEFAULT_SOUND;
                }
            } else {
                notification.defaults &= ~Notification.DEFAULT_SOUND;
            }

            // vibrate
            if (action.charAt(2) == '1') {
                // Vibration is only added outside do-not-disturb; otherwise it is cleared, as is
                // done when the flag is off.
                if (!PushUtil.isNoDisturbActive()) {
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                } else {
                    notification.defaults &= ~Notification.DEFAULT_VIBRATE;
                }
            } else {
                notification.defaults &= ~Notification.DEFAULT_VIBRATE;
            }

            //wake up cpu
            if (action.charAt(1) == '1' && !PushUtil.isNoDisturbActive()) {
                // Sends the "service-wake-up" command to this package as a broadcast, the command
                // that PushReceiver.handleServiceCmd answers with a 30-second wake lock. Send
                // failures are ignored.
                try {
                    Intent intent = new Intent("android.intent.action.CMD");
                    intent.setPackage(context.getPackageName());
                    intent.putExtra("service-cmd", "service-wake-up");
                    context.sendBroadcast(intent);
                } catch (Exception e) {
                }
            }

            // '0' gives a notification that cancels on tap. Any other character also makes it
            // ongoing, so the user cannot swipe it away but a tap still removes it.
            if (action.charAt(0) == '0') {
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
            } else {
                notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
            }
        }

        return notification;
    }


}
