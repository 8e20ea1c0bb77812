/*
 * Hosts one child web fragment inside a pull-to-refresh layout and fills it either with a locally
 * downloaded offline H5 page or with a jimu page driven by a JSON config. The arguments parsed in
 * onCreateView choose the path: configId "H5" loads the offline package for pageId and asks
 * H5OfflineManager for a config update, while any other case loads the config list through
 * ConfigManager, picks the entry for getTabIndex, and loads the jimu page once its JSON download
 * reports back. onShow re-requests the H5 config at most once per minRequestInterval minutes and
 * reloads only when the resolved file URL changed. EventBus events, received only between onResume
 * and onPause, stop the refresh spinner.
 */
package com.garneren.businessoffline.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.garneren.business.workspace.BaseFragment;
import com.garneren.businessoffline.R;
import com.garneren.businessoffline.bean.OfflineConfig;
import com.garneren.businessoffline.callback.ILoadCallback;
import com.garneren.businessoffline.manager.ConfigManager;
import com.garneren.businessoffline.manager.H5OfflineManager;
import com.garneren.businessoffline.util.CRequest;
import com.garneren.businessoffline.util.PreferenceUtils;
import com.garneren.businessoffline.widget.VerticalSwipeRefreshLayout;
import com.garneren.lib.base.event.BaseEvent;
import com.garneren.lib.base.util.NetworkUtils;
import com.garneren.lib.hybrid.nativeability.WebStrategy;
import com.garneren.lib.hybrid.webview.PascWebView;
import com.garneren.lib.log.PascLog;

