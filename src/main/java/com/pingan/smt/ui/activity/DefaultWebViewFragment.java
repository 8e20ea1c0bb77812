/*
 * Hosts a general H5 tab page: it reads a HotseatDisplayItem from the "tabInfo" argument, wraps
 * its extras as the URL in a WebStrategy, and places a BaseWebViewFragment in web_container under
 * a fixed tag. When the view is created again and the child fragment manager still holds that tag,
 * it reuses the existing child and only loads the URL. onResume, onPause and onHiddenChanged are
 * funnelled into onShow and onHide, which forward to the child, while isFirst and isInCurrentPage
 * decide whether a resume or pause counts as this tab being shown or hidden.
 */
package com.pingan.smt.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garneren.business.workspace.BaseFragment;
import com.garneren.businessoffline.fragment.BaseWebViewFragment;
import com.garneren.lib.hybrid.nativeability.WebStrategy;
import com.garneren.lib.hybrid.webview.PascWebView;
import com.garneren.lib.log.PascLog;
import com.pingan.smt.R;
import com.pingan.smt.ui.widget.HotseatDisplayItem;

/**
 * 普通通用的H5
 */
public class DefaultWebViewFragment extends BaseFragment {

    public static final String TAG = "DefaultWebViewFragment";

    /**
     * Tag of the child web fragment; the lookups in onViewCreated and disableScrollBar depend on
     * it matching the tag used when the child was added.
     */
    private String WEB_CONTAINER = "WEB_CONTAINER_COMMON";

    /**
     * Stays null until onViewCreated runs with arguments, which is why onShow and onHide check it
     * before forwarding.
     */
    private BaseWebViewFragment contentFragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_common_webview2, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            PascLog.d(TAG, "bundle为空");
            return;
        }
        // The item's extras serves as the page URL both for a new child and for a reused one.
        HotseatDisplayItem hotseatDisplayItem = (HotseatDisplayItem) bundle.getSerializable("tabInfo");
        Bundle bundle2 = new Bundle();
        // These settings reach BaseWebViewFragment only through the "extra_strategy" key, so they
        // apply just when a new child is created, not on reuse.
        WebStrategy webStrategy = new WebStrategy();
        webStrategy.url = hotseatDisplayItem.extras;
        webStrategy.toolBarVisibility = 1;
        webStrategy.toolbarDivider = 1;
        webStrategy.isHideProgressBar = 1;
        webStrategy.mainPageModule=1;
        bundle2.putSerializable("extra_strategy", webStrategy);

        Fragment fragment = getChildFragmentManager().findFragmentByTag(WEB_CONTAINER);
        if (fragment == null) {
            contentFragment = new BaseWebViewFragment();
            // The listener and arguments are set before the transaction is committed, so the child
            // has them when it is attached.
            contentFragment.setWebScrollListener(mWebScorollListener);
            contentFragment.setArguments(bundle2);
            showFragment(R.id.web_container, contentFragment, WEB_CONTAINER);
        } else {
            // If the tag holds some other fragment type, contentFragment keeps its previous value
            // and nothing is loaded.
            if (fragment instanceof BaseWebViewFragment) {
                contentFragment = ((BaseWebViewFragment) fragment);
                contentFragment.loadUrl(hotseatDisplayItem.extras);
                // Called only on the reuse path: a fresh commit runs later, so right after it the
                // tag lookup in disableScrollBar would not yet find the child.
                disableScrollBar();
            }
        }
    }

    private void showFragment(int container, Fragment fragment, String tag) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(container, fragment, tag);
        // Does not throw if state was already saved, but then the transaction may be lost when the
        // state is restored.
        transaction.commitAllowingStateLoss();
    }

    private void disableScrollBar() {
        BaseWebViewFragment fragment = (BaseWebViewFragment) getChildFragmentManager().findFragmentByTag(WEB_CONTAINER);
        if (fragment != null && fragment.mWebView != null) {
            fragment.mWebView.setVerticalScrollBarEnabled(false);
            fragment.mWebView.setHorizontalScrollBarEnabled(false);
        }
    }

    /**
     * True while this tab is the one on screen; set by the first resume and by onHiddenChanged.
     */
    public boolean isInCurrentPage = false;
    /**
     * Cleared by the first onShow, whatever triggered it.
     */
    private boolean isFirst = true;

    @Override
    public void onPause() {
        super.onPause();
        PascLog.d(TAG, "onPause()");
        // A tab already hidden through onHiddenChanged is not current, so its onHide is not sent a
        // second time.
        if (isInCurrentPage) {
            onHide();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PascLog.d(TAG, "onResume()");
        // Example: tab A resumes first, so it shows and becomes current. Switching to B hides A
        // and clears the flag. When the app is backgrounded and returns, A's onPause and onResume
        // both skip.
        if (isFirst) {
            //第一次进来,切换tab时系统回调
            onShow();
            isInCurrentPage = true;
        } else {
            if (isInCurrentPage) {
                //非第一次进来,显示, 不是通过切换tab显示时,系统回调
                onShow();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        PascLog.d(TAG, "onHiddenChanged: " + hidden);
        if (hidden) {
            onHide();
            isInCurrentPage = false;
        } else {
            onShow();
            isInCurrentPage = true;
        }
    }

    public void onHide() {
        PascLog.d(TAG, "onHide()");
        if (contentFragment != null) {
            contentFragment.onHide();
        }
    }

    public void onShow() {
        PascLog.d(TAG, "onShow()");
        isFirst = false;
        if (contentFragment != null) {
            contentFragment.onShow();
        }
    }

    private PascWebView.OnWebScorollListener mWebScorollListener = new PascWebView.OnWebScorollListener() {

        @Override
        public void onScrollChanged(int newY, int oldY) {
        }
    };
}
