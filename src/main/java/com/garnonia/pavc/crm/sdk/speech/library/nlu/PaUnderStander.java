/*
 * Sends user text to a remote intent-recognition service and hands back its raw response through
 * UnderStanderCallBack. Callers use the shared instance and call begin. begin reads an access
 * token stored in SpfUtil under sp_nlu_token, and when none is stored it fetches one through
 * getNluToken first; getNluResult then posts the text. Both requests build their URL from host(),
 * which depends on the PaicTokenHttp status, and every result arrives asynchronously through
 * HttpTask listeners. An expired-token reply clears the stored token, fetches a new one and
 * resends once, and the retry flag stops it from looping.
 */
package com.garnonia.pavc.crm.sdk.speech.library.nlu;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;
import com.garnonia.pavc.crm.sdk.speech.library.net.HttpListener;
import com.garnonia.pavc.crm.sdk.speech.library.net.HttpTask;
import com.garnonia.pavc.crm.sdk.speech.library.token.PaicTokenHttp;
import com.garnonia.pavc.crm.sdk.speech.library.token.Status;
import com.garnonia.pavc.crm.sdk.speech.library.utils.SpfUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PaUnderStander {
    /**
     * Created lazily by getInstance. It is volatile so that the unlocked first null check sees a
     * fully built instance.
     */
    private static volatile PaUnderStander INSTANCE;
    /**
     * SpfUtil key shared by the token fetch, both begin overloads and the recognition request; an
     * empty stored value means there is no token.
     */
    private final String sp_nlu_token = "sp_nlu_token";
    private String TAG = "NLU_PaUnderStander";

    /**
     * The interface callers implement: onSuccess gets the service's raw response body, and onFail
     * gets a string code and a message.
     */
    public interface UnderStanderCallBack {
        void onSuccess(String message);

        void onFail(String code, String message);
    }

    /**
     * Double-checked locking: the second null test inside the lock keeps two racing threads from
     * each creating an instance.
     */
    public static PaUnderStander getInstance() {
        if (INSTANCE == null) {
            synchronized (PaicTokenHttp.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PaUnderStander();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Requests a client-credentials token. When ret is "0" it stores data.access_token before
     * calling onSuccess, so callers read the token from SpfUtil rather than from the callback. A
     * non-zero ret is reported with its msg, unparsable JSON with code "-1", and a transport
     * failure with the listener's numeric code as a string.
     */
    private void getNluToken(final NluTokenCallBack callBack) {

        HttpTask httpTask = new HttpTask();
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        Map<String, Object> params = new HashMap<>();
        params.put("grant_type", "client_credentials");
        params.put("client_id", "YOUR_CLIENT_ID");
        params.put("client_secret", "YOUR_CLIENT_SECRET");

        Status status = PaicTokenHttp.getInstance().getStatus();
        // Every status takes the default branch; host() gives the proxy's host for PROXY.
        switch (status) {//环境地址
            default:
                httpTask.nlu(host() + "/oauth/oauth2/access_token", headers, params, new HttpListener<String>() {
                    @Override
                    public void onSuccess(String message) {

                        try {
                            JSONObject jsonObject = new JSONObject(message);
                            // getString throws when "ret" is missing, so such a reply lands in the
                            // JSONException branch and is reported as "-1".
                            String ret = jsonObject.getString("ret");
                            String msg = jsonObject.optString("msg");
                            if ("0".equals(ret)) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                String token = data.getString("access_token");
                                PaicLog.e(TAG, "token*****");
                                SpfUtil.setString(sp_nlu_token, token);
                                if (callBack != null) {
                                    callBack.onSuccess();
                                }
                            } else {
                                if (callBack != null) {
                                    callBack.onFail(ret, msg);
                                }
                            }
                        } catch (JSONException e) {
                            PaicLog.e(TAG, e.toString());
                            if (callBack != null) {
                                callBack.onFail("-1", e.toString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String error, Throwable throwable) {
                        if (callBack != null) {
                            callBack.onFail(code + "", error);
                        }
                    }
                });
                break;

        }
    }

    /**
     * Passes an empty business function, so getNluResult uses its default code; a token is fetched
     * first only when none is stored.
     */
    public void begin(final String content, final UnderStanderCallBack callBack) {
        String token = SpfUtil.getString(sp_nlu_token, "");
        if (TextUtils.isEmpty(token)) {
            getNluToken(new NluTokenCallBack() {
                @Override
                public void onSuccess() {
                    getNluResult(content, callBack, "");
                }

                @Override
                public void onFail(String code, String msg) {
                    if (callBack != null) {
                        callBack.onFail(code, msg);
                    }
                }
            });
        } else {
            getNluResult(content, callBack, "");
        }
    }

    /**
     * Rejects null or empty content with "-1" before any network call. modelId is sent as
     * businessFunction, and an empty modelId selects the default.
     */
    public void begin(final String content, final String modelId, final UnderStanderCallBack callBack) {
        if (TextUtils.isEmpty(content)) {
            if (callBack != null) {
                callBack.onFail("-1", "内容为空");
            }
            return;
        }

        String token = SpfUtil.getString(sp_nlu_token, "");
        if (TextUtils.isEmpty(token)) {
            getNluToken(new NluTokenCallBack() {
                @Override
                public void onSuccess() {
                    getNluResult(content, callBack, modelId);
                }

                @Override
                public void onFail(String code, String msg) {
                    if (callBack != null) {
                        callBack.onFail(code, msg);
                    }
                }
            });
        } else {
            getNluResult(content, callBack, modelId);
        }
    }

    /**
     * A first attempt always allows one token refresh.
     */
    private void getNluResult(final String content, final UnderStanderCallBack callBack, String businessFunction) {
        getNluResult(content, callBack, businessFunction, true);
    }

    private void getNluResult(final String content, final UnderStanderCallBack callBack, final String businessFunction, final boolean retry) {
        HttpTask httpTask = new HttpTask();
        // One session ID fills uniqueId, request_id and asrSessionID, so all three match within a
        // single request.
        String sessionId = getSessionId();
        Map headerParams = new HashMap<String, String>();
        PaicLog.e("NluStart", sessionId);
        headerParams.put("Content-Type", "application/x-www-form-urlencoded");
        Map<String, String> params = new HashMap<>();
        params.put("uniqueId", sessionId);
        params.put("request_id", sessionId);
        String token = SpfUtil.getString(sp_nlu_token, "");
        params.put("asrSessionID", sessionId);
        params.put("businessFunction", TextUtils.isEmpty(businessFunction) ? "071201" : businessFunction);
        params.put("userData", content);
        String workPath;

        Status status = PaicTokenHttp.getInstance().getStatus();
        switch (status) {//环境地址
            default:
                workPath = host() + "/open/appsvr/it/tongyi/intentionRecgForSDK";
                // The token travels in the query string as access_token, while the form body
                // carries the session IDs, business function and text.
                httpTask.postForm(workPath + "?access_token=" + token, headerParams, params, new HttpListener<String>() {
                    @Override
                    public void onSuccess(String message) {
                        try {
                            JSONObject jsonObject = new JSONObject(message);
                            String ret = null;
                            // A body without "ret" makes getString throw; the catch leaves ret
                            // null, and the check below then passes the whole body to onSuccess.
                            try {
                                ret = jsonObject.getString("ret");
                                String msg = jsonObject.optString("msg");
                                // The first time, these two codes clear the stored token,
                                // fetch a new one and resend once.
                                if (retry && (ret.equals("13012") || ret.equals("13002"))) {//token过期
                                    SpfUtil.setString(sp_nlu_token, "");
                                    getNluToken(new NluTokenCallBack() {
                                        @Override
                                        public void onSuccess() {
                                            // retry is false here, so a second expired-token reply
                                            // goes to onFail instead of starting another refresh.
                                            getNluResult(content, callBack, businessFunction, false);
                                        }

                                        @Override
                                        public void onFail(String code, String message) {
                                            if (callBack != null) {
                                                callBack.onFail(code, message);
                                            }
                                        }
                                    });
                                } else {
                                    if (callBack != null) {
                                        callBack.onFail("" + ret, msg);
                                    }
                                }
                            } catch (Exception e) {
                            }
                            // Success is signalled by the absence of a ret code: a reply with a
                            // non-empty ret is handled above as an error or a token retry.
                            if (callBack != null && TextUtils.isEmpty(ret)) {
                                callBack.onSuccess(message);
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is logged and reported through onFail.
                            PaicLog.e("NULTOKEN_ERROR", e.toString());
                            if (callBack != null) {
                                callBack.onFail("-1", e.toString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String error, Throwable throwable) {
                        if (callBack != null) {
                            callBack.onFail(code + "", error);
                        }
                    }
                });

        }
    }

    /** The service's host: with Status.PROXY the gateway set by PaicTokenHttp.setGateWayProxy. */
    private String host() {
        return PaicTokenHttp.getInstance().getStatus() == Status.PROXY
                ? SpfUtil.getString("sp_gateway_proxy", "") : "https://api.nlu-service.example";
    }

    /**
     * Callback for getNluToken. onSuccess carries no value because the token is already saved in
     * SpfUtil.
     */
    private interface NluTokenCallBack {
        void onSuccess();

        void onFail(String code, String message);
    }

    /**
     * Builds "NLU_", then the current millisecond count without its first five digits, then the
     * letters and digits of the Android ID, and cuts the result to 29 characters. With a 13-digit
     * millisecond count the time part is 8 digits, so the prefix is 12 characters and at most 17
     * ID characters remain.
     */
    private String getSessionId() {
        String androidId = "";
        String androidId_ = getAndroidId();
        if (!TextUtils.isEmpty(androidId_)) {
            androidId = androidId_.replaceAll("[^0-9a-zA-Z]", "");
        }
        String sessionId = "NLU_" + (System.currentTimeMillis() + "").substring(5) + androidId;
        if (sessionId.length() > 29) {
            sessionId = sessionId.substring(0, 29);
        }
        return sessionId;
    }

    /**
     * Returns Settings.Secure.ANDROID_ID, or the current millisecond count as text when
     * PaicTokenHttp has no context or the ID is empty.
     */
    private String getAndroidId() {
        Context context = PaicTokenHttp.getInstance().getContext();
        if (context == null) {
            return System.currentTimeMillis() + "";
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) {
            androidId = System.currentTimeMillis() + "";
        }
        return androidId;
    }
}
