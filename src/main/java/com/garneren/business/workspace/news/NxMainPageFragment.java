package com.garneren.business.workspace.news;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.evnedor.android.library.news.event.NewsFragmentScrollToTopEvent;
import com.evnedor.android.library.news.event.NewsHomeFragmentSelectChannalIDEvent;
import com.lanvelio.android.base.framework.rx.RxBus;
import com.garneren.business.moreservice.MoreServiceManager;
import com.garneren.business.moreservice.all.data.CacheCustomerServiceBean;
import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.garneren.business.moreservice.all.data.ServiceResponse;
import com.garneren.business.search.SearchManager;
import com.garneren.business.user.PascUserManager;
import com.garneren.business.workspace.AsyncAction;
import com.garneren.business.workspace.AsyncCallback;
import com.garneren.business.workspace.MainPageFragment;
import com.garneren.business.workspace.TangramClickSupportV2;
import com.garneren.business.workspace.bean.BizModel;
import com.garneren.business.workspace.event.RefreshMessageCountEvent;
import com.garneren.business.workspace.util.AsyncUtils;
import com.garneren.business.workspace.utils.CommonEventHandler;
import com.garneren.business.workspace.view.BaseGridLayoutCell;
import com.garneren.business.workspace.view.MyGridLayoutCell;
import com.garneren.business.workspace.view.MyGridLayoutView;
import com.garneren.business.workspace.view.NewInfoImgView;
import com.garneren.business.workspace.view.NewsImgInfoCell;
import com.garneren.business.workspace.view.NxNewsCell;
import com.garneren.business.workspace.view.NxNewsView;
import com.garneren.business.workspace.view.tab.MultiTabLineNewsCell;
import com.garneren.business.workspace.view.tab.MultiTabLineViewNews;
import com.garneren.business.workspace.view.tab.MultiTabViewNews;
import com.garneren.business.workspace.view.tab.MultiTabWithNewsCell;
import com.garneren.lib.base.event.BaseEvent;
import com.garneren.lib.base.permission.PermissionUtils;
import com.garneren.lib.base.util.CollectionUtils;
import com.garneren.lib.base.util.StatusBarUtils;
import com.garneren.lib.hybrid.util.StringUtils;
import com.garneren.lib.lbs.LbsManager;
import com.garneren.lib.lbs.location.LocationException;
import com.garneren.lib.lbs.location.PascLocationListener;
import com.garneren.lib.lbs.location.bean.PascLocationData;
import com.garneren.lib.log.PascLog;
import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.scanqr.ScanQrManager;
import com.garneren.lib.statistics.StatisticsManager;
import com.garneren.lib.storage.fileDiskCache.FileCacheUtils;
import com.garneren.lib.weather.utils.WeatherDataManager;
import com.garneren.lib.widget.DensityUtils;
import com.garneren.lib.widget.tangram.GridLayoutView;
import com.garneren.lib.widget.tangram.MineHorizontalDividerCell;
import com.garneren.lib.widget.tangram.MineHorizontalDividerView;
import com.garneren.lib.widget.tangram.TangramEngineBuilder;
import com.garneren.lib.widget.toast.Toasty;
import com.garneren.lib.workspace.CacheProxy;
import com.garneren.lib.workspace.WorkspaceBiz;
import com.garneren.lib.workspace.api.DaoFactory;
import com.garneren.lib.workspace.bean.ConfigItem;
import com.garneren.lib.workspace.bean.InteractionNewsBean;
import com.garneren.lib.workspace.bean.MainPageWeatherInfo;
import com.garneren.lib.workspace.bean.ScrollNewsResp;
import com.garneren.lib.workspace.bean.WeatherCity;
import com.garneren.lib.workspace.handler.CardLoadHandler;
import com.garneren.lib.workspace.handler.TangramClickSupport;
import com.garneren.lib.workspace.handler.event.NotValidEvent;
import com.garneren.lib.workspace.handler.event.SimpleClickEvent;
import com.garneren.lib.workspace.util.BizUtils;
import com.pingan.smt.R;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.eventbus.Event;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.async.AsyncLoader;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NxMainPageFragment extends CsBaseConfigurableFragment {

    private static final String TAG = "MainPageFragment";

    public MainPageFragment.UnreadMessageMode unreadMessageMode = MainPageFragment.UnreadMessageMode.NUMBER;

    private RelativeLayout rootRL;
    private View statusHightView;
    private RelativeLayout toolbarRL;

    private ImageView scanCodeIV;

    private TextView msgTV;

    private ImageView msgIV;

    private LinearLayout weatherLL;

    /**
     * 天气度数
     */
    private TextView weatherTV;
    private TextView weatherTmp;

    private TextView searchTV;
    private TextView titleTV;

    /**
     * 地点TV
     */
    private TextView locationTv;

    private ImageView unReadPoint;
    private ImageView searchIv;
    private View weatherLl;

    private int statusHeight = 0;
    private int statusAndToolbarHeight = 0;
    private boolean isToobarWhite = false;
    private int toolbarBgAlpha = 0;

    private boolean isToolbarSearchShow = false;

    private int newsMenuTopViewPosition = 6;

    private MainPageWeatherInfo weatherInfo;

    private WeatherCity currentCity;

    private boolean isWeatherClick = false;

    private boolean isNewsMenuTop = false;

    private String newsFragmentID = "";

    private PascLocationListener mPascLocationListener = new PascLocationListener() {

        @Override
        public void onLocationSuccess(PascLocationData data) {
            PascLog.d(TAG, "定位成功");
            handleLocationCity(data);
            LbsManager.getInstance().stopLocation(0, mPascLocationListener);
        }

        @Override
        public void onLocationFailure(LocationException e) {
            PascLog.d(TAG, "定位失败");
            getSimpleMainPageWeatherInfo(currentCity);
            LbsManager.getInstance().stopLocation(0, mPascLocationListener);
        }
    };

    @Override
    protected boolean isUseTestConfig() {
        return true;
    }

    @NonNull
    @Override
    protected TangramClickSupport getConfigClickSupport() {
        return new TangramClickSupportV2(getActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootRL = view.findViewById(R.id.fragment_main_page_root);
        statusHightView = view.findViewById(R.id.item_main_fragment_main_status_bar_height);
        toolbarRL = view.findViewById(R.id.item_main_fragment_main_toolbar_rl);

        scanCodeIV = view.findViewById(R.id.item_main_fragment_main_toolbar_scancode);
        msgTV = view.findViewById(R.id.item_main_fragment_main_toolbar_msg_tv);
        msgIV = view.findViewById(R.id.item_main_fragment_main_toolbar_msg_iv);

        weatherLL = view.findViewById(R.id.item_main_fragment_main_weather_ll);
        weatherTV = view.findViewById(R.id.item_main_fragment_main_weather_tv);
        weatherTmp = view.findViewById(R.id.weatherTmp);
        weatherLl = view.findViewById(R.id.weatherLl);
        searchTV = view.findViewById(R.id.item_main_fragment_main_toolbar_search);
        locationTv = view.findViewById(R.id.location_tv);
        unReadPoint = view.findViewById(R.id.unReadPoint);
        searchIv = view.findViewById(R.id.searchIv);

        toolbarRL.getBackground().setAlpha(0);
        statusHightView.getBackground().setAlpha(0);
        searchTV.setVisibility(View.VISIBLE);

        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusHeight = 22;
        if (resourceId > 0) {
            statusHeight = getResources().getDimensionPixelSize(resourceId);
        }
        RelativeLayout.LayoutParams statusHightViewLp = (RelativeLayout.LayoutParams) statusHightView.getLayoutParams();
        statusHightViewLp.height = statusHeight;
        statusHightView.setLayoutParams(statusHightViewLp);

        statusAndToolbarHeight = statusHeight + DensityUtils.dp2px(44);

        weatherLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentCity != null) {
                    isWeatherClick = true;
                    Bundle bundle = new Bundle();
                    bundle.putString("cityName", currentCity.getCityName());
                    bundle.putString("districtName", currentCity.getDistrictName());
                    bundle.putString("showName", currentCity.getShowName());
                    bundle.putBoolean("isLocation", currentCity.isLocation());
                    bundle.putDouble("longitude", currentCity.getLongitude());
                    bundle.putDouble("latitude", currentCity.getLatitude());

                    BaseJumper.jumpBundleARouter("/weather/detail/main", bundle);
                    StatisticsManager.getInstance().onEvent("首页-天气");
                }
            }
        });

        scanCodeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsManager.getInstance().onEvent("首页-扫一扫");
                ScanQrManager.getInstance().startScan(getActivity());
            }
        });
        msgIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsManager.getInstance().onEvent("首页-消息通知");
                Bundle bundle = new Bundle();
                bundle.putBoolean("needLogin", true);
                BaseJumper.jumpBundleARouter("/message/center/main", bundle);
            }
        });
        searchTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsManager.getInstance().onEvent("首页-搜索");
                Bundle bundle = new Bundle();
                bundle.putString("entranceLocation", "1");
                bundle.putString("entranceId", "personal_home_page");
                ARouter.getInstance().build("/search/entrance/main").with(bundle).navigation();
            }
        });

        checkLocPermission();
        updateUnReadCountInternal(null);
        initNewsListener();
        initPresenter();
        SearchManager.instance().getSearchHint("personal_home_page")
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (TextUtils.isEmpty(s)) {
                            return;
                        }
                        searchTV.setHint(s);
                    }
                });
    }

    private void initPresenter() {


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        final String tag = event.getTag();
        if (tag != null && (tag.equals("event_save_service_success") || tag.equals("user_kickoff_tag")
                || tag.equals("user_invalid_token") || tag.equals("user_login_status")
                || tag.equals("user_login_succeed") || tag.equals("user_from_exit"))) {
            updateServices();
        }
    }

    private void updateServices() {
        MoreServiceManager.instance().getLatestServiceList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(moreServiceItems -> {
                            updateItems(moreServiceItems);
                        }, throwable -> {
                            CacheCustomerServiceBean cacheCustomerServiceBean = MoreServiceManager.instance().getLocalServiceListData();
                            if (cacheCustomerServiceBean != null && cacheCustomerServiceBean.datas != null) {
                                updateItems(cacheCustomerServiceBean.datas);
                            } else {
                                //如果都取不到值，设置为空数据
                                updateItems(new ArrayList<MoreServiceItem>());
                            }
                        }
                );
    }

    @Override
    protected void setupMainView() {
        super.setupMainView();
        configurableRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        configurableRecyclerView.setNestedScrollingEnabled(true);
        configurableRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        configurableRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getChildCount() < 1) {
                    return;
                }
                VirtualLayoutManager layoutManager = (VirtualLayoutManager) recyclerView.getLayoutManager();
                int position = layoutManager.findFirstVisibleItemPosition();
                if (position != 0) {
                    if (!configurableRecyclerView.canScrollVertically(1)) {
                        configurableRecyclerView.setChildNeedTouchTop(true);
                        configurableRecyclerView.setChildNeedTouchBottom(false);
                        isNewsMenuTop = true;
                    } else {
                        configurableRecyclerView.setChildNeedTouchTop(false);
                        configurableRecyclerView.setChildNeedTouchBottom(false);
                        isNewsMenuTop = false;
                    }
                    if (toolbarBgAlpha != 255) {
                        toolbarBgAlpha = 255;
                        setToolbarBg();
                    }
                    if (!isToolbarSearchShow) {
                        isToolbarSearchShow = true;
                        searchTV.setVisibility(View.VISIBLE);
                        searchTV.setSelected(true);
                        searchTV.setHintTextColor(getResources().getColor(com.garneren.business.workspace.R.color.workspace_search_hint));
                        searchIv.setImageResource(com.garneren.business.workspace.R.drawable.workspace_search_icon);
                    }
                } else {
                    View view = recyclerView.getLayoutManager().getChildAt(0);
                    int top = view.getTop();
                    if (top >= -255) {
                        toolbarBgAlpha = Math.abs(top);
                        setToolbarBg();
                    }
                    View searchView = layoutManager.findViewByPosition(2);
                    if (searchView != null && searchView.getTop() <= statusAndToolbarHeight) {
                        //显示搜索栏
                        if (!isToolbarSearchShow) {
                            isToolbarSearchShow = true;
                            searchTV.setVisibility(View.VISIBLE);
                            searchTV.setSelected(true);
                            searchTV.setHintTextColor(getResources().getColor(com.garneren.business.workspace.R.color.workspace_search_hint));
                            searchIv.setImageResource(com.garneren.business.workspace.R.drawable.workspace_search_icon);
                        }
                    } else {
                        if (isToolbarSearchShow) {
                            isToolbarSearchShow = false;
                            searchTV.setSelected(false);
                            searchTV.setHintTextColor(getResources().getColor(com.garneren.business.workspace.R.color.white_ffffff));
                            searchIv.setImageResource(com.garneren.business.workspace.R.drawable.workspace_search_icon_whilt);
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onBannerItemClick(Event event) {
        super.onBannerItemClick(event);
        if (event != null && event.args != null) {
            StatisticsManager.getInstance().onEvent("首页-banner点击", event.args.get("picName"));
        }
    }

    @Override
    protected void initCardLoadHandlers(HashMap<String, CardLoadHandler> cardLoadHandlers) {
        cardLoadHandlers.put("getBanner", new CardLoadHandler() {
            @Override
            public void loadData(TangramEngine tangramEngine, final Card card, final AsyncLoader.LoadedCallback callback) {
                getBanner("banner",card, callback);
            }
        });

        cardLoadHandlers.put("initNews", new CardLoadHandler() {
            @Override
            public void loadData(final TangramEngine engine, final Card card, final AsyncLoader.LoadedCallback callback) {
                rootRL.post(new Runnable() {
                    @Override
                    public void run() {
                        NxNewsCell newsCell = (NxNewsCell) card.getCellById("nxNews");
                        int fragmentHeight = rootRL.getHeight() - statusAndToolbarHeight;
                        newsCell.initAddNewsFragment(NxMainPageFragment.this, fragmentHeight);
                    }
                });
            }
        });

        cardLoadHandlers.put("getServices", new CardLoadHandler() {
            @Override
            public void loadData(final TangramEngine engine, final Card card, final AsyncLoader.LoadedCallback
                    callback) {
                getServices(card, false, callback);
            }
        });
    }

    @Override
    protected void onReceivedConfig(ConfigItem configItem) throws JSONException {
        super.onReceivedConfig(configItem);
        saveOriginData();
    }

    private void getServices(final Card card, final boolean isLocal, final AsyncLoader.LoadedCallback callback) {
        final Disposable disposable = AsyncUtils.asyncCall(
                bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new AsyncAction<BizModel<List<BaseCell>>>() {

                    private BizModel<List<BaseCell>> toBizModel(List<MoreServiceItem> moreServiceItems) throws JSONException {
                        if (CollectionUtils.isEmpty(moreServiceItems)) {
                            return null;
                        }
                        BizModel<List<BaseCell>> bizModel = new BizModel<>();
                        JSONArray jsonArray = card.extras.getJSONArray("items");
                        JSONArray ja = new JSONArray();
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length() && i < 8; i++) {
                                JSONObject jsonObject = new JSONObject(jsonArray.getJSONObject(i), parseArray(jsonArray.getJSONObject(i).names()));
                                if (i < moreServiceItems.size() && i < jsonArray.length() - 1) {
                                    MoreServiceItem moreServiceItem = moreServiceItems.get(i);
                                    convert2Json(moreServiceItem, jsonObject);
                                }
                                if (i == jsonArray.length() - 1) {
                                    ServiceResponse serviceResponse = FileCacheUtils.getModelSync("ServiceResponseKey", ServiceResponse.class);
                                    if (serviceResponse != null && "0".equalsIgnoreCase(serviceResponse.serviceType)) {
                                        jsonObject.put("iconUrl", serviceResponse.colourIcon);
                                        jsonObject.put("extension", serviceResponse.colourIcon);
                                        jsonObject.put("title", serviceResponse.serviceName);
                                        jsonObject.put("onClick", "router://com.garneren.smt/moreservice/main/home");
                                        jsonObject.put("identifier", "allServices");
                                    }
                                }
                                ja.put(i, jsonObject);
                            }
                            bizModel.setSuccess(true);
                            bizModel.setData(getEngine().parseComponent(ja));
                        }

                        return bizModel;
                    }

                    @Override
                    protected void onAction(FlowableEmitter<BizModel<List<BaseCell>>> emitter) throws Exception {
                        BizModel<List<BaseCell>> bizModel = null;

                        if (isLocal) {
                            List<MoreServiceItem> datas = MoreServiceManager.instance().getLocalServiceList().blockingGet();
                            if (datas == null || datas.size() == 0) {
                                bizModel.setSuccess(false);
                                datas = new ArrayList<>();
                            }
                            bizModel = toBizModel(datas);
                        } else {
                            try {
                                List<MoreServiceItem> datas = MoreServiceManager.instance().getLatestServiceList().blockingGet();
                                bizModel = toBizModel(datas);
                            } catch (Exception e) {
                                e.printStackTrace();
                                List<MoreServiceItem> datas = MoreServiceManager.instance().getLocalServiceList().blockingGet();
                                bizModel = toBizModel(datas);
                            }
                        }

                        if (bizModel != null) {
                            bizModel.setSuccess(true);
                        }

                        emitter.onNext(bizModel);
                    }
                }, new AsyncCallback<BizModel<List<BaseCell>>>() {
                    @Override
                    protected void onCallback(BizModel<List<BaseCell>> bizModel) throws Exception {
                        if (bizModel != null && bizModel.isSuccess()) {
                            callback.finish();
                            if (!CollectionUtils.isEmpty(bizModel.getData())) {
                                card.removeAllCells();
                                card.addCells(bizModel.getData());
                                card.notifyDataChange();
                                saveOriginData();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        callback.finish();
                    }
                });
        disposables.add(disposable);
    }

    /**
     * 同步获取数据 只能在工作线程
     */
    public List<InteractionNewsBean> getScrollNewsCoreFromNet(final Context context) {
        PascLog.d("WorkspaceBiz", "正在从网络获取滚动新闻");
        BizUtils.checkNetwork(context);
        ScrollNewsResp netData = DaoFactory.getInstance().getScrollNewsDao().getScrollNews();
        List<InteractionNewsBean> scrollNews = netData.scrollNews;
        if (CollectionUtils.isNotEmpty(scrollNews)) {
            PascLog.d("WorkspaceBiz", "正在缓存滚动新闻");
            CacheProxy.getInstance().saveCache(BizUtils.getCacheKeyScrollNews(), scrollNews);
        }
        return scrollNews;
    }


    /**
     * 滚动时动态设置toolbar透明度
     */
    private void setToolbarBg() {
        toolbarRL.getBackground().setAlpha(toolbarBgAlpha);
        statusHightView.getBackground().setAlpha(toolbarBgAlpha);

        if (toolbarBgAlpha <= 180) {
            weatherTV.setTextColor(getResources().getColor(com.garneren.business.workspace.R.color.white_ffffff));
            weatherTmp.setTextColor(getResources().getColor(com.garneren.business.workspace.R.color.white_ffffff));
            locationTv.setTextColor(getResources().getColor(com.garneren.business.workspace.R.color.white_ffffff));
            isToobarWhite = false;
            scanCodeIV.setImageResource(R.drawable.ic_main_main_scancode);
            msgIV.setImageResource(R.drawable.ic_main_main_msg);
            updateStatusBar();
        } else {
            weatherTV.setTextColor(getResources().getColor(com.garneren.business.workspace.R.color.gray_333333));
            weatherTmp.setTextColor(getResources().getColor(com.garneren.business.workspace.R.color.gray_333333));
            locationTv.setTextColor(getResources().getColor(com.garneren.business.workspace.R.color.gray_333333));
            isToobarWhite = true;
            scanCodeIV.setImageResource(R.drawable.ic_main_main_scancode_black);
            msgIV.setImageResource(R.drawable.ic_main_main_msg_black);
            updateStatusBar();
        }
    }

    @Override
    protected boolean isPullToRefreshEnable() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isWeatherClick) {
            isWeatherClick = false;
            currentCity = WorkspaceBiz.getInstance().getWeatherCity();
            getCacheWeather(currentCity);
        }
    }

    @Override
    protected void updateData() {
        super.updateData();
        if (weatherInfo == null) {
            getSimpleMainPageWeatherInfo(currentCity);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshMessageCountEvent refreshMessageCountEvent) {
        updateUnReadCountInternal(null);
    }

    private int getUnReadCount() {
        int unReadCount = 0;
        if (PascUserManager.getInstance().isLogin()) {
            unReadCount = WorkspaceBiz.getInstance().getUnReadMessageCount();
        }
        return unReadCount;
    }

    @Override
    protected String getConfigId() {

        return "pasc.smt.homepage";
    }

    @Override
    protected void addCell(TangramEngineBuilder builder) {
        builder.registerCell("component-myGridLayout", MyGridLayoutCell.class, MyGridLayoutView.class);
        builder.registerCell("component-newsInfo", NewsImgInfoCell.class, NewInfoImgView.class);
        builder.registerCell("component-multiTabWithNews", MultiTabWithNewsCell.class, MultiTabViewNews.class);
        builder.registerCell("component-multiTabLineNews", MultiTabLineNewsCell.class, MultiTabLineViewNews.class);
        builder.registerCell("component-nxNews", NxNewsCell.class, NxNewsView.class);
        builder.registerCell("component-basegridLayout", BaseGridLayoutCell.class, GridLayoutView.class);
        builder.registerCell("component-horizontalDivider", MineHorizontalDividerCell.class, MineHorizontalDividerView.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_page;
    }

    @Override
    protected boolean isOnlyUseLocalConfig() {
        return false;
    }

    private void checkLocPermission() {
        currentCity = WorkspaceBiz.getInstance().getWeatherCity();
        Disposable disposable = PermissionUtils.request(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            LbsManager.getInstance().doLocation(0, mPascLocationListener);
                        } else {
                            getSimpleMainPageWeatherInfo(currentCity);
                        }
                    }
                });
        disposables.add(disposable);
    }

    private void handleLocationCity(PascLocationData location) {
        String city = location.getCity();
        city = city == null ? "" : city;
        String district = location.getDistrict();
        district = district == null ? "" : district;
        WeatherCity weatherCity = new WeatherCity();
        weatherCity.setLocation(true);
        weatherCity.setLatitude(location.getLatitude());
        weatherCity.setLongitude(location.getLongitude());
        weatherCity.setCityName(city);
        weatherCity.setDistrictName(district);

        currentCity = WorkspaceBiz.getInstance().saveWeatherCity(weatherCity);
        getSimpleMainPageWeatherInfo(currentCity);
    }

    private void getSimpleMainPageWeatherInfo(final WeatherCity city) {
        Disposable weatherFromNetDisposable = Flowable.create(new FlowableOnSubscribe<MainPageWeatherInfo>() {
            @Override
            public void subscribe(FlowableEmitter<MainPageWeatherInfo> emitter) throws Exception {
                try {
                    MainPageWeatherInfo weatherInfo = WorkspaceBiz.getInstance().getWeatherInfoFromNet(city);
                    if (weatherInfo == null) {
                        emitter.tryOnError(new Throwable("无内容"));
                    } else {
                        emitter.onNext(weatherInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.tryOnError(new Throwable("发生异常"));
                } finally {
                    emitter.onComplete();
                }
            }
        }, BackpressureStrategy.BUFFER).compose(this.<MainPageWeatherInfo>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MainPageWeatherInfo>() {
            @Override
            public void accept(MainPageWeatherInfo weatherInfo) throws Exception {
                if (isDetached()) {
                    return;
                }
                showMainPageWeatherInfo(weatherInfo);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getCacheWeather(city);
            }
        });
        disposables.add(weatherFromNetDisposable);
    }

    private void getCacheWeather(final WeatherCity city) {
        Disposable weatherFromCacheDisposable = Flowable.create(new FlowableOnSubscribe<MainPageWeatherInfo>() {
            @Override
            public void subscribe(FlowableEmitter<MainPageWeatherInfo> emitter) throws Exception {
                try {
                    MainPageWeatherInfo weatherInfo = WorkspaceBiz.getInstance().getWeatherInfoFromCache(city);
                    if (weatherInfo == null) {
                        emitter.tryOnError(new Throwable("无内容"));
                    } else {
                        emitter.onNext(weatherInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.tryOnError(new Throwable("发生异常"));
                } finally {
                    emitter.onComplete();
                }
            }
        }, BackpressureStrategy.BUFFER).compose(this.<MainPageWeatherInfo>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MainPageWeatherInfo>() {
            @Override
            public void accept(MainPageWeatherInfo weatherInfo) throws Exception {
                showMainPageWeatherInfo(weatherInfo);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                showMainPageWeatherInfo(null);
            }
        });
        disposables.add(weatherFromCacheDisposable);
    }

    private void showMainPageWeatherInfo(MainPageWeatherInfo weatherInfo) {
        this.weatherInfo = weatherInfo;
        if (weatherInfo == null || TextUtils.isEmpty(weatherInfo.tmp)) {
            weatherTV.setText("暂无天气");
            weatherTV.setTextSize(15);
            weatherLl.setVisibility(View.GONE);
        } else {
            weatherTV.setTextSize(22);
            weatherLl.setVisibility(View.VISIBLE);
            if (!weatherInfo.tmp.endsWith("°")) {
                weatherTV.setText(weatherInfo.tmp + "°");
            } else {
                weatherTV.setText(weatherInfo.tmp);
            }
            WeatherDataManager.getInstance().getWeatherStateIcon(getContext(), weatherInfo.cond_txt);
            weatherTmp.setText(weatherInfo.cond_txt);
            if (!StringUtils.isEmpty(weatherInfo.city)) {
                String[] strs = weatherInfo.city.split(" ");
                if (strs != null && strs.length == 2) {
                    String city = strs[0];
                    String area = strs[1];
                    locationTv.setText(area);
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateStatusBar();
    }

    public void updateUnReadCount(int unReadCount) {
        updateUnReadCountInternal(unReadCount);
    }

    private void initNewsListener() {
        RxBus.getDefault().toObservable(NewsFragmentScrollToTopEvent.class)
                .compose(this.<NewsFragmentScrollToTopEvent>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NewsFragmentScrollToTopEvent>() {
                    @Override
                    public void accept(NewsFragmentScrollToTopEvent event) throws Exception {
                        if (event.getDistance() == 0) {
                            if (!isNewsMenuTop) {
                                configurableRecyclerView.setChildNeedTouchTop(false);
                                configurableRecyclerView.setChildNeedTouchBottom(false);
                            } else {
                                if (TextUtils.isEmpty(newsFragmentID)) {
                                    configurableRecyclerView.setChildNeedTouchTop(false);
                                    configurableRecyclerView.setChildNeedTouchBottom(false);
                                } else {
                                    if (!newsFragmentID.equals(event.getId())) {
                                        configurableRecyclerView.setChildNeedTouchTop(true);
                                        configurableRecyclerView.setChildNeedTouchBottom(false);
                                    } else {
                                        configurableRecyclerView.setChildNeedTouchTop(true);
                                        configurableRecyclerView.setChildNeedTouchBottom(false);
                                    }
                                }
                            }
                            newsFragmentID = event.getId();
                        } else {
                            configurableRecyclerView.setChildNeedTouchTop(true);
                            configurableRecyclerView.setChildNeedTouchBottom(true);
                        }
                    }
                });

        RxBus.getDefault().toObservable(NewsHomeFragmentSelectChannalIDEvent.class)
                .compose(this.<NewsHomeFragmentSelectChannalIDEvent>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NewsHomeFragmentSelectChannalIDEvent>() {
                    @Override
                    public void accept(NewsHomeFragmentSelectChannalIDEvent event) throws Exception {
                        if (isNewsMenuTop) {
                            if (event.position == 0) {
                                if (event.distance == 0) {
                                    configurableRecyclerView.setChildNeedTouchTop(true);
                                    configurableRecyclerView.setChildNeedTouchBottom(false);
                                } else {
                                    configurableRecyclerView.setChildNeedTouchTop(true);
                                    configurableRecyclerView.setChildNeedTouchBottom(true);
                                }
                            } else {
                                configurableRecyclerView.setChildNeedTouchTop(true);
                                configurableRecyclerView.setChildNeedTouchBottom(true);
                            }
                        } else {
                            if (event.position == 0) {
                                if (event.distance == 0) {
                                    configurableRecyclerView.setChildNeedTouchTop(false);
                                    configurableRecyclerView.setChildNeedTouchBottom(false);
                                } else if (event.distance < 0) {
                                    configurableRecyclerView.setChildNeedTouchTop(true);
                                    configurableRecyclerView.setChildNeedTouchBottom(false);
                                }
                            } else {
                                configurableRecyclerView.setChildNeedTouchTop(false);
                                configurableRecyclerView.setChildNeedTouchBottom(true);
                            }
                        }
                    }
                });
    }

    private void updateUnReadCountInternal(Integer unReadCount) {
        if (unReadCount == null) {
            unReadCount = getUnReadCount();
        }
        msgTV.setVisibility(View.GONE);
        unReadPoint.setVisibility(View.GONE);
        PascLog.d(TAG, "当前未读消息展示模式：" + unreadMessageMode);
        if (MainPageFragment.UnreadMessageMode.NUMBER.equals(unreadMessageMode)) {
            if (msgTV != null) {
                if (unReadCount > 0) {
                    msgTV.setVisibility(View.VISIBLE);
                    if (unReadCount > 99) {
                        msgTV.setText("99+");
                    } else {
                        msgTV.setText(String.valueOf(unReadCount));
                    }
                } else {
                    msgTV.setVisibility(View.GONE);
                }
            }
        } else if (MainPageFragment.UnreadMessageMode.POINT.equals(unreadMessageMode)) {
            if (unReadPoint != null) {
                if (unReadCount > 0) {
                    unReadPoint.setVisibility(View.VISIBLE);
                } else {
                    unReadPoint.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LbsManager.getInstance().stopLocation(0, mPascLocationListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 0, sticky = false)
    public void onSimpleClickEvent(SimpleClickEvent event) {
        if (isHidden()) {
            return;
        }

        CommonEventHandler.cellClick(mContext, engine, event);
    }

    private void updateStatusBar() {
        if (isToobarWhite) {
            StatusBarUtils.setStatusBarLightMode(getActivity(), true, true);
        } else {
            StatusBarUtils.setStatusBarLightMode(getActivity(), true, false);
        }
    }

    @Override
    public void onEvent(NotValidEvent notValidEvent) {
        Toasty.init(getActivity()).setMessage(getString(com.garneren.business.workspace.R.string.workspace_no_varid)).stayShort().show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onTopRefreshed() {
        super.onTopRefreshed();
    }

    private void convert2Json(final MoreServiceItem moreServiceItem, JSONObject jsonObject){
        try {
            try {

                jsonObject.put("iconUrl", !TextUtils.isEmpty(moreServiceItem.icon) ? moreServiceItem.icon : moreServiceItem.extension);
                jsonObject.put("extension", moreServiceItem.icon);
                jsonObject.put("title", moreServiceItem.title);
                jsonObject.put("lineStatus", moreServiceItem.lineStatus);
                if (TextUtils.isEmpty(moreServiceItem.router) && !TextUtils.isEmpty(moreServiceItem.servPoolId)) {
                    moreServiceItem.router = "servicepool://" + moreServiceItem.servPoolId;
                }
                jsonObject.put("onClick", moreServiceItem.router);
                jsonObject.put("identifier", moreServiceItem.identifier);
                //设计服务事项上下线
                jsonObject.put("lineStatus", moreServiceItem.lineStatus);
                jsonObject.put("servPoolId", moreServiceItem.servPoolId);
                jsonObject.put("servicePoolTag", "servicePoolTag");
                jsonObject.put("lineStatus", moreServiceItem.lineStatus);
                //点击事件(需要保留)
                if (moreServiceItem.onClickParams != null) {
                    jsonObject.put("serviceEventId", moreServiceItem.onClickParams.eventId);
                }
                jsonObject.put("appStartVersion", moreServiceItem.appStartVersion);
                jsonObject.put("appEndVersion", moreServiceItem.appEndVersion);
                if (moreServiceItem.router != null && moreServiceItem.router.contains("needLogin=1")) {
                    jsonObject.put("needLogin", "true");
                }
                if (moreServiceItem.router != null && moreServiceItem.router.contains("needCert=1")) {
                    jsonObject.put("needCert", "true");
                    jsonObject.put("needLogin", "true");
                }
                JSONObject onClickObject = new JSONObject();
                onClickObject.put("lineStatus", moreServiceItem.lineStatus);
                if (moreServiceItem.onClickParams != null) {  //OnClickParams不能为空
                    onClickObject.put("eventId", moreServiceItem.onClickParams.eventId);
                    onClickObject.put("eventLabel", moreServiceItem.onClickParams.eventLabel);
                    onClickObject.put("serviceEventId", moreServiceItem.onClickParams.eventId);
                }
                onClickObject.put("appStartVersion", moreServiceItem.appStartVersion);
                onClickObject.put("appEndVersion", moreServiceItem.appEndVersion);
                if (moreServiceItem.router != null && moreServiceItem.router.contains("needLogin=1")) {
                    onClickObject.put("needLogin", "true");
                }
                if (moreServiceItem.router != null && moreServiceItem.router.contains("needCert=1")) {
                    onClickObject.put("needCert", "true");
                    onClickObject.put("needLogin", "true");
                }
                jsonObject.put("onClickParams", onClickObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
        }
    }


    private List<MoreServiceItem> getMoreServiceItem(TangramEngine engine) {
        List<MoreServiceItem> moreServiceItems = new ArrayList<>();
        try {
            Card card = engine.findCardById("favoriteServices");
            List<BaseCell> cells = card.getCells();
            BaseCell baseCell;

            for (int i = 0; i < cells.size(); i++) {
                baseCell = cells.get(i);

                JSONObject jsonObject = new JSONObject(baseCell.extras, parseArray(baseCell.extras.names()));
                MoreServiceItem moreServiceItem = new MoreServiceItem();
                moreServiceItem.title = jsonObject.optString("title");
                moreServiceItem.router = jsonObject.optString("onClick");
                moreServiceItem.identifier = jsonObject.optString("identifier");
                moreServiceItem.servPoolId = jsonObject.optString("servPoolId");
                moreServiceItem.lineStatus = jsonObject.optString("lineStatus");
                moreServiceItem.icon = jsonObject.optString("extension");
                moreServiceItem.extension = jsonObject.optString("iconUrl");

                if (TextUtils.isEmpty(moreServiceItem.icon)) {
                    moreServiceItem.icon = moreServiceItem.extension;
                }

                moreServiceItems.add(moreServiceItem);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return moreServiceItems;
    }

    private void saveOriginData() {
        MoreServiceManager.instance().setDefaultServiceItems(getMoreServiceItem(engine));
    }

    private void updateItems(List<MoreServiceItem> data) {
        Card card = getEngine().findCardById("favoriteServices");
        if (card == null) {
            return;
        }
        if (data == null || data.size() < 1) {
            JSONObject jsonObject = card.extras;
            card.removeAllCells();
            try {
                card.addCells(getEngine().parseComponent(jsonObject.getJSONArray("items")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            card.notifyDataChange();
            saveOriginData();
            return;
        }

        try {
            List<BaseCell> baseCells = card.getCells();
            BaseCell baseCell;
            JSONArray ja = new JSONArray();

            for (int i = 0; i < baseCells.size() && i < 8; i++) {
                baseCell = baseCells.get(i);
                JSONObject jsonObject = new JSONObject(baseCell.extras, parseArray(baseCell.extras.names()));
                if (data.size() > i) {
                    MoreServiceItem moreServiceItem = data.get(i);
                    convert2Json(moreServiceItem, jsonObject);
                }

                if (i == baseCells.size() - 1) {
                    ServiceResponse serviceResponse = FileCacheUtils.getModelSync("ServiceResponseKey", ServiceResponse.class);
                    if (serviceResponse != null && "0".equalsIgnoreCase(serviceResponse.serviceType)) {
                        jsonObject.put("iconUrl", serviceResponse.colourIcon);
                        jsonObject.put("extension", serviceResponse.colourIcon);
                        jsonObject.put("title", serviceResponse.serviceName);
                        jsonObject.put("onClick", "router://com.garneren.smt/moreservice/main/home");
                        jsonObject.put("identifier", "allServices");
                    }
                }
                ja.put(i, jsonObject);
            }
            card.removeAllCells();
            card.addCells(getEngine().parseComponent(ja));
            card.notifyDataChange();
            saveOriginData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String[] parseArray(JSONArray ja) {
        String[] strs = new String[ja.length()];
        try {
            for (int i = 0; i < ja.length(); i++) {
                strs[i] = ja.getString(i);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return strs;
    }
}
