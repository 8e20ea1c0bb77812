/*
 * Handles the push SDK's incoming intents: service commands, messages to show, pass-through
 * messages, notification clicks and package removals. Message JSON is parsed and checked against
 * this app's id and a signature over title, content and app id. It is then drawn through
 * PushNotificationManager or given to registered listeners. Verified clicks are recorded and
 * routed by action type to an activity, the launcher or a browser. Two static listener lists are
 * shared by all calls and walked in order until one listener returns true. Shown and opened
 * message ids are appended to preference strings and uploaded through HttpApi.
 */
package com.pingan.papush.push.service;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.PowerManager;
import android.text.TextUtils;

import com.pingan.papush.base.PushLog;
import com.pingan.papush.base.StringUtil2;
import com.pingan.papush.push.api.HttpApi;
import com.pingan.papush.push.api.TaskExecutor;
import com.pingan.papush.push.util.NotificationUtils;
import com.pingan.papush.push.util.PushPrefs;
import com.pingan.papush.push.util.PushUtil;
import com.pingan.papush.push.util.ResourceUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushReceiver {

    private static String logTag = "PAPush.PushReceiver";

    /**
     * Order matters in both lists: dispatch walks from index 0 and stops at the first listener
     * that returns true.
     */
    private static List<PushReceiverListener> receiverListeners = new ArrayList<PushReceiverListener>();
    private static List<PushNotificationListener> notificationListeners = new
            ArrayList<PushNotificationListener>();

    /**
     * Starts the push service through ServiceUtil with the "service-ping" command.
     */
    protected static void sendPing(Context context) {
        ServiceUtil.start(context, "service-ping");
    }

    /**
     * Only the three listed commands are accepted; a null or empty command gives false.
     */
    private static boolean isValidCmd(String cmd) {

        if (StringUtil2.isEmpty(cmd)) {
            return false;
        }

        if ("service-relive".equals(cmd) ||
                "service-ping".equals(cmd) ||
                "service-wake-up".equals(cmd)) {
            return true;
        }

        return false;
    }

    /**
     * "service-relive" restarts the service with "service-start", "service-ping" only logs, and
     * "service-wake-up" turns the screen on with a full wake lock. Any other value of the
     * "service-cmd" extra is ignored.
     */
    protected static void handleServiceCmd(Context context, Intent intent) {
        String cmd = intent.getStringExtra("service-cmd");
        if (!isValidCmd(cmd)) {
            return;
        }

        if ("service-relive".equals(cmd)) {
            PushLog.debug(context.getPackageName(), "relive at " + new Date());
            ServiceUtil.start(context, "service-start");
        } else if ("service-ping".equals(cmd)) {
            PushLog.debug(context.getPackageName(), "ping at " + new Date());
        } else if ("service-wake-up".equals(cmd)) {
            try {
                PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                PowerManager.WakeLock lock = pm.newWakeLock(PowerManager
                        .ACQUIRE_CAUSES_WAKEUP|PowerManager.FULL_WAKE_LOCK , "Gank");

                /*这里传的参数是毫秒的，这里是点亮屏幕的时间，这里设置成30秒，
                Android 系统会根据这个参数设定的超时时间自动为你释放锁。*/
                lock.acquire(30000);
            } catch (Exception e) {
                // Failures such as a missing wake-lock permission are only logged.
                PushLog.error(logTag, e.getMessage());
            }
        }
    }

    /**
     * Steps run in a fixed order: app-id check, signature check, the global ignore switch, the
     * foreground hand-off, show-id recording, status upload or badge, decoding the action mode,
     * posting the notification, and last the notification listeners. Any failed check returns
     * silently. A malformed field raises JSONException, which is logged and leaves nothing shown.
     */
    protected static void handleShowMsg(Context context, Intent intent) {
        String showMsgJson = intent.getStringExtra("push_show_msg");
        PushLog.debug(logTag, "show msg json : " + showMsgJson);
        if (StringUtil2.isEmpty(showMsgJson)) {
            return;
        }

        try {
            JSONObject showMsg = new JSONObject(showMsgJson);

            String msgAppKey = showMsg.optString("app");
            if (!checkApp(context, msgAppKey)) {
                return;
            }

            String msgId = showMsg.optString("");
            String title = showMsg.optString("title");
            String content = showMsg.optString("content");
            String msgSignature = showMsg.optString("");

            // The signed text is title, content and the app id joined with no separator, so the
            // sender must sign exactly that concatenation.
            String signBuilder = title + content + PushUtil.getAppId(context);
            if (!PushVerifier.verifySignature(context, signBuilder, msgSignature)) {
                return;
            }

            //app截止发推模式，sdk不做消息处理直接返回
            if (PushUtil.isIgnoreAllPush()) {
                PushLog.debug(logTag, "getIgnoreAllPush=true return");
                return;
            }

            //应用前台处理模式 0：所有消息都交给应用程序，不展示通知栏
            if (ResourceUtil.isForeground(context)) {
                PushLog.debug(logTag, "isForeground=true return");
                JSONObject ext = showMsg.optJSONObject("");
                if (ext != null) {
                    int appForeShow = ext.optInt("app_show", -1);
                    PushLog.debug(logTag, "ext appForeShow=" + appForeShow);
                    if (appForeShow == 0) {//把消息交给应用程序
                        if (StringUtil2.isEmpty(notificationListeners)
                                || StringUtil2.isEmpty(showMsg.toString())) {
                            return;
                        }
                        for (PushNotificationListener notificationListener : notificationListeners) {
                            try {
                                // The first listener that returns true ends the hand-off. A
                                // throwing listener is logged and the next one is tried.
                                if (notificationListener.onShow(context, showMsg.toString())) {
                                    return;
                                }
                            } catch (Exception e) {
                                PushLog.error(logTag, e.getMessage());
                            }
                        }
                        return;
                    }
                }
            }


            // With the enabled flag "1" the message status is uploaded as 2; otherwise the badge
            // count is set from "badge", which is 0 when absent.
            String otherPushEnabledFlag = NotificationUtils.getNotificationEnabledFlag(context);
            showMessageAsync(context, msgId);
            if ("1".equals(otherPushEnabledFlag)) {
                HttpApi.uploadMsgStatus(context, msgId, context.getPackageName(), 2);
            } else {
                int badge = showMsg.optInt("badge");
                PushUtil.setBadgeCount2(context, badge);
            }

            // The "mode" integer becomes a binary string left-padded to four characters. For
            // example, mode 5 gives "101", then "0101": sound and wake-up on, vibration off, not
            // ongoing. Without an "action" entry all four behaviours stay off.
            String action = "0000";
            if (!showMsg.isNull("action")) {
                String binaryString = Integer.toBinaryString(showMsg.getJSONObject("action").optInt("mode"));
                if (!StringUtil2.isEmpty(binaryString)) {
                    action = PushUtil.padLeft(4, binaryString, "0");
                }
            }

            int smode = (showMsg.optInt("smode"));
            // The tap goes as an explicit broadcast to PushIntentReceiver carrying the whole
            // message. It is passed as broadcastIntent with a null activity intent, so
            // showNotification builds a broadcast PendingIntent.
            Intent intentForClick = new Intent("android.papush.action.intent.CLICK");
            intentForClick.setPackage(context.getPackageName());
            intentForClick.setClass(context, PushIntentReceiver.class);
            intentForClick.putExtra("message_string", showMsg.toString());
            intentForClick.putExtra("action", context.getPackageName());

            // A caller-supplied id is reused so the new notification replaces the old one; -1
            // means none was given and a fresh id is drawn.
            int notifyId = intent.getIntExtra("notifyId", -1);
            if (notifyId == -1) {//不存在才替换
                notifyId = PushUtil.nextNotifyId();
            }

            String sound = showMsg.optString("sound");

            String channelId = showMsg.optString("channelId");

            PushNotificationManager.getInstance().showNotification(context, title, content, null,
                    action, smode, intentForClick, notifyId, sound, channelId);

            // Listeners are told about every notification shown here; a true return only stops
            // later listeners and does not undo the notification.
            if (StringUtil2.isEmpty(notificationListeners)
                    || StringUtil2.isEmpty(showMsg.toString())) {
                return;
            }

            for (PushNotificationListener notificationListener : notificationListeners) {
                try {
                    if (notificationListener.onShow(context, showMsg.toString())) {
                        return;
                    }
                } catch (Exception e) {
                    PushLog.error(logTag, e.getMessage());
                }
            }

        } catch (JSONException e) {
            PushLog.error(logTag, e.getMessage());
        }
    }

    /**
     * Pass-through messages are never drawn. After the same app and signature checks, title,
     * content and the extension map go to the receiver listeners until one returns true.
     */
    protected static void handleMsg(Context context, Intent intent) {
        String msg = intent.getStringExtra("message_string");
        PushLog.error(logTag, "message :" + msg);
        if (StringUtil2.isEmpty(msg)) {
            return;
        }

        try {
            JSONObject message = new JSONObject(msg);

            String msgAppKey = message.optString("app");
            if (!checkApp(context, msgAppKey)) {
                return;
            }

            String msgId = message.optString("");
            PushLog.error(logTag, "message msgId:" + msgId);
            String title = message.optString("title");
            String content = message.optString("content");
            String msgSignature = message.optString("");

            String signBuilder = title + content + PushUtil.getAppId(context);

            if (!PushVerifier.verifySignature(context, signBuilder, msgSignature)) {
                PushLog.error(logTag, "Rsa doCheck fail");
                return;
            }

            HashMap<String, String> extention = new HashMap<String, String>();
            if (!message.isNull("")) {
                extention = PushUtil.parseJsonMap(message.getJSONObject
                                ("").toString());
                PushLog.error(logTag, "msg extention : " + extention);
            }


            // Without an extension the listeners get an empty map, not null.
            if (receiverListeners != null && receiverListeners.size() > 0) {
                PushLog.error(logTag, "rListenerList size:" + receiverListeners.size());
                for (PushReceiverListener listener : receiverListeners) {
                    try {
                        boolean onMessage = listener.onMessage(context, title, content, extention);
                        PushLog.error(logTag, "listener onMessage :" + onMessage);
                        if (onMessage) {
                            break;
                        }
                    } catch (Exception e) {
                        PushLog.error(logTag, "onMessage exception :" + e.getMessage());
                    }
                }
            }
        } catch (JSONException e) {
            PushLog.error(logTag, "msg exception :" + e.getMessage());
        }
    }

    /**
     * Empty or null from gives false; otherwise the result is a case-insensitive comparison with
     * uuid. The click switch returns early when this is true.
     */
    private static boolean isBlank(String from) {
        if (TextUtils.isEmpty(from)) {
            return false;
        }

        String uuid = "";
        return uuid.equalsIgnoreCase(from);
    }

    /**
     * A message with a non-empty "from" is handled as V2 and skips the app-id and signature
     * checks; any other message must pass both. The opened id is then recorded and the
     * notification cancelled. The "action" entry chooses the route: 1 opens a page, 2 the
     * launcher, 3 a web URL from "val", 4 an intent URI. Other types stop after the bookkeeping.
     */
    private static void handleClickEvent(Context context, Intent intent, JSONObject message) {
        try {
            PushLog.info(logTag, "onClickEvent " + message.toString());

            boolean isV2 = false;

            String from = message
                    .optString("from");
            if (TextUtils.isEmpty(from)) {
                isV2 = false;

                if (!checkApp(context, message.optString("app"))) {
                    return;
                }
            } else {
                isV2 = true;
            }

            String msgId = message.optString("");
            PushLog.info(logTag, "from->" + from + " msgId->" + msgId);

            if (!TextUtils.isEmpty(msgId)) {
                // saveOpenId also starts the upload of pending opened ids.
                saveOpenId(context, msgId);
            }

            String version = "";
            String title = message.optString("title");
            String content = message.optString("content");

            if (isV2 == false) {
                String msgSignature = message.optString("");

                String signBuilder = title + content + PushUtil.getAppId(context);
                if (!PushVerifier.verifySignature(context, signBuilder, msgSignature)) {
                    return;
                }
            }

            try {
                // Only a click intent carrying a "notifyId" extra cancels anything here.
                int notifyId = intent.getIntExtra("notifyId", -1);
                if (notifyId != -1) {
                    NotificationManager notificationManager = (NotificationManager) context
                            .getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancel(notifyId);
                }
                PushNotificationManager.getInstance().checkArgs(context, msgId);
            } catch (Exception e) {
                PushLog.error(logTag, e.getMessage());
            }

            int type = 0;
            if (!message.isNull("action")) {
                JSONObject actionJson = message.getJSONObject("action");
                type = actionJson.optInt("");
                version = actionJson.optString("val");
            }

            HashMap<String, String> extention = new HashMap<String, String>();
            if (!message.isNull("")) {
                extention = PushUtil.parseJsonMap(message.getJSONObject
                        ("").toString());
            }

            if (extention != null) {
                PushLog.debug(logTag, "title->" + title + " content->" + content
                        + " extention->" + extention.toString() + ", val -> " + version);
            } else {
                PushLog.debug(logTag, "title->" + title + " content->" + content);
            }

            PushLog.debug(logTag, "type = " + type);

            boolean bHandled = false;

            // Type 1 tries the extension's "it_uri" as an intent URI. Without it, "val" is tried
            // first as an intent URI and then as a class name. If still unhandled, the "mpush_act"
            // preference maps val to an activity class. For example, val "home" with mapping
            // {"home":"a.b.HomeActivity"} starts that class.
            switch (type) {
                case 1:

                    if (extention != null) {
                        String it_uri = extention.get("it_uri");
                        if (it_uri != null) {
                            PushLog.info(logTag, "it_uri->" + it_uri);
                            bHandled = startActivityByScheme(context, it_uri, title, content, extention);
                        } else if (!TextUtils.isEmpty(version)) {

                            bHandled = startActivityByScheme(context, version, title, content, extention);
                            if (!bHandled) {
                                bHandled = startActivityByClass(context, version, title, content, extention);
                            }
                        }
                    }

                    if (!bHandled) {
                        String mapActStr = PushPrefs.getString("mpush_act");
                        PushLog.debug(logTag, "mapActStr = " + mapActStr);
                        if (!StringUtil2.isEmpty(mapActStr)) {
                            HashMap<String, String> mapAct = PushUtil.parseJsonMap(mapActStr);
                            String activityName = mapAct.get(version);
                            // A val missing from the mapping leaves activityName null, which
                            // startActivityByClass fails on and reports as false.
                            bHandled = startActivityByClass(context, activityName, title, content, extention);

                        }

                    }

                    break;
                case 2:
                    if (isV2) {
                        if (isBlank(from)) {
                            return;
                        }
                    }
                    skipToLauncher(context, title, content, extention);
                    break;
                case 3:
                    if (isV2) {
                        if (isBlank(from)) {
                            return;
                        }
                    }
                    openUrl(context, version);
                    break;
                case 4:
                    startActivityByScheme(context, version, title, content, extention);
                    break;
            }
        } catch (Exception e) {
            PushLog.error(logTag, e.getMessage());
        }
    }

    /**
     * A null intent fails. An intent without an explicit component passes, and one naming a
     * component passes only if PushUtil.isLegalClass accepts its class name.
     */
    private static boolean verifyComponent(Context context, Intent intent) {
        if (null == intent) {
            return false;
        }

        ComponentName cpName = intent.getComponent();
        if (null != cpName) {
            PushLog.info(logTag, "it_uri need verify legal cls");
            String cls = cpName.getClassName();

            boolean bLegal = PushUtil.isLegalClass(context, cls);
            if (bLegal) {
                PushLog.info(logTag, "it_uri verified with illegal cls " + cls);
                return true;
            }
        } else {
            PushLog.info(logTag, "it_uri cpName is empty. ");
            return true;
        }

        return false;
    }

    /**
     * val must be a fully qualified class name that can be loaded. Any loading or start failure is
     * logged and returns false, which lets the caller try the next route. NEW_TASK is needed
     * because the context may not be an activity.
     */
    private static boolean startActivityByClass(Context context, String val,
                                                String title, String content, HashMap<String, String> extention) {
        try {
            Intent innerAct = new Intent(context, Class.forName(val));
            innerAct.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            innerAct.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            innerAct.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            innerAct.setData(Uri.parse("custom://" + System.currentTimeMillis()));
            innerAct.putExtra("title", title);
            innerAct.putExtra("content", content);
            innerAct.putExtra("", extention);
            context.startActivity(innerAct);
            return true;
        } catch (Exception e) {
            PushLog.error(logTag, "val is not activity path");
        }
        return false;
    }

    /**
     * val is parsed with URI_INTENT_SCHEME, so both "intent:" URIs and plain URIs work. A parse
     * error, a rejected component or a failed start returns false.
     */
    private static boolean startActivityByScheme(Context context, String val, String title,
                                                 String content, HashMap<String, String> extention) {
        try {
            Intent newIntent = Intent.parseUri(val, Intent.URI_INTENT_SCHEME);
            PushLog.debug(logTag, "scheme uri is " + Uri.parse(val).toString());
            PushLog.debug(logTag, "intent uri is " + newIntent.toUri(Intent.URI_INTENT_SCHEME));
            if (!verifyComponent(context, newIntent)) {
                return false;
            }
            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            newIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            newIntent.putExtra("title", title);
            newIntent.putExtra("content", content);
            newIntent.putExtra("", extention);
            context.startActivity(newIntent);
            return true;
        } catch (Exception e) {
            PushLog.error(logTag, "skip by scheme error. " + e.toString());
            return false;
        }
    }

    /**
     * Starts this package's launcher activity with RESET_TASK_IF_NEEDED, bringing an existing task
     * to the front. If the package has no launch intent, the null component lookup throws and the
     * error is only logged.
     */
    private static void skipToLauncher(Context context, String title, String content,
                                       HashMap<String, String> extention) {
        PushLog.debug(logTag, "skipToLauncher");
        try {
            final PackageManager pm = context.getPackageManager();
            Intent launchIntent = pm.getLaunchIntentForPackage(context.getPackageName());

            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.putExtra("title", title);
            intent.putExtra("content", content);
            intent.putExtra("", extention);
            intent.setComponent(launchIntent.getComponent());
            context.startActivity(intent);
        } catch (Exception e) {
            PushLog.error(logTag, e.getMessage());
        }
    }

    private static void openUrl(Context context, String url) {
        try {
            if (StringUtil2.isEmpty(url)) {
                return;
            }

            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                return;
            }
            PushUtil.openBrowser2(context, url);
        } catch (Exception e) {
            PushLog.error(logTag, e.getMessage());
        }
    }

    /**
     * PushUtil.isRapidCall gates repeated clicks before any parsing. A missing or unparseable
     * message is dropped silently.
     */
    protected static void onNotificationClick(Context context, Intent intent) {

        if (PushUtil.isRapidCall()) {
            return;
        }

        String msg = intent.getStringExtra("message_string");
        if (StringUtil2.isEmpty(msg)) {
            return;
        }

        JSONObject message = null;
        try {
            message = new JSONObject(msg);
        } catch (JSONException e) {
            return;
        }

        handleClickEvent(context, intent, message);
    }

    /**
     * An exact, case-sensitive match between the configured app id and the message's "app" value;
     * a missing "app" is read as "".
     */
    private static boolean checkApp(Context context, String msgAppKey) {
        PushLog.error(logTag, "checkApp msgAppKey : " + msgAppKey);
        String appId = PushUtil.getAppId(context);
        boolean isAppSame = appId.equals(msgAppKey);
        return isAppSame;
    }


    /**
     * Stored ids each end in "&", for example "a1&b2&". Prefixing "&" makes the test match whole
     * ids: for msgId "1" against "11&", "&11&" lacks "&1&", so "1&" is appended. The upload runs
     * even when the id was already stored or the save failed.
     */
    private static void saveOpenId(Context context, String msgId) {
        try {
            String openIds = PushPrefs.getString("mpush_open_id");
            if (StringUtil2.isEmpty(openIds)) {
                openIds = "";
            }

            if (!("&" + openIds).contains("&" + msgId + "&")) {
                PushPrefs.putString("mpush_open_id", openIds + msgId + "&");
            }
        } catch (Throwable t) {
            PushLog.debug(logTag, "set open id error", t);
        }

        HttpApi.uploadPendingOpenIds(context);
    }

    /**
     * Uses the same "&"-terminated format under its own preference key, then uploads shown ids
     * whether or not anything was added. It runs on the TaskExecutor thread started by
     * showMessageAsync.
     */
    private static void saveShowId(Context context, String msgId) {
        try {
            String openIds = PushPrefs.getString("mpush_show_id");
            if (StringUtil2.isEmpty(openIds)) {
                openIds = "";
            }

            if (!openIds.contains(msgId)) {
                PushPrefs.putString("mpush_show_id", openIds + msgId + "&");
                PushLog.debug(logTag, "save msgId");
            }
        } catch (Throwable t) {
            PushLog.debug(logTag, "save and upload msgId error", t);
        }

        HttpApi.uploadShowIds(context);
        PushLog.debug(logTag, "upload msgId");
    }

    /**
     * Listeners already present by equals are ignored. An index of -1 appends; any other index
     * inserts there and must be within 0..size or add throws. Lower positions are asked first.
     */
    public static void addReceiverListener(PushReceiverListener listener, int index) {
        if (receiverListeners.contains(listener)) {
            return;
        }
        if (index != -1) {
            receiverListeners.add(index, listener);
        } else {
            receiverListeners.add(listener);
        }

    }

    /**
     * A null listener or an empty list makes this a no-op.
     */
    public static void removeReceiverListener(PushReceiverListener listener) {
        if (listener == null || StringUtil2.isEmpty(receiverListeners)) {
            return;
        }
        receiverListeners.remove(listener);
    }

    public static void clearReceiverListeners() {
        if (receiverListeners != null) {
            receiverListeners.clear();
        }
    }

    /**
     * Follows the same rules as addReceiverListener, but for the listeners that handleShowMsg
     * consults.
     */
    public static void addNotificationListener(PushNotificationListener listener, int index) {
        if (notificationListeners.contains(listener)) {
            return;
        }
        if (index != -1) {
            notificationListeners.add(index, listener);
        } else {
            notificationListeners.add(listener);
        }
    }

    public static void removeNotificationListener(PushNotificationListener listener) {
        if (listener == null || StringUtil2.isEmpty(notificationListeners)) {
            return;
        }
        notificationListeners.remove(listener);
    }

    public static void clearNotificationListeners() {
        if (notificationListeners != null) {
            notificationListeners.clear();
        }
    }


    //-------------other pushes -----------


    public static void reportMsgId(Context context, String appName) {
        // Sends the given package name through HttpApi.uploadUninstall.
        HttpApi.uploadUninstall(context, appName);
    }

    /**
     * Both are written by prepareUninstallUpload, which only stores the task and never runs it;
     * each call overwrites the previous values.
     */
    public static Runnable uninstallTask = null;
    public static String uninstallPackage = null;

    /**
     * The data string is expected as "package:<name>", and substring(8) drops that 8-character
     * prefix; for example "package:com.example.app" gives "com.example.app". Strings shorter than
     * 8 and removal of this app itself are ignored.
     */
    public static void prepareUninstallUpload(final Context context, final Intent intent) {
        if (intent == null) {
            return;
        }

        String dataString = intent.getDataString();
        if (TextUtils.isEmpty(dataString)) {
            return;
        }

        if (dataString.length() < 8) {
            return;
        }

        String packageName = intent.getDataString().substring(8);
        PushLog.info(logTag, "prepareForUploadUninstallPkg " + packageName);
        // if the removed package is this app itself, then skip
        if (context.getPackageName().equals(packageName)) {
            return;
        }

        uninstallPackage = packageName;
        uninstallTask = new Runnable() {
            @Override
            public void run() {
                try {
                    // When run, the task re-reads the name from the captured intent and reports it
                    // only if PushUtil.receiverPackages contains it. Errors are swallowed.
                    String packageName = intent.getDataString().substring(8);
                    if (PushUtil.receiverPackages == null
                            || StringUtil2.isEmpty(packageName)
                            || !PushUtil.receiverPackages.contains(packageName)) {
                        return;
                    }

                    reportMsgId(context, packageName);
                } catch (Exception e) {
                }
            }
        };
    }


    /**
     * Nothing is recorded for a null context, an empty id, or when the app's notifications are
     * disabled. Otherwise saveShowId runs on TaskExecutor, keeping the preference write and upload
     * off the caller's thread. handleShowMsg calls this before posting the notification.
     */
    public static void showMessageAsync(final Context context, final String msgId) {
        if (context == null || TextUtils.isEmpty(msgId)) {
            return;
        }
        PushLog.info(logTag, "execMsgShow msgId=" + msgId);
        if(!NotificationUtils.areNotificationsEnabled(context)) {
            return;
        }
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                saveShowId(context, msgId);
            }
        });

    }

}
