/*
 * Runs the app's tabbed home screen: it builds the bottom tab list, switches tabs and keeps
 * login-dependent services in step with the user's session. Tabs come from
 * DynamicTabBiz.getConfigs when it has entries; otherwise loadConfig reads a config from cache,
 * assets or network on a background stream, and any failure falls back to the fixed five-tab list
 * in defaultDisplayInfo. Tab changes arrive from hotseat clicks, tabIndex extras on launch or new
 * intents, and EventBus events handled in onMsgEvent. onCreate registers the EventBus subscriber,
 * the network status observer and the ad manager; onDestroy releases them. The activity also
 * pushes CREATE and DESTROY into lifecycleSubject, so streams bound with bindUntilEvent, such as
 * the one in loadConfig, end when the activity is destroyed.
 */
package com.pingan.smt.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.RequestAccountModel;
import com.garneren.business.businessfingerprint.LockScreenService;
import com.garneren.business.login.KillProcessEvent;
import com.garneren.business.moreservice.utils.GsonUtils;
import com.garneren.business.ota.UpdateDialogListener;
import com.garneren.business.push.PascPushManager;
import com.garneren.business.push.util.HuaweiPushUtil;
import com.garneren.business.search.SearchManager;
import com.garneren.business.user.PascUserManager;
import com.garneren.business.workspace.AffairWebFragment;
import com.garneren.business.workspace.AsyncAction;
import com.garneren.business.workspace.AsyncCallback;
import com.garneren.business.workspace.TLifeFragment;
import com.garneren.business.workspace.TMainPageFragment;
import com.garneren.business.workspace.TMinePageFragment;
import com.garneren.business.workspace.TNewsThridFragment;
import com.garneren.business.workspace.config.ConfigBiz;
import com.garneren.business.workspace.event.RefreshMessageCountEvent;
import com.garneren.business.workspace.news.NxMainPageFragment;
import com.garneren.business.workspace.util.AsyncUtils;
import com.garneren.businessoffline.manager.H5OfflineManager;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.event.BaseEvent;
import com.garneren.lib.base.user.IUserInfo;
import com.garneren.lib.base.util.NetworkUtils;
import com.garneren.lib.base.util.SPUtils;
import com.garneren.lib.base.util.StatusBarUtils;
import com.garneren.lib.displayads.bean.AdsBean;
import com.garneren.lib.displayads.listener.PopupAdsClickListener;
import com.garneren.lib.displayads.popupads.PopUpAdsManager;
import com.garneren.lib.ecardbag.out.EcardManagerInter;
import com.garneren.lib.ecardbag.out.PascEcardManager;
import com.garneren.lib.imageloader.PascImageLoader;
import com.garneren.lib.log.PascLog;
import com.garneren.lib.net.ApiV2Error;
import com.garneren.lib.net.resp.BaseRespObserver;
import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.net.transform.NetV2Observer;
import com.garneren.lib.net.transform.NetV2ObserverManager;
import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.router.ServiceProtocol;
import com.garneren.lib.statistics.IPascStatistics;
import com.garneren.lib.statistics.StatisticsManager;
import com.garneren.lib.stats.countly.CountlyStatistics;
import com.garneren.lib.userbase.user.util.UserManagerImpl;
import com.garneren.lib.widget.toast.Toasty;
import com.garneren.lib.workspace.bean.ConfigItem;
import com.pingan.papush.push.PushManager;
import com.pingan.smt.R;
import com.pingan.smt.dynamictab.bean.DynamicTabResponse;
import com.pingan.smt.dynamictab.net.DynamicTabBiz;
import com.pingan.smt.servicepool.net.PoolBiz;
import com.pingan.smt.servicepool.net.resp.ServicePoolResp;
import com.pingan.smt.tab.TabPresenter;
import com.pingan.smt.ui.widget.Hotseat;
import com.pingan.smt.ui.widget.HotseatDisplayItem;
import com.pingan.smt.util.AppFrontBackHelper;
import com.pingan.smt.util.MainUpdateUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.FlowableEmitter;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.annotation.Nonnull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Home 页面MainActivity
 */