import ikidou.reflect.TypeToken;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class CommonWebViewFragment extends BaseFragment {

  public static final String TAG = "CommonWebViewFragment";

  /**
   * Tag of the single child web fragment; both load methods look it up to decide between creating
   * a new child and reusing the existing one.
   */
  private String WEB_CONTAINER = "WEB_CONTAINER_COMMON";
  private VerticalSwipeRefreshLayout swipeRefreshLayout;
  private String mOfflinePageId;
  /**
   * True while the fragment counts as visible, as tracked by onResume and onHiddenChanged; onPause
   * calls onHide only when it is set.
   */
  private boolean isInCurrentPage = false;
  /**
   * Cleared by the first onShow, so the first show does not repeat the loading already started in
   * getBundelData.
   */
  private boolean isFirst = true;
  /**
   * Last URL handed to the web view on each path; compared with a freshly resolved URL so that the
   * same page is not loaded twice.
   */
  private String mCurrentJiMuH5Url = "";
  private String mCurrentOfflineH5Url = "";
  private String mExtraUrl;
  private String mPageId;
  private String mConfigId;
  private String mAppVersion;
  /**
   * In minutes; can be overridden by the minRequestInterval query parameter of extra_url.
   */
  private int minRequestInterval = 15;
  /**
   * Time of the last H5 config request, which onShow measures the interval from.
   */
  private long mRequestTimeMillis;

  private BaseWebViewFragment contentFragment;

  /**
   * Pull-to-refresh is enabled only while the web view reports x as 0; any other value disables
   * it.
   */
  private PascWebView.OnWebScorollListener mWebScorollListener = new PascWebView.OnWebScorollListener() {
    @Override
    public void onScrollChanged(int x, int y) {
      Log.d("dev", "onScrollChanged: " + x + " - " + y + " - " + (x - y));
      if (x == 0) {
        swipeRefreshLayout.setEnabled(true);
      } else {
        swipeRefreshLayout.setEnabled(false);
      }
    }
  };

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflaterContent, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = inflaterContent.inflate(R.layout.fragment_common_webview, container, false);
    // Runs before swipeRefreshLayout is assigned, so a load started here reaches disableRefreshing
    // with a null layout, which that method's null check skips.
    getBundelData();
    swipeRefreshLayout = (VerticalSwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
    swipeRefreshLayout.setColorSchemeColors(
        ContextCompat.getColor(mContext, R.color.pasc_primary));
    //先设置刷新状态，然后延迟一定时间后停止
    swipeRefreshLayout.setRefreshing(true);
    // Caps the spinner at 2000 ms even when no finish event arrives.
    swipeRefreshLayout.postDelayed(new Runnable() {
      @Override
      public void run() {
        disableRefreshing();
      }
    }, 2000);
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        //在这里调离线sdk的方法去获取配置信息
        if (!NetworkUtils.isNetworkAvailable()) {
          swipeRefreshLayout.setRefreshing(false);
        } else {
          // An H5 refresh always re-requests the config and restarts the interval timer, but the
          // web view is reloaded only if the resolved file URL differs, for example when a new
          // version directory has been recorded in preferences.
          if ("H5".equals(mConfigId)) {
            mRequestTimeMillis = System.currentTimeMillis();
            H5OfflineManager.getInstance().getH5OfflineConfig(mAppVersion, mConfigId, mPageId);
            if (!mCurrentOfflineH5Url.equals(getOfflineH5Url(mPageId))) {
              loadOfflineH5(mPageId);
            }
          } else {
            // Here the page is reloaded only if onConfigLoadResult finds a changed URL or a set
            // update flag.
            loadTangramJsonData();
          }
          swipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
              disableRefreshing();
            }
          }, 2000);
        }
      }
    });
    return view;
  }

  /**
   * Parses the query of extra_url. Example: "?configId=H5&pageId=p1&minRequestInterval=30" sets
   * the interval to 30 minutes, requests the config for p1 and loads its offline files; an empty
   * extra_url or no configId takes the config-list path; with no arguments bundle nothing is
   * loaded.
   */
  private void getBundelData() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      mExtraUrl = bundle.getString("extra_url");
      mAppVersion = bundle.getString("appVersion");

      if (!TextUtils.isEmpty(mExtraUrl)) {//在这里调离线sdk的方法去获取配置信息
        Map<String, String> params = CRequest.URLRequest(mExtraUrl);
        String keyInterval = "minRequestInterval";
        if (params.containsKey(keyInterval)) {
          String intervalStr = params.get(keyInterval);
          if (!TextUtils.isEmpty(intervalStr)) {
            try {
              // A value that is not a number leaves the default of 15 minutes.
              minRequestInterval = Integer.parseInt(intervalStr);
            } catch (NumberFormatException e) {
              e.printStackTrace();
            }
          }
        }

        if (params.containsKey("configId")) {
          mConfigId = params.get("configId");
          if ("H5".equals(mConfigId)) {
            mPageId = params.get("pageId");
            mRequestTimeMillis = System.currentTimeMillis();
            H5OfflineManager.getInstance().getH5OfflineConfig(mAppVersion, mConfigId, mPageId);
            loadOfflineH5(mPageId);
          } else {
            loadTangramJsonData();
          }
        } else {
          loadTangramJsonData();
        }

      } else {
        loadTangramJsonData();
      }
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Paired with the register call in onResume, so onEvent only receives events while the
    // fragment is resumed.
    EventBus.getDefault().unregister(this);
    PascLog.d(TAG, "onPause()");
    if (isInCurrentPage) {
      onHide();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    EventBus.getDefault().register(this);
    PascLog.d(TAG, "onResume()");
    // The first resume counts the fragment as visible even though onHiddenChanged has not been
    // called yet.
    if (isFirst) {
      onShow();
      isInCurrentPage = true;
    } else {
      if (isInCurrentPage) {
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
  }

  /**
   * Skips the first call and afterwards does work only on the H5 path.
   */
  public void onShow() {
    PascLog.d(TAG, "onShow()");
    if (isFirst) {
      isFirst = false;
    } else {
      if ("H5".equals(mConfigId)) {
        long requestTimeMillis = System.currentTimeMillis();
        // Integer division truncates to whole minutes: 14 min 59 s gives 14, which is below the
        // default 15, so no request is made.
        long interval = (requestTimeMillis - mRequestTimeMillis) / (60 * 1000);
        if (interval >= minRequestInterval) {
          mRequestTimeMillis = System.currentTimeMillis();
          H5OfflineManager.getInstance().getH5OfflineConfig(mAppVersion, mConfigId, mPageId);
        }
        // Checked even when no request was sent, so a version recorded since the last show is
        // picked up on this show.
        if (!mCurrentOfflineH5Url.equals(getOfflineH5Url(mPageId))) {
          loadOfflineH5(mPageId);
        }
      }
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  /**
   * Fixed config id passed to ConfigManager on the non-H5 path, independent of the arguments.
   */
  public String getConfigId() {
    return "pasc.smt.offline";
  }

  /**
   * 获取 config json 的配置信息
   */
  protected void loadTangramJsonData() {
    try {
      ConfigManager.getInstance().loadConfig(this, getConfigId(), new ILoadCallback() {
        @Override
        public void onResult(JSONArray data) {
          onConfigLoadResult(data);
        }
      });
    } catch (Exception e) {
      // A null result makes onConfigLoadResult return at once, so the page stays empty.
      onConfigLoadResult(null);
      e.printStackTrace();
    }
  }

  /**
   * Reads "tabIndex" from the arguments, defaulting to 0; subclasses override this to fix the
   * index.
   */
  protected int getTabIndex() {
    Bundle bundle = getArguments();
    int tabIndex = 0;
    if (bundle != null) {
      tabIndex = bundle.getInt("tabIndex", 0);
    }
    return tabIndex;
  }

  /**
   * Parses data with Gson into OfflineConfig entries; the first entry whose tabBarIndex equals
   * getTabIndex wins and its query id becomes mOfflinePageId. A missing entry or empty id stops
   * here, otherwise the jimu JSON download starts.
   */
  public void onConfigLoadResult(JSONArray data) {
    if (data == null) {
      return;
    }
    PascLog.d(TAG, "onConfigLoadResult, data: " + data.toString());
    int tabIndex = getTabIndex();
    Type type = new TypeToken<List<OfflineConfig>>() {
    }.getType();
    List<OfflineConfig> offlineConfigList = new Gson().fromJson(
        data.toString(), type);
    OfflineConfig currentOfflineConfig = null;
    if (offlineConfigList != null && offlineConfigList.size() > 0) {
      for (OfflineConfig offlineConfig : offlineConfigList) {
        if (tabIndex == offlineConfig.getTabBarIndex()) {
          currentOfflineConfig = offlineConfig;
          mOfflinePageId = offlineConfig.getQuery().getId();
          break;
        }
      }
    }
    if (currentOfflineConfig == null) {
      PascLog.d(TAG, "currentOfflineConfig为空");
      return;
    }
    if (TextUtils.isEmpty(mOfflinePageId)) {
      PascLog.d(TAG, "mOfflinePageId为空");
      return;
    }
    final OfflineConfig tempOfflineConfig = currentOfflineConfig;
    H5OfflineManager.getInstance().getJmJsonConfig(currentOfflineConfig.getConfigUrl(),
        mOfflinePageId, new H5OfflineManager.DownloadJMJsonCallBack() {

          @Override
          public void downloadResult(boolean isSuccessfully) {
            PascLog.d(TAG, "下载积木页json文件结果：" + isSuccessfully);
            // Runs whether or not the download succeeded; reloads when the jimu URL changed or the
            // update_json flag for this page id is set.
            if (!mCurrentJiMuH5Url.equals(getJMH5Url(tempOfflineConfig))
                || PreferenceUtils.getPrefBoolean(mContext, "update_json_" + mOfflinePageId, false)) {
              loadJMPageByJson(tempOfflineConfig);
            }
          }
        });

  }

  /**
   * Same steps as loadOfflineH5 but with the jimu URL; it first clears the update_json flag so
   * later download callbacks do not reload the same page unless it is set again.
   */
  private void loadJMPageByJson(OfflineConfig currentOfflineConfig) {
    //动态 json加载后，要及时将更新标记的值设为false
    PreferenceUtils.setPrefBoolean(mContext, "update_json_" + mOfflinePageId, false);
    Bundle bundle = new Bundle();
    WebStrategy strategy = new WebStrategy();
    strategy.url = getJMH5Url(currentOfflineConfig);
    mCurrentJiMuH5Url = strategy.url;
    strategy.toolBarVisibility = 1;
    strategy.toolbarDivider = 1;
    strategy.isHideProgressBar = 1;
    strategy.mainPageModule = 1;
    bundle.putSerializable("extra_strategy", strategy);
    // The first load creates the child with the strategy in its arguments; later loads reuse the
    // found child and only call loadUrl, leaving its arguments unchanged.
    Fragment f = getChildFragmentManager().findFragmentByTag(WEB_CONTAINER);
    if (f == null) {
      contentFragment = new BaseWebViewFragment();
      contentFragment.setWebScrollListener(mWebScorollListener);
      contentFragment.setArguments(bundle);
      showFragment(R.id.web_container, contentFragment, WEB_CONTAINER);
    } else {
      if (f instanceof BaseWebViewFragment) {
        contentFragment = (BaseWebViewFragment) f;
        contentFragment.loadUrl(strategy.url);
        disableScrollBar();
      }
    }
    contentFragment.setWebScrollListener(new PascWebView.OnWebScorollListener() {
      @Override
      public void onScrollChanged(int x, int y) {
        if (x == 0) {
          swipeRefreshLayout.setEnabled(true);
        } else {
          swipeRefreshLayout.setEnabled(false);
        }
      }
    });
    disableRefreshing();
  }

  /**
   * Same steps as loadJMPageByJson but with the offline H5 URL, and with no update flag to clear.
   */
  private void loadOfflineH5(String pageId) {
    Bundle bundle = new Bundle();
    WebStrategy strategy = new WebStrategy();
    strategy.url = getOfflineH5Url(pageId);
    mCurrentOfflineH5Url = strategy.url;
    strategy.toolBarVisibility = 1;
    strategy.toolbarDivider = 1;
    strategy.isHideProgressBar = 1;
    strategy.mainPageModule = 1;
    bundle.putSerializable("extra_strategy", strategy);
    Fragment f = getChildFragmentManager().findFragmentByTag(WEB_CONTAINER);
    if (f == null) {
      contentFragment = new BaseWebViewFragment();
      contentFragment.setWebScrollListener(mWebScorollListener);
      contentFragment.setArguments(bundle);
      showFragment(R.id.web_container, contentFragment, WEB_CONTAINER);
    } else {
      if (f instanceof BaseWebViewFragment) {
        contentFragment = (BaseWebViewFragment) f;
        contentFragment.loadUrl(strategy.url);
        disableScrollBar();
      }
    }
    contentFragment.setWebScrollListener(new PascWebView.OnWebScorollListener() {
      @Override
      public void onScrollChanged(int x, int y) {
        if (x == 0) {
          swipeRefreshLayout.setEnabled(true);
        } else {
          swipeRefreshLayout.setEnabled(false);
        }
      }
    });
    disableRefreshing();
  }

  private String getOfflineH5Url(String pageId) {
    String url = "";
    File file = mContext.getFilesDir();
    String absolutePath = file.getAbsolutePath();
    PascLog.d(TAG, "absolutePath: " + absolutePath);
    // The version is stored in preferences under the page id itself; "0.0" is used when none was
    // recorded.
    String version = PreferenceUtils.getPrefString(mContext, pageId, "0.0");
    File h5 = new File(absolutePath, "download/work/" + pageId + "/" + version);
    if (!(h5.exists())) {
      return url;
    }
    String h5ParentFileName = "";
    File[] files = h5.listFiles();
    if (!(files.length > 0)) {
      return url;
    }
    // If index.html sits at the top level, no subdirectory is used. Otherwise the last non-MACOSX
    // entry listed that holds index.html becomes the subdirectory.
    for (File f : files) {
      String name = f.getName();
      if (name.contains("index.html")) {
        h5ParentFileName = "";
        break;
      }
      if (!(f.getName().contains("MACOSX")) && new File(f, "index.html").exists()) {
        h5ParentFileName = f.getName();
      }
    }
    PascLog.d(TAG, "h5ParentFileName: " + h5ParentFileName);
    StringBuilder builder = new StringBuilder();
    builder.append("file://");
    builder.append(absolutePath);
    builder.append("/download/work/");
    builder.append(pageId);
    builder.append("/");
    builder.append(version);
    if (!TextUtils.isEmpty(h5ParentFileName)) {
      builder.append("/");
      builder.append(h5ParentFileName);
    }
    builder.append("/index.html");
    url = builder.toString();
    PascLog.d(TAG, "离线h5 url: " + url);
    return url;
  }

  /**
   * Called from delayed runnables and load paths that may run before the view exists or after the
   * fragment has left its activity.
   */
  private void disableRefreshing() {
    if (getActivity() != null && swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
      swipeRefreshLayout.setRefreshing(false);
    }
  }


  /**
   * Points at the shared jimu package under download/work/jimu/<version>, using the version stored
   * under "jimu", and appends id, the URL-encoded jmDomain and imgOri as query parameters.
   * Example: jmDomain "a b/c" is encoded as "a+b%2Fc".
   */
  private String getJMH5Url(@NonNull OfflineConfig currentOfflineConfig) {
    String url = "";
    String encodeJmDomain = null;
    String jmDomain = currentOfflineConfig.getQuery().getJmDomain();
    try {
      encodeJmDomain = URLEncoder.encode(jmDomain, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    File file = mContext.getFilesDir();
    String absolutePath = file.getAbsolutePath();
    PascLog.d(TAG, "absolutePath: " + absolutePath);
    String version = PreferenceUtils.getPrefString(mContext, "jimu", "0.0");
    boolean isUpdate = PreferenceUtils.getPrefBoolean(getContext(),
        "update_" + currentOfflineConfig.getQuery().getId(), false);
    int imgOri = 0;
    // imgOri is 1 only when no jimu version is recorded and the update flag for this config's id
    // is false; otherwise it is 0.
    if ("0.0".equals(version) && !isUpdate) {
      imgOri = 1;
    }
    File h5 = new File(absolutePath, "download/work/jimu/" + version);
    if (!(h5.exists())) {
      return url;
    }
    String h5ParentFileName = "";
    File[] files = h5.listFiles();
    if (!(files.length > 0)) {
      return url;
    }
    // Same directory choice as in getOfflineH5Url: a top-level index.html means no subdirectory is
    // used.
    for (File f : files) {
      String name = f.getName();
      if (name.contains("index.html")) {
        h5ParentFileName = "";
        break;
      }
      if (!(f.getName().contains("MACOSX")) && new File(f, "index.html").exists()) {
        h5ParentFileName = f.getName();
      }
    }
    PascLog.d(TAG, "h5ParentFileName: " + h5ParentFileName);
    StringBuilder builder = new StringBuilder();
    builder.append("file://");
    builder.append(absolutePath);
    builder.append("/download/work/jimu/");
    builder.append(version);
    if (!TextUtils.isEmpty(h5ParentFileName)) {
      builder.append("/");
      builder.append(h5ParentFileName);
    }
    builder.append("/index.html?id=");
    builder.append(mOfflinePageId);
    builder.append("&jmDomain=");
    builder.append(encodeJmDomain);
    builder.append("&imgOri=");
    builder.append(imgOri);
    url = builder.toString();
    PascLog.d(TAG, "离线h5 url: " + url);
    return url;
  }

  private void showFragment(int container, Fragment fragment, String tag) {
    // Nothing is committed unless mContext is a FragmentActivity; the tag lets later lookups find
    // the child, and commitAllowingStateLoss lets the commit run even after state has been saved.
    if (mContext instanceof FragmentActivity) {
      FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
      transaction.replace(container, fragment, tag);
      transaction.commitAllowingStateLoss();
    }
  }

  /**
   * Delivered on the main thread. Each of the three tags stops the spinner, and only webViewFinish
   * also hides the scroll bars, because the page is shown at that point.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(BaseEvent event) {
    Log.e("webview", "life web cache finished");
    if (swipeRefreshLayout == null) {
      return;
    }
    if ("webViewError".equals(event.getTag())) {
      swipeRefreshLayout.setRefreshing(false);
    } else if ("webViewFinish".equals(event.getTag())) {
      Log.e("webview", "life web finished");
      swipeRefreshLayout.setRefreshing(false);
      //此时webview已展示，去除其滚动条
      disableScrollBar();
    } else if ("cacheFinish".equals(event.getTag())) {
      Log.e("webview", "life web cache finished");
      swipeRefreshLayout.setRefreshing(false);
    }
  }

  private void disableScrollBar() {
    // Returns null before the child transaction has been applied, and then the scroll bars are
    // left unchanged.
    BaseWebViewFragment baseWebViewFragment =
        (BaseWebViewFragment) getChildFragmentManager().findFragmentByTag(WEB_CONTAINER);
    if (baseWebViewFragment != null && baseWebViewFragment.mWebView != null) {
      baseWebViewFragment.mWebView.setVerticalScrollBarEnabled(false);
      baseWebViewFragment.mWebView.setHorizontalScrollBarEnabled(false);
    }
  }
}
