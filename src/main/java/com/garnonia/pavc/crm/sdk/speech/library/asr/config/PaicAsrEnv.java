/*
 * Process-wide singleton that builds the SDK environment and holds its shared state. The public
 * getConfig first runs the native library check, then merges the caller's config into its own
 * long-lived PaicAsrConfig. If no bundle ID is set, it derives one from the signing certificates,
 * then posts the bundle ID, system and extend values as a form to the configuration URL. A failure
 * reports to the listener and clears the busy flag. getKeys parses a JSON response into the
 * scene-ID and interface-type maps, which getSceneID and getInterfaceType read.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.garnonia.pavc.crm.sdk.speech.library.asr.PaicAsrConfig;
import com.garnonia.pavc.crm.sdk.speech.library.asr.PaicSpeechError;
import com.garnonia.pavc.crm.sdk.speech.library.asr.PaicSpeechSDK;
import com.garnonia.pavc.crm.sdk.speech.library.asr.util.CommonUtils;
import com.garnonia.pavc.crm.sdk.speech.library.asr.util.SignatureUtil;
import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;
import com.garnonia.pavc.crm.sdk.speech.library.net.HttpListener;
import com.garnonia.pavc.crm.sdk.speech.library.net.HttpTask;
import com.garnonia.pavc.crm.sdk.speech.library.utils.StringUtils;

import java.net.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PaicAsrEnv {

    /**
     * 从网络获取配置的服务路径
     */
    private static final String SERVER_PATH = "/ISPS-CORE-WLS-APP-ADMIN/GetConfigByBundleId?";
    /**
     * 获取对应的key值
     */
    public static final String KEY_COMMON = "COMMON";
    public static final String KEY_SCENE_ID = "SCENE_ID";
    public static final String KEY_INTERFACE_TYPE = "INTERFACE_TYPE";
    private static final String HTTP_HEADER_STG = "https://voice-info-stg.example:43755";
    private static final String HTTP_HEADER_PRD = "https://voice-info.example";

    /**
     * volatile, so the double-checked locking in getInstance never exposes a half-built instance
     * to another thread.
     */
    private static volatile PaicAsrEnv INSTANCE;
    private final String TAG = getClass().getSimpleName();
    private volatile PaicAsrData mData;
    /**
     * Busy flag for a running config request; volatile so each thread sees the current value.
     */
    private volatile boolean isHttp = false;

    private PaicAsrConfig mEnvConfig = new PaicAsrConfig();
    private boolean iSo = true;
    private Map<String, String> SCENEID = new HashMap<>();
    private Map<String, String> INTERFACETYPE = new HashMap<>();

    private PaicAsrEnv() {

    }

    /**
     * The outer null check skips locking once the instance exists, and the inner check stops two
     * threads that both passed the outer one from each creating an instance.
     */
    public static PaicAsrEnv getInstance() {
        if (INSTANCE == null) {
            synchronized (PaicAsrEnv.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PaicAsrEnv();
                }
            }
        }

        return INSTANCE;
    }

    public void getConfig(Context context, PaicAsrConfig config, PaicSpeechSDK.InitStatusListener listener) {

        // Only one request at a time: a repeated call returns early and its listener is never
        // called. The flag is cleared in onFailure, or when the native library check throws.
        if (isHttp) {
            PaicLog.w(TAG, "getConfig is working");
            return;
        }
        isHttp = true;

        try {
            // The result is stored before any request; if the check throws, the busy flag is
            // cleared and the error rethrown, so a later call can try again.
            iSo = CommonUtils.checkSo(context);
        } catch (Throwable e) {
            iSo = false;
            PaicLog.d(TAG, "has so lib " + iSo);
            isHttp = false;
            throw e;
        }
        PaicLog.d(TAG, "has so lib " + iSo);

        // iPrd and url are always copied, so a null url in the new config brings back the default
        // URL; the three text values change only when non-empty, and earlier values otherwise stay
        // in mEnvConfig.
        if (config != null) {
            this.mEnvConfig.iPrd = config.iPrd;
            this.mEnvConfig.url = config.url;
            if (!TextUtils.isEmpty(config.bundleId)) {
                this.mEnvConfig.bundleId = config.bundleId;
            }
            if (!TextUtils.isEmpty(config.system)) {
                this.mEnvConfig.system = config.system;
            }
            if (!TextUtils.isEmpty(config.extend)) {
                this.mEnvConfig.extend = config.extend;
            }
        }

        // With no bundle ID, it becomes the SHA-1 of the app's signing certificates; if the
        // package lookup fails, the empty value is still sent.
        if (TextUtils.isEmpty(mEnvConfig.bundleId)) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                mEnvConfig.bundleId = SignatureUtil.signatureSHA1(info.signatures);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        PaicLog.d(TAG, StringUtils.toJson(mEnvConfig));

        Map<String, String> args = new HashMap<>();
        args.put("bundleId", mEnvConfig.bundleId);
        args.put("system", mEnvConfig.system);
        args.put("extend", mEnvConfig.extend);

        HttpTask httpTask = new HttpTask();
        String url = mEnvConfig.url;
        // An explicit url wins; otherwise iPrd picks the production or staging host and
        // SERVER_PATH is appended. For example, an empty url with iPrd false gives the staging
        // host plus SERVER_PATH.
        url = TextUtils.isEmpty(url) ? (mEnvConfig.iPrd ? HTTP_HEADER_PRD : HTTP_HEADER_STG) + SERVER_PATH : url;
        httpTask.postForm(url, null, args, new HttpListener<String>() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFailure(int code, String strMsg, Throwable tr) {
                PaicLog.e(TAG, "http onFailure " + code + " " + strMsg, tr);

                if (listener != null) {
                    // Reports failure with a fixed error code and null params; a null listener is
                    // allowed and simply not called.
                    listener.onInitStatus(false, null, new PaicSpeechError(90001, "初始化失败"));
                }
                // Cleared only after the listener returns, so a getConfig call made from inside
                // that callback still sees the flag set and returns early.
                isHttp = false;
            }
        });
    }

    /**
     * Returns true in every state, without looking at mData.
     */
    public boolean isConfig() {
        return true;
    }

    /**
     * Returns the stored data as it is, which may be null, so callers should check.
     */
    public PaicAsrData getConfig() {
        return mData;
    }

    /**
     * HashMap.get returns null for a missing key and replaces the empty-string default, so an
     * unknown key yields null, not "". getInterfaceType behaves the same way.
     */
    public String getSceneID(String key) {
        String value = "";
        try {
            value = SCENEID.get(key);
        } catch (Exception e) {

        }
        return value;
    }

    public String getInterfaceType(String key) {
        String value = "";
        try {
            value = INTERFACETYPE.get(key);
        } catch (Exception e) {

        }
        return value;
    }

    /**
     * Both maps are cleared first, so keys from an earlier response never survive. Each member
     * value is read as a string with optString. For example, {"SCENEID":{"a":"1","b":"2"}} fills
     * SCENEID with a=1 and b=2 and maps KEY_SCENE_ID to the keys a and b in HashMap order. A
     * missing section leaves its key out of params, and bad JSON keeps whatever was parsed before
     * the exception.
     */
    private Map<String, String[]> getKeys(String response) {
        SCENEID.clear();
        INTERFACETYPE.clear();

        Map<String, String[]> params = new HashMap<>();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
            JSONObject sceneID = jsonObject.optJSONObject("SCENEID");
            if (sceneID != null) {
                Iterator<String> keys = sceneID.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    SCENEID.put(next, sceneID.optString(next));
                }
                // The array is sized to the map, so toArray fills this array and does not allocate
                // a new one.
                String[] ss = new String[SCENEID.size()];
                SCENEID.keySet().toArray(ss);
                params.put(KEY_SCENE_ID, ss);
            }


            JSONObject interfaceType = jsonObject.optJSONObject("INTERFACETYPE");
            if (interfaceType != null) {
                Iterator<String> keys = interfaceType.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    INTERFACETYPE.put(next, interfaceType.optString(next));
                }

                String[] ss = new String[INTERFACETYPE.size()];
                INTERFACETYPE.keySet().toArray(ss);
                params.put(KEY_INTERFACE_TYPE, ss);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return params;
    }

    public boolean hasSo() {
        return iSo;
    }

    /**
     * Fixed default delay, returned widened to long by getDelayMillis.
     */
    private int mDelay = 80;

    public long getDelayMillis() {
        return mDelay;
    }

    private static Proxy proxy = null;

    /**
     * Falls back to Proxy.NO_PROXY when no proxy is set, so callers never get null.
     */
    public static Proxy getProxy() {
        return proxy == null ? Proxy.NO_PROXY : proxy;
    }
}
