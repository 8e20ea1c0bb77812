/*
 * Keeps its own name-to-behaviour map and a map of pending native-to-page calls, with ids counted
 * by uniqueId. Page calls and replies run on the main looper: callNative posts to mainHandler, and
 * dispatch then picks the behaviour or completes a pending callHandler. Replies go back through
 * evaluate. injectBridge has to run again after each page load, because a new page's window starts
 * without PascBridge.
 */
package com.garneren.lib.hybrid.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.NativeResponse;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The web view with the JavaScript bridge. {@link #injectBridge} (run when a page has loaded)
 * gives the page {@code window.PascBridge.call(name, data, callback)}: the call goes through the
 * native interface {@code PascNative.callNative(name, data, callbackId)} to the behaviour
 * registered under that name, and its answer comes back through
 * {@code PascBridge.onNativeResponse(callbackId, data)} to the page's callback. Native calls a
 * page handler (registered with {@code PascBridge.registerHandler(name, fn)}) with
 * {@link #callHandler}; the page's answer returns as {@code callNative("_response", data, id)}.
 */
public class PascWebView extends WebView {
    public static final String BRIDGE = "PascBridge";
    public static final String NATIVE = "PascNative";
    /**
     * The !window.PascBridge guard makes a second injection on the same page a no-op, so pending
     * callbacks are kept. Page callbacks get the ids js_1, js_2 and so on. Non-string data is sent
     * as JSON text, and a missing value becomes "{}".
     */
    private static final String BRIDGE_JS = "if(!window.PascBridge){window.PascBridge=(function(){"
            + "var cbs={},hs={},n=0;return{"
            + "call:function(name,data,cb){var id='';if(cb){id='js_'+(++n);cbs[id]=cb;}"
            + "PascNative.callNative(name,typeof data==='string'?data:JSON.stringify(data||{}),id);},"
            + "registerHandler:function(name,fn){hs[name]=fn;},"
            + "onNativeResponse:function(id,data){var cb=cbs[id];delete cbs[id];if(cb)cb(data);},"
            + "handleNative:function(name,data,rid){var h=hs[name];if(h)h(data,function(r){"
            + "if(rid)PascNative.callNative('_response',typeof r==='string'?r:JSON.stringify(r),rid);});}"
            + "};})();document.dispatchEvent(new Event('PascBridgeReady'));}";
    /**
     * Reserved call name: a page's answer to callHandler, not a behaviour lookup.
     */
    private static final String RESPONSE = "_response";

    /**
     * Filled by registerHandler and read by dispatch; a second handler under one name replaces the
     * first.
     */
    private final Map<String, BehaviorHandler> behaviors = new HashMap<>();
    /**
     * Pending callHandler callbacks keyed by native_N; each entry is removed when its answer
     * arrives.
     */
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long uniqueId;
    private OnWebScorollListener onWebScorollListener;

    public PascWebView(Context context) {
        super(context);
        init();
    }

    public PascWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // Added in init, so the interface is present before any page loads; PascNative is the name
        // the injected script calls.
        addJavascriptInterface(new Bridge(), NATIVE);
    }

    /** Gives the loaded page its side of the bridge. */
    public void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    public void registerHandler(String name, BehaviorHandler handler) {
        behaviors.put(name, handler);
    }

    /** Calls the page's handler {@code name}; its answer reaches {@code callBack} (may be null). */
    public void callHandler(String name, String data, CallBackFunction callBack) {
        // Without a callback the id stays empty, and the page script skips its answer because an
        // empty rid is falsy.
        String responseId = "";
        if (callBack != null) {
            responseId = "native_" + (++uniqueId);
            responseCallbacks.put(responseId, callBack);
        }
        // JSONObject.quote turns each value into a quoted JavaScript string literal. The
        // window.PascBridge check keeps the script from failing on a page without the bridge.
        evaluate("window." + BRIDGE + " && window." + BRIDGE + ".handleNative("
                + JSONObject.quote(name) + "," + JSONObject.quote(data == null ? "" : data) + ","
                + JSONObject.quote(responseId) + ")");
    }

    void dispatch(String name, String data, final String callbackId) {
        if (RESPONSE.equals(name)) {
            // remove makes each callback fire only once; an unknown or repeated id is ignored.
            CallBackFunction f = responseCallbacks.remove(callbackId);
            if (f != null) {
                f.onCallBack(data);
            }
            return;
        }
        // A new answer is built for every call and bound to its callbackId. With an empty id, the
        // page's onNativeResponse finds no callback and drops the result.
        CallBackFunction answer = new CallBackFunction() {
            @Override
            public void onCallBack(final String result) {
                evaluate("window." + BRIDGE + ".onNativeResponse(" + JSONObject.quote(callbackId)
                        + "," + JSONObject.quote(result == null ? "" : result) + ")");
            }
        };
        BehaviorHandler handler = behaviors.get(name);
        NativeResponse response = new NativeResponse();
        // An unknown name still gets an answer, with code -1 and the missing name in the message.
        if (handler == null) {
            response.code = -1;
            response.message = "no behavior " + name;
            answer.onCallBack(response.toJson());
            return;
        }
        handler.handler(getContext(), data, answer, response);
    }

    private void evaluate(final String script) {
        // WebView calls such as evaluateJavascript belong on the main thread, so scripts from any
        // caller are posted there.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        });
    }

    public void setOnWebScorollListener(OnWebScorollListener listener) {
        this.onWebScorollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onWebScorollListener != null) {
            onWebScorollListener.onScrollChanged(l, t);
        }
    }

    public interface OnWebScorollListener {
        void onScrollChanged(int l, int t);
    }

    /** What the page's JavaScript sees as window.PascNative. */
    public class Bridge {
        @JavascriptInterface
        public void callNative(final String name, final String data, final String callbackId) {
            // JavaScript interface methods are called off the main thread, so the call moves to
            // mainHandler, where dispatch and every behaviour run.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatch(name, data, callbackId);
                }
            });
        }
    }
}
