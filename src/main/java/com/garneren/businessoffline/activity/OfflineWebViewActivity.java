/*
 * Shows an H5 page that was downloaded and unpacked into app storage, hosted in a
 * BaseWebViewFragment. onInit pads the container below the status bar and reads the page id, title
 * and toolbar flag from the intent extras. It then builds a WebStrategy from those values and from
 * the local file URL found for the page id. On the first load a new fragment is added under a
 * fixed tag, with the strategy in its arguments; if a fragment with that tag already exists, it is
 * reused and told to load the URL directly.
 */
package com.garneren.businessoffline.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.businessoffline.R;
import com.garneren.businessoffline.fragment.BaseWebViewFragment;
import com.garneren.businessoffline.util.PreferenceUtils;
import com.garneren.lib.base.activity.BaseActivity;
import com.garneren.lib.base.util.StatusBarUtils;
import com.garneren.lib.hybrid.nativeability.WebStrategy;

import java.io.File;

/**
 * @Description 离线化封装内部H5页面
 */
@Route(path = "/offline/webview_activity/main")
public class OfflineWebViewActivity extends BaseActivity {

    /**
     * Keys of the intent extras read in onInit; the toolbar value is a string, not a number.
     */
    public static final String PARAM_PAGE_ID = "pageId";//h5 page id
    public static final String PARAM_PAGE_TITLE = "title";//title
    public static final String PARAM_TOOLBAR_VISIBILITY = "toolBarVisibility";
    /**
     * Page ids that are also passed to the fragment as "offlinePageId"; BaseWebViewFragment checks
     * for PROTOCAL_PRIVACY to offer the withdraw action.
     */
    public static final String PROTOCAL_PRIVACY = "privacy";//隐私协议 pageId
    public static final String PROTOCAL_SERVICE = "service";//服务协议 pageId
    private BaseWebViewFragment contentFragment;
    /**
     * The tag is used both to add the web fragment and to look it up again, so a fragment already
     * held by the fragment manager is reused instead of replaced.
     */
    private String WEB_CONTAINER = "WEB_CONTAINER_COMMON";
    private String mPageId;
    private String mToolBarVisibility;
    private String mTitle;

    @Override
    protected int layoutResId() {
        StatusBarUtils.setStatusBarLightMode(this, false, true);
        return R.layout.activity_common_web_view;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        initTitleBar();
        Bundle argumentsBundle = getIntent().getExtras();
        if (argumentsBundle != null) {
            mPageId = argumentsBundle.getString(PARAM_PAGE_ID);
            mToolBarVisibility = argumentsBundle.getString(PARAM_TOOLBAR_VISIBILITY);
            mTitle = argumentsBundle.getString(PARAM_PAGE_TITLE);
        }
        loadOfflineH5(mPageId);
    }

    private void initTitleBar() {
        FrameLayout llTitleBar = (FrameLayout) findViewById(R.id.web_container);
        int statusBarHeight = com.garneren.lib.hybrid.util.StatusBarUtils.getStatusBarHeight(this);
        Log.d("PASC_HYBRID", "状态栏高度：" + statusBarHeight);
        // Top padding equal to the status bar height keeps the page content from sitting under the
        // status bar.
        llTitleBar.setPadding(0, statusBarHeight, 0, 0);
    }

    private void loadOfflineH5(String pageId) {
        Bundle bundle = new Bundle();
        WebStrategy webStrategy = new WebStrategy();
        String url = getOfflineH5Url(pageId);
        webStrategy.url = url;
        // Only the text "0", compared case-insensitively, gives toolBarVisibility 0; a null or any
        // other value gives 1.
        if ("0".equalsIgnoreCase(mToolBarVisibility)) {
            webStrategy.toolBarVisibility = 0;
        } else {
            webStrategy.toolBarVisibility = 1;
        }
        webStrategy.toolbarDivider = 0;
        webStrategy.isHideProgressBar = 1;
        webStrategy.mainPageModule = 1;
        // An empty or missing title leaves the strategy's own default title in place.
        if (!TextUtils.isEmpty(mTitle)) {
            webStrategy.title = mTitle;
        }

        bundle.putSerializable("extra_strategy", webStrategy);
        // BaseWebViewFragment reads offlinePageId to decide whether to add the privacy withdraw
        // action.
        bundle.putString("offlinePageId", pageId);

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(WEB_CONTAINER);
        if (fragment == null) {
            contentFragment = new BaseWebViewFragment();
            contentFragment.setArguments(bundle);
            showFragment(R.id.web_container, contentFragment, WEB_CONTAINER);
        } else if (fragment instanceof BaseWebViewFragment) {
            contentFragment = (BaseWebViewFragment) fragment;
            contentFragment.loadUrl(url);
            disableScrollBar();
        }
    }

    /**
     * 切换Fragment
     *
     * @param fg
     * @param tag
     */
    private void showFragment(int rid, Fragment fg, String tag) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(rid, fg, tag);
        // commitAllowingStateLoss lets the change go through even after the activity state has
        // been saved, but the change is lost if that saved state is later restored.
        ft.commitAllowingStateLoss();
    }

    private String getOfflineH5Url(String pageId) {
        String url = "";
        File file = getFilesDir();
        String absolutePath = file.getAbsolutePath();
        // The version stored under the page id picks the folder; if no version is stored, "0.0" is
        // used.
        String configVersion = PreferenceUtils.getPrefString(this, pageId, "0.0");
        File workFile = new File(absolutePath, "download/work/" + pageId + "/" + configVersion);
        if (workFile.exists()) {
            String h5ParentFileName = "";
            File[] fs = workFile.listFiles();
            if (fs.length > 0) {
                for (File f : fs) {
                    // Takes the first entry in listFiles order that is not a MACOSX entry and is
                    // either named starting with index.html or is a folder that contains
                    // index.html.
                    if (!f.getName().contains("MACOSX") && (f.getName().startsWith("index.html")
                            || new File(f, "index.html").exists())) {
                        h5ParentFileName = f.getName();
                        break;
                    }
                }
                if (TextUtils.isEmpty(h5ParentFileName)) {
                    return url;
                }
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("file://").append(absolutePath)
                        .append("/download/work/")
                        .append(pageId).append("/")
                        .append(configVersion).append("/")
                        .append(h5ParentFileName);
                if (!h5ParentFileName.startsWith("index.html")) {
                    stringBuilder.append("/index.html");
                }
                url = stringBuilder.toString();
            }
        }
        return url;
    }

    /**
     * Looks the fragment up by tag, so this has an effect only once that fragment and its web view
     * exist.
     */
    private void disableScrollBar() {
        BaseWebViewFragment fragment =
                (BaseWebViewFragment) getSupportFragmentManager().findFragmentByTag(WEB_CONTAINER);
        if (fragment != null && fragment.mWebView != null) {
            fragment.mWebView.setVerticalScrollBarEnabled(false);
            fragment.mWebView.setHorizontalScrollBarEnabled(false);
        }
    }


}
