/*
 * Starts a payment for a web page and reports the outcome back to it. The request JSON in data is
 * parsed into a PascPayBean, and its merchant number, token and order number go to the payment
 * SDK's pay call. When the SDK reports a result, its code and message are wrapped in a PayResp,
 * serialized with the shared Gson, and pushed into the page by calling the JS handler named by the
 * bean's action. The context must be a PascWebviewActivity, and the reply travels only through
 * callHandler, never through function.
 */
package com.pingan.smt.behavior;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.garneren.business.ewallet.callback.OnPayListener;
import com.garneren.business.ewallet.openapi.PASCPay;
import com.garneren.lib.hybrid.PascWebviewActivity;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.NativeResponse;
import com.pingan.smt.bean.PascPayBean;

public class PascPayBehavior implements BehaviorHandler {
    /**
     * One Gson instance both parses the request and serializes each PayResp inside the listener.
     */
    private final Gson gson = new Gson();

    @Override
    public void handler(final Context context, String data, CallBackFunction function, final NativeResponse nativeResponse) {
        if (context instanceof PascWebviewActivity) {
            PascPayBean pascPayBean = null;

            // Malformed JSON is printed and swallowed, which leaves pascPayBean null, so the call
            // ends with a log line and no reply.
            try {
                pascPayBean = this.gson.fromJson(data, PascPayBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (pascPayBean == null) {
                Log.e("PascPayBehavior", "handler: pascPayBean==null");
            } else {
                // Copied to a final local so the asynchronous listener can name the JS handler
                // once payment finishes.
                final String action = pascPayBean.action;
                PASCPay.getInstance().pay(context, pascPayBean.merchantNo, pascPayBean.token, pascPayBean.mchOrderNo, new OnPayListener() {
                    @Override
                    public void onPayResult(int code, String message) {
                        PascPayBehavior.PayResp payResp = new PascPayBehavior.PayResp(code, message);
                        PascWebviewActivity webviewActivity = (PascWebviewActivity)context;
                        // If the fragment or its WebView is null when the result arrives, the
                        // result is dropped without notice.
                        if (webviewActivity.mWebviewFragment != null && webviewActivity.mWebviewFragment.mWebView != null) {
                            webviewActivity.mWebviewFragment.mWebView.callHandler(action, PascPayBehavior.this.gson.toJson(payResp), null);
                        }

                    }
                });
            }
        }
    }

    /**
     * Gson writes this as {"code": ..., "message": ...}, using the SerializedName keys.
     */
    public static class PayResp {
        @SerializedName("code")
        public int code;
        @SerializedName("message")
        public String message;

        public PayResp(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
