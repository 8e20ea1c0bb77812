/*
 * Huawei push client built on PushClient2, reached through a lazily created singleton with appId
 * "hw". It reports itself available when the EMUI API level, read reflectively, is at least 12.
 * register keeps the RegIdStorage and then, on a pool thread, fetches a token with scope "HCM". A
 * non-empty token goes to refreshRegId, and push is then turned on. Any exception from the fetch
 * sends "" to refreshRegId instead. parseIntent flattens a notification intent's extras, including
 * the JSON held in "ex", into a new Intent.
 */
package com.pingan.papush.hms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.push.HmsMessaging;
import com.pingan.papush.base.PushClient2;
import com.pingan.papush.base.PushLog;
import com.pingan.papush.base.RegIdStorage;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class HmsPushManager extends PushClient2 {
    private static HmsPushManager instance = null;

    /**
     * Created on the first call and reused afterwards; the constructor is private, so this is the
     * only way to get an instance.
     */
    public static HmsPushManager getInstance() {
        if (instance == null) {
            instance = new HmsPushManager("hw");
        }
        return instance;
    }

    private HmsPushManager(String appId) {
        super(appId);
    }

    @Override
    public boolean isAvailable(Context context) {
        // getEmuiLevel returns 0 when the property is missing or unreadable, so such devices
        // report unavailable; a level of 14 gives true and 11 gives false.
        return getEmuiLevel() >= 12;
    }

    @Override
    public void register(final Context context, RegIdStorage regStorage) {

        this.regIdStorage = regStorage;
        // The HMS getToken call blocks, so it runs on a pool thread rather than on the caller's
        // thread.
        ExecutorService executor = Executors.newCachedThreadPool();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String token = HmsInstanceId.getInstance(context).getToken(context.getPackageName(), "HCM");
                    PushLog.info(getLogTag(), "getToken : " + token);
                    // An empty token is not forwarded, but push is still turned on; a token issued
                    // later arrives through HmsMsgService.onNewToken.
                    if (!TextUtils.isEmpty(token)) {
                        HmsPushManager.this.refreshRegId(token);
                    }
                    HmsPushManager.this.turnOnPush2(context);
                } catch (Exception e) {
                    PushLog.error(getLogTag(), "getToken fail:" + e.getMessage());
                    // On failure the reg id is refreshed with "" and turnOnPush2 is skipped,
                    // because the exception jumps past it.
                    HmsPushManager.this.refreshRegId("");
                }
            }
        });
    }

    @Override
    protected String getLogTag() {
        return "PAPush.Hms3PushManager";
    }

    /**
     * Catches its own errors, so a failed turnOnPush does not reach the caller's catch and reset
     * the reg id to "".
     */
    private void turnOnPush2(Context context) {
        try {
            PushLog.info(getLogTag(), "turnOnPush ");
            HmsMessaging.getInstance(context).turnOnPush();
        } catch (Exception e) {
            PushLog.error(getLogTag(), "turnOnPush failed:" + e.getMessage());
        }
    }

    // Reads the EMUI API level from the hidden SystemProperties class; 0 if unavailable
    private int getEmuiLevel() {
        int kitVersion = 0;
        try {
            Class cls = Class.forName("android.os.SystemProperties");
            Method declaredMethod = cls.getDeclaredMethod("get", String.class);
            String kitVer = (String)declaredMethod.invoke(cls, "ro.build.hw_emui_api_level");
            // SystemProperties.get returns "" for an unset property, and parseInt("") throws; the
            // catch below then leaves the level at 0.
            kitVersion = Integer.parseInt(kitVer);
        } catch (Throwable e) {
            PushLog.error(getLogTag(), " getEmuiLevel wrong:" + e.getMessage());
        }
        return kitVersion;
    }

    @Override
    public Intent parseIntent(Intent intent) {
        // A new Intent is always returned; it has no extras when the source intent has none.
        Intent bIntent = new Intent();
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return bIntent;
        }

        try {
            // Each top-level key of the "ex" JSON becomes a String extra through optString, so
            // nested values arrive as JSON text: {"a":1,"b":{"c":2}} gives a="1" and
            // b="{\"c\":2}".
            String ex = intent.getStringExtra("ex");
            if (!TextUtils.isEmpty(ex)) {
                JSONObject payloadJson = new JSONObject(ex);
                Iterator<String> iterator = payloadJson.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = payloadJson.optString(key, "");
                    bIntent.putExtra(key, value);
                }
            }
        } catch (Exception e) {
            PushLog.error(getLogTag(), "parse ex error : " + e.toString());
        }

        // The other extras are copied after "ex", so a key present in both keeps the direct
        // extra's value. Bundle.getString yields null for non-String values.
        for (String key : bundle.keySet()) {
            if (key.equals("ex")) {
                continue;
            }
            bIntent.putExtra(key, bundle.getString(key));
        }

        PushLog.debug(getLogTag(), "getExtFieldMsg : " + String.valueOf(bIntent.getExtras()));
        return bIntent;
    }

}
