package com.lanvelio.android.base.framework.ui.control.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.tencent.smtt.sdk.WebView;

/**
 * Takes part in a {@link WebWrapper}'s page handling: each added interceptor is asked in turn and
 * the first that answers true handles the event.
 */
public abstract class AbstractWebViewInterceptor {

    protected final Activity activity;

    public AbstractWebViewInterceptor(Activity activity) {
        this.activity = activity;
    }

    /** true when this interceptor opened the url itself. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    /** true when this interceptor will hand the picked files to the callback. */
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
