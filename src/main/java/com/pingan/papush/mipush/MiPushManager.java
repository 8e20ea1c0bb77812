/*
 * Xiaomi push client built on PushClient2, reached through a lazily created singleton with appId
 * "xm". It is available only on devices whose manufacturer is "Xiaomi" and that expose at least
 * one of three MIUI properties. register needs the inherited pushAppKey and pushAppSecret to be
 * non-empty before it calls MiPushClient.registerPush. The resulting reg id comes back through
 * MyMiReceiver.onCommandResult. buildMessageJson turns a MiPushMessage into the JSON that
 * MyMiReceiver broadcasts. parseIntent copies a message's payload keys and an "ex" map into a new
 * Intent.
 */
package com.pingan.papush.mipush;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.pingan.papush.base.PushClient2;
import com.pingan.papush.base.PushLog;
import com.pingan.papush.base.RegIdStorage;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import org.json.JSONObject;

public class MiPushManager extends PushClient2 {
    /**
     * isMiui treats the presence of any one of these three properties as proof of MIUI; no value
     * is compared.
     */
    private final String miuiVersionCodeProp = "ro.miui.ui.version.code";
    private final String miuiVersionNameProp = "ro.miui.ui.version.name";
    private final String miuiStorageProp = "ro.miui.internal.storage";

    private static MiPushManager instance = null;

    public static MiPushManager getInstance() {
        if (instance == null) {
            instance = new MiPushManager("xm");
        }
        return instance;
    }

    private MiPushManager(String appId) {
        super(appId);
    }

    @Override
    public boolean isAvailable(Context context) {
        return  isMiui();
    }

    @Override
    public void register(Context context, RegIdStorage regStorage) {
        // With either credential missing, it returns silently: regStorage is not kept and no
        // registration starts.
        if (TextUtils.isEmpty(pushAppKey) || TextUtils.isEmpty(pushAppSecret)) {
            return;
        }
        PushLog.info(getLogTag(), appId + " startService.");
        this.regIdStorage = regStorage;
        MiPushClient.registerPush(context, pushAppKey, pushAppSecret);
    }

    @Override
    protected String getLogTag() {
        return "PAPush.XMPushManager";
    }

    @Override
    public void onPushStart(Context context) {
        super.onPushStart(context);
        // Clears this app's Xiaomi notifications after the base start logic has run.
        MiPushClient.clearNotification(context);
    }

