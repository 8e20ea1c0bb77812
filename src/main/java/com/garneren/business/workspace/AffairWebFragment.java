/*
 * Shows a fixed web page in a child BaseWebViewFragment placed inside a vertical pull-to-refresh
 * layout. onCreateView loads the page at once, and each later refresh loads it again through the
 * same child, which is found by its tag. Pull-to-refresh is enabled only while the web content is
 * scrolled to its top. The spinner is stopped by EventBus web-view events, which are received only
 * between onResume and onPause. Tab visibility and lifecycle changes reach the child as
 * onShow/onHide, and the first show is skipped because the page was just loaded.
 */
package com.garneren.business.workspace;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garneren.businessoffline.fragment.BaseWebViewFragment;
import com.garneren.businessoffline.widget.VerticalSwipeRefreshLayout;
import com.garneren.lib.base.event.BaseEvent;
import com.garneren.lib.base.util.NetworkUtils;
import com.garneren.lib.hybrid.nativeability.WebStrategy;
import com.garneren.lib.hybrid.webview.PascWebView;
import com.garneren.lib.log.PascLog;
import com.pingan.smt.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AffairWebFragment extends BaseFragment{
    public static final String TAG = "CommonWebViewFragment";
    /**
     * Tag of the child web fragment; every lookup through getChildFragmentManager uses it, so it
     * must match the tag passed to showFragment.
     */
    private String WEB_CONTAINER ="WEB_CONTAINER_COMMON";

    private BaseWebViewFragment contentFragment;

    private VerticalSwipeRefreshLayout swipeRefreshLayout;
    private boolean isInCurrentPage = false;    // Tab 标签是否在当前显示的界面中
    private boolean isFirst = true;             // onShow()是否是第一次调用（页面初始化调用）
    private long mRequestTimeMillis;
    private String mExtraUrl = "https://zwfw.example/csywtbyhsjweb/pages/appwork/index.html";
    private int minRequestInterval = 15;

    /**
     * Enables refresh only at scrollY 0, so a downward pull in the middle of the page scrolls the
     * content instead of reloading it; loadH5 later sets an equivalent listener on the child.
     */
    private PascWebView.OnWebScorollListener mWebScorollListener = new PascWebView.OnWebScorollListener() {
        @Override
        public void onScrollChanged(int scrollY, int oldScrollY) {
            Log.d("webscroll", "onScrollChanged: "+scrollY+" - "+oldScrollY +" - "+(scrollY-oldScrollY));
            if(scrollY==0){
                swipeRefreshLayout.setEnabled(true);
            } else {
                swipeRefreshLayout.setEnabled(false);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_webview, container, false);
        // Runs before swipeRefreshLayout is assigned; loadH5 reaches disableRefreshing, which
        // tolerates the null field, and the scroll listener reads the field only when a scroll
        // happens.
        getBundelData();
        swipeRefreshLayout = (VerticalSwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.pasc_primary));
        swipeRefreshLayout.setRefreshing(false);
        // Starts disabled and stays that way until the web view reports a scroll position of 0.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no network the spinner is dismissed at once and no reload is scheduled.
                if (!NetworkUtils.isNetworkAvailable()) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
               // After 2000 ms the same URL is loaded again; because the child already exists,
               // this takes the loadUrl branch of loadH5.
               swipeRefreshLayout.postDelayed(new Runnable() {
                   @Override
                   public void run() {
                       loadH5(mExtraUrl);
                       disableRefreshing();

                   }
               },2000);
            }
        });
        return view;
    }

    /**
     * Builds a WebStrategy for the URL. If no child is registered under the tag, a new
     * BaseWebViewFragment is created with the strategy as its arguments and attached. Otherwise
     * the existing child just loads the URL. Both paths then set the scroll listener and stop the
     * spinner.
     */
    private void loadH5(String urls) {
        Bundle bundle = new Bundle();
        WebStrategy webStrategy = new WebStrategy();
        webStrategy.url = urls;
        webStrategy.toolBarVisibility = 1;
        webStrategy.toolbarDivider = 1;
        webStrategy.isHideProgressBar = 1;
        webStrategy.mainPageModule=1;
        // A new child gets the full strategy only through these arguments; an existing child
        // receives only the URL through loadUrl.
        bundle.putSerializable("extra_strategy", webStrategy);
        Fragment fragment = getChildFragmentManager().findFragmentByTag(WEB_CONTAINER);
        if(fragment ==null){
            contentFragment = new BaseWebViewFragment();
            contentFragment.setWebScrollListener(mWebScorollListener);
            contentFragment.setArguments(bundle);
            showFragment(R.id.web_container ,contentFragment,WEB_CONTAINER);
        }else if(fragment instanceof BaseWebViewFragment){
            contentFragment = (BaseWebViewFragment) fragment;
            contentFragment.loadUrl(webStrategy.url);
            // 加载链接后，禁用水平和垂直滚动条
            disableScrollBar();
        }
        // Set again here so the listener also covers the reuse branch, where the creation-time
        // listener was not applied to this instance.
        contentFragment.setWebScrollListener(new PascWebView.OnWebScorollListener() {
            @Override
            public void onScrollChanged(int scrollY, int oldScrollY) {
                if(scrollY==0){
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });

        disableRefreshing();

    }

    /**
     * Reads no fragment arguments; it only loads the fixed mExtraUrl.
     */
    private void getBundelData() {

        loadH5(mExtraUrl);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with registering in onResume, so web-view events are handled
        // only while the fragment is resumed.
        EventBus.getDefault().unregister(this);
        PascLog.d(TAG, "onPause()");

        // onHide is sent only if this tab was showing, so a hidden tab is not hidden twice.
        if (isInCurrentPage) {
            onHide();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        PascLog.d(TAG, "setUserVisibleHint()" + isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        PascLog.d(TAG, "onResume()");

        // The first resume always shows the page and marks it current. Later resumes show it only
        // when this tab is current; for example, a resume while another tab is selected does not
        // call onShow.
        if (isFirst) {
            onShow();
            isInCurrentPage = true;
        } else if (isInCurrentPage) {
            onShow();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        PascLog.d(TAG, "onHiddenChanged: " + hidden);
        // Tab 标签切换了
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
        BaseWebViewFragment fragment = (BaseWebViewFragment) getChildFragmentManager().findFragmentByTag(WEB_CONTAINER);
        if (fragment != null) {
            fragment.onHide();
        }
    }

    public void onShow() {
        PascLog.d(TAG, "onShow()");
        // On the first call the page was just loaded, so only the flag is cleared. Later calls
        // notify the child after 500 ms, looking it up at run time, so a child removed in the
        // meantime is skipped.
        if (isFirst) {
            isFirst = false;
        } else {

            swipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BaseWebViewFragment fragment = (BaseWebViewFragment) getChildFragmentManager().findFragmentByTag(WEB_CONTAINER);
                    if (fragment != null) {
                        fragment.onShow();
                    }
                }
            }, 500);

        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    private void disableRefreshing() {
        // Acts only while attached to an activity and only if the spinner is running; the null
        // check covers calls made before the layout is bound.
        if (getActivity() != null && swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void showFragment(int id, @NonNull Fragment fragment, String mode) {
        // Nothing is attached unless the context is a FragmentActivity. commitAllowingStateLoss
        // avoids an exception when the commit comes after state saving, but the transaction may
        // then be lost on restore.
        if (mContext instanceof FragmentActivity) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(id, fragment, mode);
            ft.commitAllowingStateLoss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        Log.e("webview","life web cache finished");
        if (swipeRefreshLayout == null) {
            return;
        }
        if ("webViewError".equals(event.getTag())) {
            swipeRefreshLayout.setRefreshing(false);
        } else if ("webViewFinish".equals(event.getTag())) {
            Log.e("webview","life web finished");
            swipeRefreshLayout.setRefreshing(false);
            disableScrollBar();
        }
        else if("cacheFinish".equals(event.getTag())){
            Log.e("webview","life web cache finished");
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void disableScrollBar() {
        // Does nothing if the child or its web view is not yet present.
        BaseWebViewFragment fragment = (BaseWebViewFragment) getChildFragmentManager().findFragmentByTag(WEB_CONTAINER);
        if (fragment != null) {
            if(fragment.mWebView != null) {
                fragment.mWebView.setVerticalScrollBarEnabled(false);
                fragment.mWebView.setHorizontalScrollBarEnabled(false);
            }
        }
    }
}
