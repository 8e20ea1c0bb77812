/*
 * Owns one WebView for a screen. with() binds the activity, and init() creates and configures the
 * view, adds it to the container and wires the clients. load, the lifecycle methods and
 * onBackPressed then act on that view. Added interceptors are kept in order and asked in that
 * order about url loads and file choosers; the first true stops the loop. Activity results go to
 * every interceptor. init must run before load, getWebView, onPause, onResume and onDestroy, which
 * use the view without a null check.
 */
package com.lanvelio.android.base.framework.ui.control.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * One web page in a screen: puts a WebView into a container ({@link #init}), reports title, icon
 * and height to the {@link WebCallback}, lets the added interceptors handle links, file pickers and
 * results, and follows the screen's lifecycle.
 */
public class WebWrapper {

    private final Activity activity;
    /**
     * Read when each event arrives, so interceptors added after init still take part.
     */
    private final List<AbstractWebViewInterceptor> interceptors = new ArrayList<>();
    private WebView webView;

    private WebWrapper(Activity activity) {
        this.activity = activity;
    }

    public static WebWrapper with(Activity activity) {
        return new WebWrapper(activity);
    }

    /**
     * position is the child index in group. callback receives title, icon and height events for
     * this page.
     */
    public WebWrapper init(ViewGroup group, ViewGroup.LayoutParams params, int position, final WebCallback callback) {
        webView = new WebView(activity);
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are on for every page loaded through this wrapper.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        group.addView(webView, position, params);
        // The platform clients are set directly on the X5 stand-in (an android.webkit.WebView).
        ((android.webkit.WebView) webView).setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                for (AbstractWebViewInterceptor interceptor : interceptors) {
                    if (interceptor.shouldOverrideUrlLoading(webView, url)) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                // getContentHeight is in CSS pixels, and multiplying by the density gives device
                // pixels. For example, 800 at density 2.5 reports 2000.
                callback.onResizeHeight(view.getContentHeight() * activity.getResources().getDisplayMetrics().density);
            }
        });
        ((android.webkit.WebView) webView).setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                // Reports the wrapper's own WebView field rather than the view argument.
                callback.onReceivedTitle(webView, title);
            }

            @Override
            public void onReceivedIcon(android.webkit.WebView view, Bitmap icon) {
                callback.onReceivedIcon(webView, icon);
            }

            @Override
            public boolean onShowFileChooser(android.webkit.WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // When no interceptor takes the chooser, returning false tells the view that none
                // is shown.
                for (AbstractWebViewInterceptor interceptor : interceptors) {
                    if (interceptor.onShowFileChooser(webView, filePathCallback, fileChooserParams)) {
                        return true;
                    }
                }
                return false;
            }
        });
        return this;
    }

    public WebWrapper addInterceptor(AbstractWebViewInterceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    public void load(String url) {
        // Throws NullPointerException if init has not run.
        webView.loadUrl(url);
    }

    public WebView getWebView() {
        return webView;
    }

    /** The wrapper stands for the web agent its callers reach through it; its loader is the WebView. */
    public WebWrapper getAgentWebX5() {
        return this;
    }

    public WebView getLoader() {
        return webView;
    }

    /** true when the page went back in its own history. */
    public boolean onBackPressed() {
        // Returns false before init, because the view is still null.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every interceptor receives every result, so each must check requestCode for its own.
        for (AbstractWebViewInterceptor interceptor : interceptors) {
            interceptor.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onDestroy() {
        // Detached from its parent first, then destroyed.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}
