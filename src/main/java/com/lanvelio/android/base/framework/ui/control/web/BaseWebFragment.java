/*
 * Does the same job as BaseWebActivity but inside a fragment. contentLayout inflates the root and
 * can insert a subclass view at index 1. initView reads the "url" argument, and afterInitView
 * builds a WebWrapper in framework_web_frame and loads url. onDestroyView destroys the wrapper and
 * clears the field, so a recreated view builds a new one. Lifecycle forwards check for null, so
 * calls outside the view's lifetime do nothing.
 */
package com.lanvelio.android.base.framework.ui.control.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.control.view.FrameworkToolbar;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

/**
 * A web page in a fragment (route /framework/web/base/fragment/notoolbar) of the "url" argument,
 * or of {@link #url} as set before {@link #afterInitView}. A subclass's {@link #contentView()}
 * goes between the (hidden) title bar and the page.
 */
public class BaseWebFragment extends BaseFragment implements WebCallback {

    /**
     * Replaced in initView whenever arguments exist, so a value set beforehand survives only when
     * the fragment has no arguments.
     */
    protected String url;
    protected WebWrapper mWebWrapper;
    /**
     * Root from contentLayout. toolbar() throws NullPointerException if called before this is set.
     */
    private View mWebRoot;

    @Override
    protected View contentLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mWebRoot = inflater.inflate(R.layout.framework_fragment_web, container, false);
        View content = contentView();
        // Index 1 puts the extra view right after the root's first child. The root is cast to
        // ViewGroup, so the layout's root must be one.
        if (content != null) {
            ((ViewGroup) mWebRoot).addView(content, 1, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return mWebRoot;
    }

    /** A view above the page, or null. */
    protected View contentView() {
        return null;
    }

    protected FrameworkToolbar toolbar() {
        // Finds the toolbar on each call.
        return mWebRoot.findViewById(R.id.framework_toolbar);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return null;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // getString returns null when the key is missing, so with arguments but no "url" the
            // field becomes null.
            url = getArguments().getString("url");
        }
    }

    @Override
    protected void afterInitView(View view, @Nullable Bundle savedInstanceState) {
        // The WebView is created with the host activity as its context, not the fragment.
        mWebWrapper = WebWrapper.with(getActivity()).init((ViewGroup) mWebRoot.findViewById(R.id.framework_web_frame),
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT), 0, this);
        mWebWrapper.load(url);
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
    public void onPause() {
        // The page is paused before super, and resumed after super in onResume.
        if (mWebWrapper != null) {
            mWebWrapper.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebWrapper != null) {
            mWebWrapper.onResume();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super. Every interceptor on the wrapper sees each result.
        if (mWebWrapper != null) {
            mWebWrapper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        if (mWebWrapper != null) {
            // Destroying the wrapper here releases the WebView along with the view hierarchy.
            // Clearing the field makes later pause, resume and result calls do nothing until
            // afterInitView runs again.
            mWebWrapper.onDestroy();
            mWebWrapper = null;
        }
        super.onDestroyView();
    }
}
