// Stand-in for Tencent X5's WebSettings (com.tencent.smtt, not served): the cache-mode constants;
// the X5 WebView stand-in's getSettings() gives the platform android.webkit.WebSettings.
package com.tencent.smtt.sdk;

public final class WebSettings {
    public static final int LOAD_DEFAULT = android.webkit.WebSettings.LOAD_DEFAULT;
    public static final int LOAD_CACHE_ELSE_NETWORK = android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK;
    public static final int LOAD_NO_CACHE = android.webkit.WebSettings.LOAD_NO_CACHE;
    public static final int LOAD_CACHE_ONLY = android.webkit.WebSettings.LOAD_CACHE_ONLY;

    private WebSettings() {
    }
}
