/*
 * Fetches an authentication token with an HTTP form post and caches it in SpfUtil preferences,
 * together with its expiry, the client JSON and the app id. Both init overloads store the
 * environment Status and a weak Context, then start a request at once. The token overloads pick
 * the endpoint from the stored Status and load the saved Client or create a new one. They then
 * take credentials from the fields or from manifest meta-data, post, and persist the result.
 * getToken serves the cached token and starts a refresh once fewer than 600 seconds remain. An
 * init overload must run first, because every other member reads SpfUtil.
 */
package com.garnonia.pavc.crm.sdk.speech.library.token;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.garnonia.pavc.crm.sdk.speech.library.listener.ErrorAble;
import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;
import com.garnonia.pavc.crm.sdk.speech.library.net.HttpListener;
import com.garnonia.pavc.crm.sdk.speech.library.net.HttpTask;
import com.garnonia.pavc.crm.sdk.speech.library.utils.SpfUtil;
import com.garnonia.pavc.crm.sdk.speech.library.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * token 请求类，单例
 */
public class PaicTokenHttp {
    private final String TAG = getClass().getSimpleName();

    /**
     * Volatile so the double-checked locking in getInstance never publishes a half-built instance.
     */
    private static volatile PaicTokenHttp INSTANCE;

    /**
     * Preference key holding the Status enum name; getStatus reads it back and defaults to STG.
     */
    private final String STATUS = "init_status_token";

    /**
     * Preference keys: token, serialized Client JSON, expiry in epoch seconds (compared against
     * currentTimeMillis()/1000), app id, and the LocalData settings.
     */
    private final String sp_token = "token_sdk_paic";
    private final String sp_client = "client_sdk_paic";
    private final String sp_exp_time = "client_sdk_paic_sp_exp_time";
    private final String sp_app_id = "appid_sdk_paic";
    private final String sp_app_key = "appkey_sdk_paic";
    private final String sp_app_secret = "appsecret_sdk_paic";
    private final String sp_open_db = "db_open_sdk_paic";
    private final String sp_open_vad = "vad_open_sdk_paic";
    private final String sp_open_savefile = "savefile_open_sdk_paic";

    private HttpTask mTask = new HttpTask();
    /**
     * Weak so the singleton does not hold the Context alive; a collected Context makes token
     * report "context为空".
     */
    private WeakReference<Context> mContext;

    /**
     * Set while a token request is in flight and cleared on every exit path of token(url, client,
     * listener).
     */
    private volatile boolean isHttp = false;

    /**
     * Filled only by the five-argument init; if any of the three is empty, token reads all three
     * from manifest meta-data instead.
     */
    private String mAppId = "";
    private String mAppSecret = "";
    private String mAppKey = "";

    private PaicTokenHttp() {
    }

