/*
 * Wraps the vivo push SDK as the "vivo" PushClient2 singleton. register stores the regId storage,
 * then initializes the SDK, turns push on and logs the current id; later ids arrive through
 * MyVivoReceiver. On a notification click, buildMessageJson flattens title, content, the id and
 * action from the skip content, and the "ex" parameter into one JSON string. parseIntent turns an
 * intent's "ex" JSON back into string extras.
 */
package com.pingan.papush.vivopush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pingan.papush.base.PushClient2;
import com.pingan.papush.base.PushLog;
import com.pingan.papush.base.RegIdStorage;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.util.VivoPushException;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class VivoPushManager extends PushClient2 {
    /**
     * Double-checked locking needs volatile so that other threads never see a partly built
     * instance.
     */
    private static volatile VivoPushManager instance = null;
    
    public static VivoPushManager getInstance() {
        if (instance == null) {
            synchronized (VivoPushManager.class) {
                if (instance == null) {
                    instance = new VivoPushManager("vivo");
                }
            }
        }
        return instance;
    }

    
    private VivoPushManager(String appId) {
        super(appId);
    }
    
    @Override
    public boolean isAvailable(Context context) {
        return PushClient.getInstance(context).isSupport();
    }
    
    @Override
    public void register(Context context, RegIdStorage storage) {
        PushLog.info("PAPush.VivoPushManager", appId + " startService.");
        // 第一步，保存callback接口
        regIdStorage = storage;
        // 第二步，初始化推送
        try {
            // A failed initialize is logged only; turning push on and reading the id still run.
            PushClient.getInstance(context).initialize();
        } catch (VivoPushException e) {
            PushLog.error("PAPush.VivoPushManager","vivo init error : " + e.toString());
            e.printStackTrace();
        }
        // 第三步，打开推送通道
        turnOnPush3(context);
        // 第四步，获取regId
        String regId = PushClient.getInstance(context).getRegId();
        PushLog.info("PAPush.VivoPushManager",appId + " startService regId:" + regId);
    }
    
    @Override
    protected String getLogTag() {
        return "PAPush.VivoPushManager";
    }
    
    public void turnOnPush3(Context context) {
        PushClient.getInstance(context).turnOnPush(new IPushActionListener() {
            
            @Override
            public void onStateChanged(int state) {
                PushLog.info("PAPush.VivoPushManager","turnOnPush onStateChanged:" + state);
            }
        });
    }
    
    public String buildMessageJson(UPSNotificationMessage msg) {
        if (msg == null) {
            return null;
        }
        try {
            String title = msg.getTitle();
            String content = msg.getContent();
            String skipContent = msg.getSkipContent();
            PushLog.info("PAPush.VivoPushManager", "getMsg skipContent=" + skipContent);
            JSONObject json = new JSONObject();
            // putOpt skips null values, so a message without a title or content simply leaves that
            // key out.
            json.putOpt("title", title);
            json.putOpt("content", content);
            json.putOpt("from", "vivo");
            
            if (!TextUtils.isEmpty(skipContent)) {
                // Invalid skip content JSON throws into the outer catch, so the whole method
                // returns null, not a partial object.
                JSONObject skipJson = new JSONObject(skipContent);
                String pushId = skipJson.optString("id");
                String action = skipJson.optString("action");
                if (!TextUtils.isEmpty(pushId)) {
                    // The channel suffix is appended to the id. For example, skip content
                    // {"id":"123"} yields "id":"123#@#vivo".
                    json.putOpt("id", pushId + "#@#vivo");
                }
                if (!TextUtils.isEmpty(action)) {
                    try {
                        // The action value is itself a JSON string and is nested as an object. If
                        // it fails to parse, only "action" is dropped.
                        JSONObject actionJson = new JSONObject(action);
                        json.putOpt("action", actionJson);
                    } catch (Exception e) {
                        PushLog.error("PAPush.VivoPushManager", "action error=" + e.getMessage());
                    }
                }
            }
            Map<String, String> params = msg.getParams();
            if (params != null && !params.isEmpty()) {
                String ex = params.get("ex");
                if (!TextUtils.isEmpty(ex)) {
                    try {
                        // As with action, an unparsable "ex" is logged and left out, and the rest
                        // of the JSON is still returned.
                        JSONObject exJson = new JSONObject(ex);
                        json.putOpt("ex", exJson);
                    } catch (Exception e) {
                        PushLog.error("PAPush.VivoPushManager", "ex error=" + e.getMessage());
                    }
    
                }
            }
            return json.toString();
        } catch (Exception e) {
            PushLog.error("PAPush.VivoPushManager", "getMsg error=" + e.getMessage());
            return null;
        }
    }
    
    @Override
    public Intent parseIntent(Intent intent) {
        Intent svrIntent = new Intent();
        try {
            // With no "ex" extra, new JSONObject(null) throws, and the catch leaves svrIntent
            // empty. The method never returns null.
            String ex = intent.getStringExtra("ex");
            JSONObject exJson = new JSONObject(ex);
            Iterator<String> it = exJson.keys();
            while (it.hasNext()) {
                String key = it.next();
                // Values are copied as strings. A nested object becomes its JSON text, for example
                // {"a":{"b":1}} gives extra "a" = "{"b":1}".
                svrIntent.putExtra(key, exJson.optString(key, ""));
            }
        } catch (Exception e) {
            PushLog.error("PAPush.VivoPushManager", "parseMsgFromIntent error : " + e.toString());
        }
        return svrIntent;
    }
}
