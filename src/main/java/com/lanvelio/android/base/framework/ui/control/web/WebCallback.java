package com.lanvelio.android.base.framework.ui.control.web;

import android.graphics.Bitmap;

import com.tencent.smtt.sdk.WebView;

/**
 * What the screen of a {@link WebWrapper} hears of its page.
 */
public interface WebCallback {

    void onReceivedTitle(WebView webView, String title);

    void onReceivedIcon(WebView webView, Bitmap bitmap);

    /** The page's content height in pixels, after each load. */
    void onResizeHeight(float height);
}