    /**
     * Uses the two-argument SystemProperties.get, so an unset property yields defaultValue; any
     * reflection failure also falls back to defaultValue.
     */
    private String getSystemProperty(String name, String defaultValue) {
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method getter = clz.getMethod("get", String.class, String.class);
            return (String)getter.invoke(clz, name, defaultValue);
        } catch (Exception e) {
            // fall back to the default value
        }
        return defaultValue;
    }

    private boolean isMiui() {
        // The match is exact and case-sensitive, so any other manufacturer string skips both
        // checks and returns false.
        if (Build.MANUFACTURER.equals("Xiaomi")) {
            // Check build.prop first, then fall back to SystemProperties
            Properties prop = new Properties();
            try {
                // If build.prop loads, its answer is final, even when it is false. Only an
                // IOException, such as an unreadable file, falls through to the SystemProperties
                // check below.
                prop.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
                return prop.getProperty(miuiVersionCodeProp, null) != null
                        || prop.getProperty(miuiVersionNameProp, null) != null
                        || prop.getProperty(miuiStorageProp, null) != null;
            } catch (IOException e) {
                PushLog.error(getLogTag(), " isMIUI wrong: " + e.getMessage());
            }

            try {
                String versionCode = getSystemProperty(miuiVersionCodeProp, "");
                String versionName = getSystemProperty(miuiVersionNameProp, "");
                String miuiStorage = getSystemProperty(miuiStorageProp, "");

                // getSystemProperty gives "" for an unset or unreadable property, so a non-empty
                // value means the property exists.
                if (!TextUtils.isEmpty(versionCode) || !TextUtils.isEmpty(versionName)
                        || !TextUtils.isEmpty(miuiStorage)) {
                    return true;
                }
            } catch (Exception e) {
                PushLog.error(getLogTag(), " isMIUI wrong2: " + e.getMessage());
            }
        }
        return false;
    }

    /**
     * The message content is expected to be a JSON object with optional "id", "ex" and "action".
     * ex and action must parse as JSON objects and are stored nested; id is kept only for
     * pass-through messages. For example {"id":"7","ex":{"k":"v"}} passed through gives
     * {"ex":{"k":"v"},"id":"7","title":…,"content":…,"from":"xm"}.
     */
    public JSONObject buildMessageJson(MiPushMessage message, boolean isPassThough) {
        try {
            JSONObject result = new JSONObject();
            String title = message.getTitle();
            String content = message.getDescription();
            String payloadStr = message.getContent();

            if (!TextUtils.isEmpty(payloadStr)) {
                try {
                    // An unparsable payload is logged, and the result still gets title, content
                    // and from below.
                    JSONObject payloadJson = new JSONObject(payloadStr);
                    String id = payloadJson.optString("id");
                    String ex = payloadJson.optString("ex");
                    String action = payloadJson.optString("action");

                    PushLog.info(getLogTag(), "ex=" + ex);
                    PushLog.info(getLogTag(), "id=" + id);
                    PushLog.info(getLogTag(), "action=" + action);

                    if (!TextUtils.isEmpty(ex)) {
                        // ex and action are parsed in separate try blocks, so a bad ex is dropped
                        // without losing action.
                        try {
                            JSONObject exJson = new JSONObject(ex);
                            result.putOpt("ex", exJson);
                        } catch (Exception e) {
                            PushLog.error(getLogTag(), "ex error=" + e.getMessage());
                        }
                    }
                    if (!TextUtils.isEmpty(id) && isPassThough) {
                        result.putOpt("id", id);
                    }
                    if (!TextUtils.isEmpty(action)) {
                        try {
                            JSONObject actionJson = new JSONObject(action);
                            result.putOpt("action", actionJson);
                        } catch (Exception e) {
                            PushLog.error(getLogTag(), "action error=" + e.getMessage());
                        }
                    }
                } catch (Exception e) {
                    PushLog.error(getLogTag(), "payloadJson error=" + e.getMessage());
                }
            }
            // putOpt ignores null values, so a message without a title or description simply lacks
            // that key.
            result.putOpt("title", title);
            result.putOpt("content", content);
            result.putOpt("from", "xm");
            PushLog.info(getLogTag(), "result=" + result.toString());
            return result;
        } catch (Exception e) {
            PushLog.error(getLogTag(), "getMsgJSON error=" + e.getMessage());
            // Callers in MyMiReceiver check for null and send nothing in that case.
            return null;
        }
    }


    @Override
    public Intent parseIntent(Intent intent) {

        Intent bIntent = new Intent();

        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return bIntent;
        }

        // The MiPushMessage, when the intent carries one under "key_message", has its content JSON
        // flattened into String extras.
        Object mesObj = bundle.get("key_message");
        if (mesObj instanceof MiPushMessage) {
            MiPushMessage message = (MiPushMessage) mesObj;
            try {
                String payloadStr = message.getContent();
                // A parse failure is logged, and the "ex" map below is still copied.
                JSONObject payloadJson = new JSONObject(payloadStr);

                Iterator<String> iterator = payloadJson.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = payloadJson.optString(key, "");
                    bIntent.putExtra(key, value);
                }

            } catch (Exception e) {
                PushLog.error(getLogTag(), "parseMsgFromIntent error : " + e.toString());
            }

            System.out.println(message.toString());
        }
        Object exObj = bundle.get("ex");
        // Entries from an "ex" HashMap are copied last, so they override payload keys with the
        // same name.
        if (exObj instanceof HashMap) {
            HashMap<String, String> map = (HashMap<String, String>) exObj;
            Set<String> keys = map.keySet();
            for (String key : keys) {
                String value = map.get(key);
                bIntent.putExtra(key, value);
            }
        }
        return bIntent;
    }
}
