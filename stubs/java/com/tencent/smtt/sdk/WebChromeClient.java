// Stand-in for Tencent X5's WebChromeClient (com.tencent.smtt, not served): progress, title and
// icon of the X5 WebView stand-in, handed on from android.webkit.WebChromeClient.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onReceivedIcon(WebView view, Bitmap icon) {
    }
}
