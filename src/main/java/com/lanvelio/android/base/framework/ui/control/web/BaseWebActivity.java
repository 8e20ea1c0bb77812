/*
 * Hosts one WebWrapper in the framework_web_frame container of its layout. afterInitView builds
 * the wrapper and loads url(). The lifecycle methods forward pause, resume, activity results and
 * destroy to it. Subclasses choose the page by overriding url() and react to title, icon and
 * height through the empty WebCallback methods. Each forward checks for null, so a callback that
 * runs before afterInitView does nothing.
 */
package com.lanvelio.android.base.framework.ui.control.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.BaseActivity;
import com.lanvelio.android.base.framework.ui.control.view.FrameworkToolbar;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

/**
 * A full-screen web page (route /framework/web/base/notoolbar) of the "url" extra; back goes back
 * in the page's history first.
 */
public class BaseWebActivity extends BaseActivity implements WebCallback {

    /**
     * Null until afterInitView runs.
     */
    protected WebWrapper mWebWrapper;

    @Override
    protected void setContentView() {
        setContentView(R.layout.framework_activity_web);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return null;
    }

    /**
     * Read from the intent on each call. Subclasses override it to take the address from
     * elsewhere.
     */
    protected String url() {
        return getIntent().getStringExtra("url");
    }

    protected FrameworkToolbar toolbar() {
        // The toolbar keeps the layout's visibility here. Subclasses such as
        // BaseToolbarWebActivity make it visible.
        return findViewById(R.id.framework_toolbar);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // The WebView goes in at index 0 of the frame and fills it, with this activity as the
        // callback.
        mWebWrapper = WebWrapper.with(this).init((ViewGroup) findViewById(R.id.framework_web_frame),
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT), 0, this);
        mWebWrapper.load(url());
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
    }

    @Override
    public void onReceivedIcon(WebView webView, Bitmap bitmap) {
    }

    @Override
    public void onResizeHeight(float height) {
    }

    @Override
    public void onBackPressed() {
        // Back stays inside the page only while the page has history. Otherwise the activity
        // handles back as usual.
        if (mWebWrapper != null && mWebWrapper.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // The page is paused before super. Resume mirrors this by running after super.
        if (mWebWrapper != null) {
            mWebWrapper.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mWebWrapper != null) {
            mWebWrapper.onResume();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super. Every interceptor on the wrapper then receives the result.
        if (mWebWrapper != null) {
            mWebWrapper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebWrapper != null) {
            // Removes the WebView from its parent and destroys it before the activity tears down.
            mWebWrapper.onDestroy();
        }
        super.onDestroy();
    }
}