@Route(path = "/app/main/home")
public class MainActivity extends BaseTabActivity implements LifecycleProvider<ActivityEvent> {
    protected static final String BUNDLE_TAB_INDEX = "bundle_tab_index";
    /**
     * Same value as CLASS_ID_HOME. The CLASS_ID_* strings are used only as the tab ids of the
     * fallback tabs in defaultDisplayInfo; dynamic tabs use their position as a string id instead.
     */
    public static final String DEFAULT_TAB_CLASS_ID = "home_tab";
    public static final int DEFAULT_TAB_INDEX = 0;
    public static final String CLASS_ID_HOME = "home_tab";
    public static final String CLASS_ID_GOVENMENT = "govenment_tab";
    public static final String CLASS_ID_LIFE_WEB = "life_tab_web"; //生活网页
    public static final String CLASS_ID_LIFE = "life_tab"; //生活原生
    public static final String CLASS_ID_SETTINGS = "settings_tab";

    /**
     * These positions match the order of the fallback tabs in defaultDisplayInfo (0 to 4). With
     * dynamic tabs the same numbers just name whatever tab sits at that position, so
     * switchFragment's special case for index 2 applies to the third configured tab.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_GOVENMENT = 1;
    public static final int TAB_LIFE_WEB = 2;  //生活网页
    public static final int TAB_LIFE = 3;  //生活原生
    public static final int TAB_SETTINGS = 4;
    public static final String TAG = "MainActivity";
    public static final String PARAM_USERID = "param_userID";
    /**
     * Passed to TabPresenter in initView and returned by getConfigId, which loadConfig uses to
     * pick the tab config.
     */
    public static final String TAB_CONFIG_ID = "pasc.smt.tabbar";

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always toasts, because the current millis minus 0 is far above 2000.
     */
    private long exitTime;
    Disposable serviceDispose;
    Disposable tabBizDisposable;
    private NetV2Observer userStatusObserver;
    /**
     * Kept because defaultDisplayInfo and onReceivedConfig run later, some from an async callback,
     * and need it to call initData.
     */
    Bundle savedInstanceState;
    private boolean isFrist = true;
    private Hotseat tab;
    private TabPresenter tabPresenter;
    /**
     * Set in initDisplayInfo. initView applies its background to the hotseat only if it is already
     * non-null by then.
     */
    private DynamicTabResponse dynamicTabResponse;

    /**
     * The tab index travels as an int extra. getTabIndexFormH5 falls back to getInt when no string
     * form of the extra is present.
     */
    public static void start(Context context, int tabIndex){
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tabIndex",tabIndex);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the BehaviorSubject a current value before init runs, so anything bound to the
        // lifecycle during setup sees CREATE.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        // Stored before init so the tab-building paths that call initData(savedInstanceState) see
        // this bundle and not null.
        this.savedInstanceState = savedInstanceState;
        // Needed for the @Subscribe handlers below; it is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_main);
        init(savedInstanceState);

        // Created after init. getPopupAds does nothing while this field is still null.
        popUpAdsManager = new PopUpAdsManager(this, "", new PopupAdsClickListener() {
            @Override
            public void onClickAds(AdsBean adsBean) {
                popUpadsClick(adsBean);
            }
        });

        //动态tab配置项
        getTabs();

        initTencentX5();
        // 升级
        MainUpdateUtil.instance().checkMainUpdate(this, new UpdateDialogListener() {
            @Override
            public void hasUpdateDialog(boolean hasDialog) {
                // The home popup ad (slot 0) is requested only when no update dialog was shown, so
                // the two never appear together.
                if (!hasDialog) {
                    getPopupAds(0);
                }
            }
        });

        //消息推送未读消息角标
        PascPushManager.refreshMsgUnRead();
        //获取首页我的服务
        String tempServiceVersion =  (String) SPUtils.getInstance().getParam("service_pool_version", "0");
        //不存在高频服务缓存，请求接口
        if("0".equals(tempServiceVersion)) {
            getServicePool();
        }
        //应用对前后台状态进行监听，当切到前台，请求接口
        AppFrontBackHelper.getInstance().addMainListener(new AppFrontBackHelper.OnAppStatusListener() {
            @Override
            public void onFront() {
                getServicePool();
            }

            @Override
            public void onBack() {
            }
        });

        //原生跳H5处理
        handleDataForH5(getIntent());
        //卡包路由回调
        PascEcardManager.getInstance().registerNormalCallback(new EcardManagerInter.NormalCallBack() {
            // When the card bag reports a router URL, it is opened through ServiceProtocol with
            // this activity as context.
            @Override
            public void routerClick(String routerUrl) {
                ServiceProtocol.instance().startService(MainActivity.this, routerUrl, null);
            }
        });

        registerUserStatus();
        // Asks H5OfflineManager for offline H5 configs, all at version "1.0.0", for several
        // package types and names.
        H5OfflineManager.getInstance().getH5OfflineConfig("1.0.0", "JM");
        H5OfflineManager.getInstance().getH5OfflineConfig("1.0.0", "H5", "service");
        H5OfflineManager.getInstance().getH5OfflineConfig("1.0.0", "H5", "privacy");
        H5OfflineManager.getInstance().getH5OfflineConfig("1.0.0", "H5", "shouye001");


        //获取用户id存入本地缓存，供调用方使用
        SPUtils.getInstance().setParam(PARAM_USERID, PascUserManager.getInstance().getUserInfo("userID"));
    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 如果当前activity已经启动，跳自定义协议时会回调到onNewIntent方法
        handleDataForH5(intent);
        //账号被踢下线
        if (intent != null && intent.hasExtra("USER_TOKEN_KICK") && intent.getBooleanExtra("USER_TOKEN_KICK", false)) {

            // This event is also received by this activity's onMsgEvent, which clears the stored
            // id, notifies push and logs out of AccountHelper. The user manager's userKicked runs
            // next, and the id is cleared here as well.
            BaseEvent baseEvent = new BaseEvent("user_kickoff_tag");
            EventBus.getDefault().post(baseEvent);

            AppProxy.getInstance().getUserManager().userKicked(getApplicationContext());
            SPUtils.getInstance().setParam(PARAM_USERID, "");
        }
    }

