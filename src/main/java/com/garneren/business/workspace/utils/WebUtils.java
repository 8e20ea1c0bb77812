/*
 * Keeps one shared off-screen web view that loads pages with the cache turned off and posts an
 * EventBus "cacheFinish" event when each page finishes. getInstance creates the view on first use
 * or after clearWebView and stores the Application, which loadWebCache then uses to build it
 * again. All state is static.
 */
package com.garneren.business.workspace.utils;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.garneren.lib.base.event.BaseEvent;
import com.garneren.lib.hybrid.webview.PascWebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.EventBus;

public class WebUtils {
    private static Application app;
    private static PascWebView webView;
    private static WebUtils webUtils = new WebUtils();

    /**
     * The Application is stored only while no view exists; one passed in while a view already
     * exists is ignored.
     */
    public static WebUtils getInstance(Application app) {
        if (webView == null) {
            WebUtils.app = app;
            initWebView(app);
        }
        return webUtils;
    }

    public void loadWebCache(String url) {
        if (webView == null) {
            // Building the view again here uses the stored Application, so getInstance must have
            // been called before.
            initWebView(app);
        }
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存
        Log.e("webview", "webview cache load " + url);
        webView.loadUrl(url);
    }

    private static void initWebView(Context context) {
        webView = new PascWebView(context);
        webView.resumeTimers();
        webView.setLayoutMode(ViewGroup.LAYOUT_MODE_CLIP_BOUNDS);
        webView.setWebChromeClient(new WebChromeClient() {
        });
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                Log.e("webview", "webview cache finished " + s);
                // Subscribers get the finished URL under "loadUrl", or an empty string if it is
                // null.
                BaseEvent event = new BaseEvent("cacheFinish");
                event.put("loadUrl", s == null ? "" : s);
                EventBus.getDefault().post(event);
            }
        });
    }

    public static void clearWebView() {
        if (webView != null) {
            webView.clearHistory();
            webView.clearView();
            webView.freeMemory();
            webView.pauseTimers();
            webView.destroy();
            // After teardown the field is null, so the next getInstance or loadWebCache call
            // builds a new view.
            webView = null;
        }
    }
}