    public static PaicTokenHttp getInstance() {
        if (INSTANCE == null) {
            synchronized (PaicTokenHttp.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PaicTokenHttp();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 使用xml中的appkey
     * @param context
     * @param status
     */
    public PaicTokenHttp init(Context context, Status status) {
        // SpfUtil must be initialised before the status is stored, since every later read goes
        // through it.
        SpfUtil.init(context);
        SpfUtil.setString(STATUS, status.name());
        mContext = new WeakReference<>(context);
        // Starts a request with a listener that only logs, so callers needing the result should
        // use getToken(listener).
        refreshToken();
        return this;
    }

    /**
     * 使用传入的appId、appKey、appSecret
     * @param context
     * @param status
     * @param appId
     * @param appKey
     * @param appSecret
     */
    public PaicTokenHttp init(Context context, Status status, String appId, String appKey, String appSecret) {
        mAppId = appId;
        mAppSecret = appSecret;
        mAppKey = appKey;
        SpfUtil.init(context);
        SpfUtil.setString(STATUS, status.name());
        mContext = new WeakReference<>(context);
        refreshToken();
        return this;
    }

    public PaicTokenHttp setTokenProxy(String url) {
        // Read only when Status is PROXY; init has already started its first request, so a proxy
        // set afterwards applies to later requests only.
        SpfUtil.setString("sp_token_proxy", url);
        return this;
    }

    public PaicTokenHttp setGateWayProxy(String url) {
        SpfUtil.setString("sp_gateway_proxy", url);
        return this;
    }

    /**
     * Uses a logging-only listener; called by both init overloads and by getToken when expiry is
     * near.
     */
    private void refreshToken() {
        getInstance().token(new InitListener() {
            @Override
            public void onSuccess() {
                PaicLog.i(TAG, "token onSuccess");
            }

            @Override
            public void onError(int code, String msg) {
                PaicLog.i(TAG, "token onerror");
            }
        });
    }

    public boolean isInit() {
        // True once an init has run, even if the weakly held Context was later collected.
        return mContext != null;
    }

    public void token(InitListener listener) {
        String url = "";
        switch (getStatus()) {
            case STG:
                url = "https://api-stg.example:30070/router/auth/token/apply";
                break;
            case STG_INNER:
                url = "http://appgw-stg.example:80/auth/token/apply";
                break;
            case PRD:
                url = "https://api.example:30005/router/auth/token/apply";
                break;
            case PRD_INNER:
                url = "http://appgw-prd.example:80/auth/token/apply";
                break;
            case PROXY:
                // With no proxy saved, PROXY falls back to the same endpoint as PRD.
                url = SpfUtil.getString("sp_token_proxy", "https://api.example:30005/router/auth/token/apply");
                break;
        }
        PaicLog.e("tokenUrl",url);
        token(url, listener);
    }

    public void token(String url, InitListener listener) {
        // Reuses the Client persisted by the last successful request, which keeps its udid stable;
        // until one succeeds, each call builds a new Client with a fresh random UUID.
        String str = SpfUtil.getString(sp_client);
        Client client;
        if (TextUtils.isEmpty(str)) {
            client = new Client();
            client.udid = UUID.randomUUID().toString();
        } else {
            client = StringUtils.fromJson(str, Client.class);
        }
        token(url, client, listener);
    }

    public Context getContext() {
        return mContext != null ? mContext.get() : null;
    }

    /**
     * 获取token
     */
    public void token(String url, Client client, InitListener listener) {
        // An overlapping request is only logged; the new one still proceeds.
        if (isHttp) {
            PaicLog.w(TAG, "token is working");
        }
        isHttp = true;

        Context context = mContext != null ? mContext.get() : null;
        String appSecret = "", appKey = "", appId = "";
        if (context != null) {
            try {
                // Example: init without credentials leaves all three fields empty, so the keys
                // com.crm.paic.voice.sdk.appSecret/appKey/appId are read from meta-data; a
                // manifest with no meta-data ends with error -1.
                if (TextUtils.isEmpty(mAppKey) || TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(mAppSecret)) {
                    ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context
                            .getPackageName(), PackageManager.GET_META_DATA);
                    if (appInfo.metaData == null) {
                        String builder = "appSecret、appKey、appId记得填写";
                        PaicLog.e("error", builder);
                        isHttp = false;
                        if (listener != null) {
                            listener.onError(-1, builder);
                        }
                        return;
                    }
                    appSecret = appInfo.metaData.getString("com.crm.paic.voice.sdk.appSecret");
                    appKey = appInfo.metaData.getString("com.crm.paic.voice.sdk.appKey");
                    appId = appInfo.metaData.getString("com.crm.paic.voice.sdk.appId");
                } else {
                    appSecret = mAppSecret;
                    appKey = mAppKey;
                    appId = mAppId;
                }
                // Persists the resolved app id for getAppId, and puts the app key into client.cid
                // before the Client is serialized.
                setAppId(appId);
                client.cid = appKey;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Serialized after cid is set; the same string is sent in the "client" header and
            // saved on success.
            final String str = StringUtils.toJson(client);

            Map<String, String> headHashMap = new HashMap<>();
            headHashMap.put("X-Auth-Type", "App_Token");
            headHashMap.put("wiseapmNetwork", "");
            headHashMap.put("Content-Type", "application/x-www-form-urlencoded");
            headHashMap.put("client", str);

            // App key and secret travel as the username and password form fields.
            Map<String, String> params = new HashMap<>();
            params.put("username", appKey);
            params.put("password", appSecret);

            final long l = System.currentTimeMillis();
            mTask.postForm(url, headHashMap, params, new HttpListener<String>() {

                @Override
                public void onSuccess(String s) {
                    PaicLog.e(TAG, (System.currentTimeMillis() - l) + "onSuccess");
                    String token = "";
                    long claims = 0;
                    try {
                        // Expects data.token and data.claims.exp; if parsing fails after token is
                        // read, the token is saved with expiry 0, so isTokenExpire stays true and
                        // getToken refreshes on every call.
                        JSONObject jsonObject = new JSONObject(s).getJSONObject("data");
                        token = jsonObject.getString("token");
                        claims = jsonObject.getJSONObject("claims").getLong("exp");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    isHttp = false;
                    // Nothing is persisted for an empty token, so the previous token, client and
                    // expiry remain.
                    if (mContext.get() != null && !TextUtils.isEmpty(token)) {
                        SpfUtil.setString(sp_token, token);
                        SpfUtil.setString(sp_client, str);
                        SpfUtil.setLong(sp_exp_time, claims);
                    }

                    if (listener != null) {
                        // A response without a token is reported as error -1 even though the HTTP
                        // call succeeded.
                        if (TextUtils.isEmpty(token)) {
                            listener.onError(-1, "未获取到token");
                        } else {
                            listener.onSuccess();
                        }
                    }
                }

                @Override
                public void onFailure(int code, String msg, Throwable throwable) {
                    PaicLog.e(TAG, "onFailure " + code + " " + msg);
                    isHttp = false;
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }
            });
        } else {
            isHttp = false;
            if (listener != null) {
                listener.onError(-1, "context为空");
            }
        }
    }

    /**
     * onError comes from ErrorAble; both callbacks run from the HttpTask listener.
     */
    public interface InitListener extends ErrorAble {
        void onSuccess();
    }

    public interface OnTokenStatusListener {
        void onSuccess();

        void onFail(int code, String msg);
    }

    /**
     * Example: exp 1000600 at now 1000000 gives 600, no refresh; one second later 599 < 600 starts
     * one. The cached value is returned at once, so the new token appears only on a later call.
     */
    public String getToken() {
        long exp_time = SpfUtil.getLong(sp_exp_time);
        long l = System.currentTimeMillis() / 1000;
        l = exp_time - l;
        if (l < 600) {
            refreshToken();
        }
        return SpfUtil.getString(sp_token, "");
    }

    /**
     * Always requests a new token whatever the stored expiry, mapping InitListener callbacks onto
     * onSuccess and onFail.
     */
    public void getToken(final OnTokenStatusListener listener) {
        long exp_time = SpfUtil.getLong(sp_exp_time);
        long l = System.currentTimeMillis() / 1000;
        l = exp_time - l;
        getInstance().token(new InitListener() {
            @Override
            public void onSuccess() {
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onFail(code, msg);
                }
            }
        });
    }

    /**
     * Uses the same 600-second margin as getToken, so "expired" includes the last ten minutes of
     * validity.
     */
    public boolean isTokenExpire() {
        long exp_time = SpfUtil.getLong(sp_exp_time);
        long l = System.currentTimeMillis() / 1000;
        l = exp_time - l;
        return l < 600;
    }

    public String getAppId() {
        return SpfUtil.getString(sp_app_id, "");
    }

    /**
     * Keeps the field and the preference in step; save(LocalData) also writes the same preference
     * key.
     */
    private PaicTokenHttp setAppId(String appId) {
        mAppId = appId;
        SpfUtil.setString(sp_app_id, appId);
        return this;
    }

    /**
     * The username and password of LocalData are stored as the app key and app secret.
     */
    public void save(LocalData data) {
        SpfUtil.setString(sp_app_id, data.appId);
        SpfUtil.setString(sp_app_key, data.username);
        SpfUtil.setString(sp_app_secret, data.password);
        SpfUtil.setBoolean(sp_open_db, data.db);
        SpfUtil.setBoolean(sp_open_vad, data.vad);
        SpfUtil.setBoolean(sp_open_savefile, data.savefile);
    }

    public LocalData save() {
        LocalData data = new LocalData();
        data.appId = SpfUtil.getString(sp_app_id, "");
        data.username = SpfUtil.getString(sp_app_key, "");
        data.password = SpfUtil.getString(sp_app_secret, "");
        // Defaults when nothing is saved: db and vad on, savefile off, strings empty.
        data.db = SpfUtil.getBoolean(sp_open_db, true);
        data.vad = SpfUtil.getBoolean(sp_open_vad, true);
        data.savefile = SpfUtil.getBoolean(sp_open_savefile, false);
        return data;
    }

    public String getClient() {
        return SpfUtil.getString(sp_client, "");
    }

    public HttpTask getTask() {
        return mTask;
    }

    public Status getStatus() {
        // Status.valueOf throws IllegalArgumentException if the stored name matches no constant.
        return Status.valueOf(SpfUtil.getString(STATUS, Status.STG.name()));
    }
}