    /**
     * h5跳转处理
     */
    private int getTabIndexFormH5(Intent intent){
        // Returns -1 when no usable index is present. A string extra wins over an int one. For
        // example, the string "2" gives 2; with no string and int 3 it gives 3; with neither it
        // gives -1. A non-numeric string makes parseInt throw NumberFormatException, which is not
        // caught here.
        int tabIndex = -1;
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String str = bundle.getString("tabIndex");
            // If the key holds a String, Bundle.getInt returns the default -1, so only one of str
            // and index carries the value.
            int index = bundle.getInt("tabIndex",-1);
            if (!TextUtils.isEmpty(str)){
                tabIndex = Integer.parseInt(str);
            }else if (index >= 0 ){
                tabIndex = index;
            }
        }
        return tabIndex;
    }

    @Override
    protected int getContentId() {
        // The container and hotseat view ids and the start tab that the inherited tab logic uses.
        return R.id.home_fragment_container;
    }

    @Override
    protected int getHotseatId() {
        return R.id.home_bottom_tab;
    }

    @Override
    protected int getDefaultTabIndex() {
        return DEFAULT_TAB_INDEX;
    }

    @Override
    protected void onDestroy() {
        // Pushed before super.onDestroy, so streams bound with bindUntilEvent(DESTROY), such as
        // the one in loadConfig, are disposed before teardown continues.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
        if (popUpAdsManager != null) {
            popUpAdsManager.detach();
        }
        EventBus.getDefault().unregister(this);
        // Stops the observer from starting activities or posting logout events once this activity
        // is gone.
        NetV2ObserverManager.getInstance().unregisterObserver(userStatusObserver);
        MainUpdateUtil.instance().resetSuccessOnce();

        // Cancels the tab request from getTabs if it is still pending, so its callbacks don't run
        // after destroy.
        if (tabBizDisposable != null && !tabBizDisposable.isDisposed()) {
            tabBizDisposable.dispose();
            tabBizDisposable = null;
        }
    }

    //for H5 to tab id
    private static Handler mMainHandler;
    static {
        // Static, so one main-looper Handler serves every instance. Posted runnables run on the UI
        // thread.
        mMainHandler = new Handler(Looper.getMainLooper());
    }


    /**
     *处理H5跳转原生，显示指定tab
     *
     * @param intent
     */
    private void handleDataForH5(Intent intent) {
        final int tabIndexFormH5 = getTabIndexFormH5(intent);
        if (tabIndexFormH5 != -1) {
            // The switch runs 200 ms later rather than immediately. switchFragment ignores an
            // index at or beyond the tab count, so an index from an intent that is too large does
            // nothing.
            mMainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    switchFragment(tabIndexFormH5,null,false,false);
                }
            }, 200);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Renders the tab bar into mHotseat from the TAB_CONFIG_ID configuration.
        tabPresenter = new TabPresenter(this, TAB_CONFIG_ID, mHotseat);
        tabPresenter.render();
        if (dynamicTabResponse != null && mHotseat != null) {
            mHotseat.setBg(dynamicTabResponse.backgroundUrl, dynamicTabResponse.backgroundType);
        }

        // Always queues a switch to position 2, 200 ms later. Runnables with equal delays run in
        // posting order, so if this runs before onCreate's handleDataForH5, an intent-requested
        // tab is shown after this one and wins. With fewer than three tabs the guard in
        // switchFragment drops it.
        mMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                switchFragment(TAB_LIFE_WEB,null,false,false);
            }
        }, 200);


    }

    int getShowColor(int colorResID) {
        return getResources().getColor(colorResID);
    }

    String getShowString(int stringResID) {
        return getResources().getString(stringResID);
    }

    @Override
    protected void initDisplayInfo() {
        super.initDisplayInfo();
        dynamicTabResponse = DynamicTabBiz.getConfigs();
        // Tabs come from the configs DynamicTabBiz returns when there is at least one. Otherwise
        // loadConfig fills them later from its async callback or falls back to the defaults.
        List<DynamicTabResponse.ConfigsBean> configs = dynamicTabResponse != null ? dynamicTabResponse.configs : null;
        if (configs != null && configs.size() > 0) {
            initTabs(configs);
        }else {
            // 动态tab 兜底判断
            loadConfig();
        }
    }

    /**
     * 初始化动态tab
     */
    void initTabs(List<DynamicTabResponse.ConfigsBean> tabList){
        // Builds one hotseat item per config and stops at the first failure. The id is the
        // position as a string ("0", "1", ...), and the full extension is kept as extras, which
        // switchFragment passes on as extra_url.
        mHotseatDisplayInfos.clear();
        if(tabList!= null && tabList.size()>0) {
            int index = -1;
            for (DynamicTabResponse.ConfigsBean configsBean : tabList) {
                PascLog.d(TAG, "configsBean.extension: " + configsBean.extension);
                String extension;
                // Drops any query before looking up the fragment. For example, "news?id=5" becomes
                // "news". A null or empty extension passes through unchanged.
                if (!TextUtils.isEmpty(configsBean.extension) && configsBean.extension.contains("?")) {
                    extension = configsBean.extension.substring(0, configsBean.extension.indexOf("?"));
                } else {
                    extension = configsBean.extension;
                }

                PascLog.d(TAG, "extension: " + extension);
                String tabFragmentName = FragmentRouter.getFragmentName(configsBean.belongType, extension);
                // Incremented before the try so each item's id and position match its place in
                // mHotseatDisplayInfos.
                index++;
                try {
                    // Color.parseColor throws on a missing or malformed color string. The catch
                    // then discards every item built so far and shows the fixed default tabs, so
                    // the list is never half-built.
                    HotseatDisplayItem tabItem = new HotseatDisplayItem("" + index, 3, tabFragmentName,
                            configsBean.tabName, configsBean.defaultIcon, configsBean.selectIcon,
                            Color.parseColor(configsBean.defaultTabNameColor), Color.parseColor(configsBean.selectTabNameColor), null, configsBean.extension, index);
                    //设置tab图标类型
                    tabItem.tabIconType = configsBean.tabIconType;
                    mHotseatDisplayInfos.add(tabItem);
                } catch (Exception e) {
                    e.printStackTrace();
                    mHotseatDisplayInfos.clear();
                    defaultDisplayInfo();
                    return;
                }
            }
        }

    }

    /**
     * 默认tab显示
     */
    void defaultDisplayInfo(){
        // Builds the five fixed tabs in the order of the TAB_* constants. The last constructor
        // argument is the tab's position.
        mHotseatDisplayInfos.clear();

        HotseatDisplayItem mainTab = new HotseatDisplayItem(CLASS_ID_HOME, 3, TNewsThridFragment.class.getName(),
                getShowString(R.string.tab_name_home),R.drawable.workspace_tab_home,  R.drawable.workspace_tab_home_selected,
                getShowColor(R.color.workspace_tab_title_normal),getShowColor(R.color.workspace_tab_title_selected ),
                null,null,0);
        mHotseatDisplayInfos.add(mainTab);

        HotseatDisplayItem govenmentTab = new HotseatDisplayItem(CLASS_ID_GOVENMENT, 3, AffairWebFragment.class.getName(),
                getShowString(R.string.tab_name_affairs),R.drawable.workspace_tab_affair,R.drawable.workspace_tab_affair_selected,
                getShowColor(R.color.workspace_tab_title_normal), getShowColor(R.color.workspace_tab_title_selected),
                null,null,1);
        mHotseatDisplayInfos.add(govenmentTab);

        //NXTab网页
        HotseatDisplayItem lifeTabWeb = new HotseatDisplayItem(CLASS_ID_LIFE_WEB, 3, NxMainPageFragment.class.getName(),
                getShowString(R.string.tab_name_life_web),R.drawable.workspace_tab_life,R.drawable.workspace_tab_life_select,
                getShowColor(R.color.workspace_tab_title_normal), getShowColor(R.color.workspace_tab_title_selected),
                null,null,2);
        mHotseatDisplayInfos.add(lifeTabWeb);

        //混排原生
        HotseatDisplayItem lifeTab = new HotseatDisplayItem(CLASS_ID_LIFE, 3, TLifeFragment.class.getName(),
                getShowString(R.string.tab_name_life),R.drawable.workspace_tab_life,R.drawable.workspace_tab_life_select,
                getShowColor(R.color.workspace_tab_title_normal), getShowColor(R.color.workspace_tab_title_selected),
                null,null,3);
        mHotseatDisplayInfos.add(lifeTab);

        HotseatDisplayItem meTab = new HotseatDisplayItem(CLASS_ID_SETTINGS, 3, TMinePageFragment.class.getName(),
                getShowString(R.string.tab_name_setting),R.drawable.workspace_tab_mine,R.drawable.workspace_tab_mine_selected,
                getShowColor(R.color.workspace_tab_title_normal), getShowColor(R.color.workspace_tab_title_selected),
                null,null,4);
        mHotseatDisplayInfos.add(meTab);

        // Unlike initTabs, this method passes the finished list to the inherited initData itself.
        initData(savedInstanceState);
    }

    @Override
    protected void switchFragment(int selectedPos, Bundle oldTabBundle, boolean isClickedHotseat, boolean show) {
        // 首页点击TAB时，防止点击TAB下标越界导致崩溃
        if (mHotseatDisplayInfos.size() <= selectedPos) {
          return;
        }
        if (oldTabBundle == null) {
            oldTabBundle = new Bundle();
        }
        // The bundle carries tabIndex, the whole tab item (Serializable) and a fixed appVersion
        // "1.0.0" to the fragment. extra_url is added only for items with extras, which only
        // initTabs sets.
        oldTabBundle.putInt("tabIndex",selectedPos);

        HotseatDisplayItem selectTabInfo = mHotseatDisplayInfos.get(selectedPos);//暂存选中的tab信息
        oldTabBundle.putSerializable("tabInfo", selectTabInfo);//供组件使用

        if(selectTabInfo.extras != null) {
            oldTabBundle.putString("extra_url", selectTabInfo.extras);//供组件使用
        }
        oldTabBundle.putString("appVersion", "1.0.0");//供组件使用，获取当前版本号

        super.switchFragment(selectedPos, oldTabBundle, isClickedHotseat, show);

        // Only position 2 passes false as the last status-bar flag. Every other tab passes true.
        if(selectedPos == TAB_LIFE_WEB){
            StatusBarUtils.setStatusBarLightMode(this, true, false);
        }else {
            StatusBarUtils.setStatusBarLightMode(this, true, true);
        }

        // 每次切换tab，统计次数
        String title = mHotseatDisplayInfos.get(selectedPos).title;
        StatisticsManager.getInstance().onEvent(title, title, "app", null);
    }

    @Override
    public void onItemClick(int tagIndex) {
        super.onItemClick(tagIndex);
        // Clicking the first tab also refreshes the unread push message count. Every click then
        // asks for that tab's popup ad.
        if (tagIndex == 0){
            PascPushManager.refreshMsgUnRead();
        }
        getPopupAds(tagIndex);
    }

    private void initTencentX5() {
    }


    private PopUpAdsManager popUpAdsManager;

    private void getPopupAds(int position) {
        if (popUpAdsManager != null) {
            int pos = 0;
            // Maps tab positions to ad slots: 0→0, 1→1, 3→2. Positions 2, 4 and any others return
            // without requesting an ad.
            switch (position) {
                case 0:
                    pos = 0;
                    break;
                case 1:
                    pos = 1;
                    break;
                case 3:
                    pos = 2;
                    break;
                default:
                    return;
            }
            String token = AppProxy.getInstance().getUserManager().getToken();
            popUpAdsManager.showPopupAds(pos, token);
        }
    }

    private void popUpadsClick(AdsBean adsBean) {
        // Both branches open the URL through ServiceProtocol, but only http(s) links also dismiss
        // the popup. Any non-empty link logs an ad_pop_click event with the ad title.
        if (adsBean != null && !TextUtils.isEmpty(adsBean.picSkipUrl)) {
            if (adsBean.picSkipUrl.startsWith("http://") || adsBean.picSkipUrl.startsWith("https://")) {
                ServiceProtocol.instance().startService(this, adsBean.picSkipUrl, null);
                if (popUpAdsManager != null) {
                    popUpAdsManager.dismissPopupAds();
                }
            } else {
                ServiceProtocol.instance().startService(this, adsBean.picSkipUrl, null);
            }

            StatisticsManager.getInstance().onEvent("ad_pop_click", adsBean.title, "app", null);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first. The statistics onResume is paired with onPause
        // below.
        HuaweiPushUtil.gotoPushActivity(this);
        StatisticsManager.getInstance().onResume(this);

    }


    /**
     * 设置透明状态栏
     */
    private void setNavigatio() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);//设置状态栏颜色
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    @Override
    public void onBackPressed() {
        // Back never leaves directly. It goes through the two-press check in exit.
        exit();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void killAppProcess(KillProcessEvent killProcessEvent){
        // Starts a new MainActivity before finishing and ending the process. Resetting
        // service_pool_version to "0" makes the next onCreate request the service pool again.
        actionStart(MainActivity.class);
        SPUtils.getInstance().setParam("service_pool_version", "0");
        SearchManager.instance().resetServiceVersion("1");
        finish();
        System.exit(0);
    }

    public void actionStart(Class<? extends Activity> activity) {
        Intent intent =new Intent(this,activity);
        startActivity(intent);
    }


    private void exit() {
        // Two presses within 2000 ms leave. For example: a press at time T shows the toast and
        // sets exitTime to T; a press at T+1500 gives 1500 ≤ 2000 and calls super.onBackPressed; a
        // press at T+2500 instead shows the toast again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toasty.init(this).setMessage("再按一次退出").stayShort().show();
            exitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(BaseEvent event){
        // Events without a tag are ignored, as are tags not listed below. The three logout-type
        // tags clear the stored user id, update push and log out of AccountHelper.
        // user_login_status reacts only to the "out" value and leaves the stored id alone.
        if(event == null || event.getTag() == null){
            return;
        }

        switch (event.getTag()){
            case "user_kickoff_tag"://登陆用户被踢
                //本地已有数据，所以需要先清理数据
                SPUtils.getInstance().setParam(PARAM_USERID, "");
                //更新消息推送中用户信息
                PascPushManager.notifyKickOff();
                setNews(false);
                break;
            case "user_invalid_token"://本地有数据,但是token过期
                SPUtils.getInstance().setParam(PARAM_USERID, "");
                PascPushManager.notifyInvalidToken();
                setNews(false);
                break;
            case "user_from_exit"://用户主动退出
                SPUtils.getInstance().setParam(PARAM_USERID, "");
                //更新消息推送中用户token信息
                PascPushManager.notifyInvalidToken();
                setNews(false);
                break;
            case "user_login_status"://登陆状态回调
                final String status = event.getParams().get("status");
                if("user_login_status_out_value".equals(status)){
                    //更新消息推送中用户信息
                    PascPushManager.notifyInvalidToken();
                    setNews(false);
                }
                break;
            case "user_login_succeed"://用户登陆成功
                // On login the stored user id is refreshed, and the lock-screen service runs only
                // when LockScreenService.isNeedAuth is true. Countly receives the user id, the
                // birthday and male = (sex equals "1").
                setNews(true);
                SPUtils.getInstance().setParam(PARAM_USERID,PascUserManager.getInstance().getUserInfo("userID"));
                //单点登录开启的条件下，用户成功登录后锁屏密码服务
                if (LockScreenService.isNeedAuth()){
                    LockScreenService.updateLockInfoAndCheckGuideNeed(this,null);
                }
                List<IPascStatistics> list = StatisticsManager.getInstance().getStatisticList();
                if(list != null) {
                    for (IPascStatistics statistics : list) {
                        if (statistics instanceof CountlyStatistics) {
                            boolean male = UserManagerImpl.getInstance().getUserInfo().getSex().equals("1");
                            ((CountlyStatistics) statistics).sendUserData(PascUserManager.getInstance().getUserInfo("userID"), male, PascUserManager.getInstance().getUserInfo("birthday"));
                        }
                    }
                }
                //更新消息推送中用户信息
                PascPushManager.notifyUserlogin();
                break;
            case "message_refresh_num_tag"://更新未读小红点
                //更新消息推送未读信息
                PascPushManager.refreshMsgUnRead();
                break;
            case "message_show_num_tag"://更新未读消息数
                try {
                    // A missing or non-numeric count makes valueOf throw. The catch then skips the
                    // badge update, the fragment update and the refresh event together.
                    final String message_num_key = event.getParams().get("message_num_key");
                    int unReadCount = Integer.valueOf(message_num_key);
                    //消息徽章数量
                    PushManager.setBadgeCount(this, unReadCount);
                    //首页消息数改变（主要是为了消除掉通知栏消息后，首页的消息数也消除）
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(TMainPageFragment.class.getSimpleName());
                    if (fragment != null && fragment instanceof TMainPageFragment) {
                        ((TMainPageFragment) fragment).updateUnReadCount(unReadCount);
                    }
                    EventBus.getDefault().post(new RefreshMessageCountEvent());
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case "goToMain"://切换tab
                // goToMain switches by position 0. The other tags search for a tab by fragment
                // class, so they do nothing when no tab hosts that class.
                switchFragment(TAB_HOME,null,false,false);
                break;
            case "goToAffair":
                switchTab(AffairWebFragment.class);
                break;
            case "goToLife":
                switchTab(TLifeFragment.class);
                break;
            case "goToMine":
                switchTab(TMinePageFragment.class);
                break;
        }

    }

    /** Shows the tab whose page is the given fragment (the default or the configured tabs). */
    private void switchTab(Class<?> fragment) {
        // Compares class names with each item's fragmentName. Every match is switched to in turn,
        // so with duplicates the last one stays selected.
        for (int i = 0; i < mHotseatDisplayInfos.size(); i++) {
            if (fragment.getName().equals(mHotseatDisplayInfos.get(i).fragmentName)) {
                switchFragment(i,null,false,false);
            }
        }
    }

    public void getServicePool() {
       // Both callbacks are empty, so any effect of this request lies inside PoolBiz.
       PoolBiz.getServicePool(this).subscribe(new BaseRespObserver<ServicePoolResp>() {
               @Override
               public void onSuccess(ServicePoolResp servicePoolResp) {
               }

               @Override
               public void onError(int code, String msg) {
               }
           });
    }

    /**
     * 获取动态tab
     */
    private void getTabs() {
        // The subscription is kept so onDestroy can dispose it. The response is used only to
        // prefetch non-empty default and selected icons, and errors are only logged.
        tabBizDisposable = DynamicTabBiz.getTabs("1.0.0")
                .subscribe(new Consumer<DynamicTabResponse>() {
                    @Override public void accept(DynamicTabResponse response) throws Exception {
                        Log.d("yzj","accept: " + response);
                        //缓存动态tab图标
                        if(response.configs != null) {
                            for (DynamicTabResponse.ConfigsBean configs : response.configs) {
                                if (!TextUtils.isEmpty(configs.defaultIcon)) {
                                    PascImageLoader.getInstance().cacheImage(configs.defaultIcon);
                                }
                                if (!TextUtils.isEmpty(configs.selectIcon)) {
                                    PascImageLoader.getInstance().cacheImage(configs.selectIcon);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Exception {
                        Log.d("yzj","accept: " + throwable.getMessage());
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.getInstance().onPause(this);
    }

    private void registerUserStatus() {
        //注册一个监听登录状态的监听器
        userStatusObserver = new NetV2Observer() {
            @Override
            public void notifyErrorNet(BaseV2Resp baseV2Resp) {
                final String code = baseV2Resp.code;
                //对登陆过期和异地登陆处理
                if("200".equals(code)) {
                } else if("USER_TOKEN_INVALID".equals(code)) {
                    BaseEvent baseEvent = new BaseEvent("user_invalid_token");
                    EventBus.getDefault().post(baseEvent);

                    AppProxy.getInstance().getUserManager().exitUser(getApplicationContext());
                    BaseJumper.jumpARouter("/login/main/act");
                    throw new ApiV2Error(code, "");
                } else if("USER_TOKEN_KICK".equals(code)) {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    // Started from the application context, so NEW_TASK is set on the intent.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("USER_TOKEN_KICK", true);
                    startActivity(intent);
                    throw new ApiV2Error(code, "");
                }
            }
        };
        NetV2ObserverManager.getInstance().registerObserver(userStatusObserver);
    }

    /**
     * 动态tab
     */
    protected String getConfigId(){
        return TAB_CONFIG_ID;
    }
    /**
     * Inputs to loadConfig: with local-only set, only assets are read, and the test config is used
     * whenever the app is not on its production environment.
     */
    protected boolean isOnlyUseLocalConfig() {
        return false;
    }
    protected boolean isUseTestConfig(){
        boolean isTest = !AppProxy.getInstance().isProductionEvn();
        return isTest;
    }

    private void loadConfig() {
        // Read on the main thread and captured as finals, because the action below runs on the
        // async stream.
        final boolean onlyUseLocalConfig = isOnlyUseLocalConfig();
        final String configId = getConfigId();
        final String testFlag = isUseTestConfig() ? "1" : "0";
        final boolean needToLoadNetData = NetworkUtils.isNetworkAvailable();
        final FragmentActivity activity = MainActivity.this;

        AsyncUtils
                .asyncCall(bindUntilEvent(ActivityEvent.DESTROY), new AsyncAction<ConfigItem>() {
                    @Override protected void onAction(FlowableEmitter<ConfigItem> emitter) throws Exception {
                        ConfigItem configItem;
                        if (onlyUseLocalConfig) {
                            configItem = ConfigBiz.getConfigFromAssets(activity, configId);
                            onNextNotNull(emitter, configItem);
                        } else {
                            try {
                                configItem = ConfigBiz.getConfigFromCacheOrAssets(activity, configId);
                                onNextNotNull(emitter, configItem);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            //如果有网络，请求服务端数据
                            if (needToLoadNetData) {
                                try {
                                    configItem = ConfigBiz.getConfigFromNet(activity, configId, testFlag);
                                    //得到网络数据
                                    onNextNotNull(emitter, configItem);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }, new AsyncCallback<ConfigItem>() {
                    @Override protected void onCallback(ConfigItem configItem) throws Exception {
                        onReceivedConfig(configItem);
                    }

                    @Override public void onEnd() {
                    }

                    // Any error that reaches the callback falls back to the fixed default tabs.
                    @Override public void onError(Throwable t) {
                        super.onError(t);
                        defaultDisplayInfo();
                    }
                });
    }

    protected void onReceivedConfig(ConfigItem configItem) throws JSONException {
        // Empty content, a parse failure or an empty configs list all fall back to
        // defaultDisplayInfo. Otherwise initTabs rebuilds the list and initData is called with it.
        if (null != configItem && !TextUtils.isEmpty(configItem.configContent)) {

            try {
                DynamicTabResponse response = (DynamicTabResponse) GsonUtils.fromJson(configItem.configContent, DynamicTabResponse.class);
                if(response == null || response.configs == null || response.configs.size() == 0){
                    defaultDisplayInfo();
                }else {
                    //有数据，重新渲染
                    initTabs(response.configs);
                    initData(savedInstanceState);
                }
            } catch (Exception e) {
                defaultDisplayInfo();
            }
        }else {
            defaultDisplayInfo();
        }
    }

    /**
     * A BehaviorSubject, so each new subscriber first gets the latest event. Only CREATE and
     * DESTROY are ever pushed, so bindToLifecycle, which maps CREATE to DESTROY, ends streams at
     * DESTROY.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    @Nonnull @Override public Observable<ActivityEvent> lifecycle() {
        // hide() returns an Observable that cannot be cast back to the subject, so callers can't
        // push events.
        return lifecycleSubject.hide();
    }

    @Nonnull @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@Nonnull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Nonnull @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    /**
     * On login, fills a RequestAccountModel from the user manager's info (name, nickname, mobile,
     * head image) and passes it to AccountHelper.wrapLogin. Otherwise it calls
     * AccountHelper.logout.
     */
    private void setNews(boolean isLogin){
        Log.e("====","========wrapLogin" + isLogin);
        if(isLogin){
            IUserInfo info = AppProxy.getInstance().getUserManager().getUserInfo();
            RequestAccountModel requestAccountModel = new RequestAccountModel();
            requestAccountModel.setUserName(info.getUserName());
            requestAccountModel.setUserNickName(info.getNickName());
            requestAccountModel.setUserPhone(info.getMobileNo());
            requestAccountModel.setUserIcon(info.getHeadImg());
            AccountHelper.getInstance().wrapLogin(this,requestAccountModel);
        }else {
            AccountHelper.getInstance().logout();
        }
    }
}
