/*
 * Drives the Tangram-based home page on top of MainPageFragment: it registers extra cell types,
 * supplies card load handlers, and routes search, message, weather, banner, marquee and cell
 * clicks to router paths, mostly recording a statistics event as well. The "favoriteServices" grid
 * is built from MoreServiceManager's latest service list, falling back to the local list. Each
 * service is written into the card's cell JSON by convert2Json. After every rebuild saveOriginData
 * reads the resulting cells back into MoreServiceManager as default items. The isFirst and
 * isInCurrentPage flags decide when onShow runs, and onShow uses a shared preference to choose
 * between a guide dialog and a guide image.
 */
package com.garneren.business.workspace;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garneren.business.moreservice.MoreServiceManager;
import com.garneren.business.moreservice.all.data.CacheCustomerServiceBean;
import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.garneren.business.moreservice.all.data.ServiceResponse;
import com.garneren.business.push.util.SharePreUtil;
import com.garneren.business.search.SearchManager;
import com.garneren.business.workspace.bean.BizModel;
import com.garneren.business.workspace.util.AsyncUtils;
import com.garneren.business.workspace.utils.CommonEventHandler;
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
import com.garneren.business.workspace.widget.event.BannerItemClickEvent;
import com.garneren.business.workspace.widget.event.MarqueeNewsClickEvent;
import com.garneren.lib.base.event.BaseEvent;
import com.garneren.lib.base.util.CollectionUtils;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.nativeability.WebStrategy;
import com.garneren.lib.lbs.location.bean.PascLocationData;
import com.garneren.lib.log.PascLog;
import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.statistics.StatisticsManager;
import com.garneren.lib.statistics.custom.DataManager;
import com.garneren.lib.storage.fileDiskCache.FileCacheUtils;
import com.garneren.lib.weather.utils.WeatherDataManager;
import com.garneren.lib.widget.DensityUtils;
import com.garneren.lib.widget.tangram.MineHorizontalDividerCell;
import com.garneren.lib.widget.tangram.MineHorizontalDividerView;
import com.garneren.lib.widget.tangram.TangramEngineBuilder;
import com.garneren.lib.widget.toast.Toasty;
import com.garneren.lib.workspace.bean.BannerBean;
import com.garneren.lib.workspace.bean.ConfigItem;
import com.garneren.lib.workspace.bean.InteractionNewsBean;
import com.garneren.lib.workspace.bean.MainPageWeatherInfo;
import com.garneren.lib.workspace.bean.WeatherCity;
import com.garneren.lib.workspace.handler.CardLoadHandler;
import com.garneren.lib.workspace.handler.HandlerProxy;
import com.garneren.lib.workspace.handler.TangramClickSupport;
import com.garneren.lib.workspace.handler.event.NotValidEvent;
import com.garneren.lib.workspace.handler.event.SimpleClickEvent;
import com.pingan.smt.ui.activity.MainActivity;
import com.pingan.smt.util.DisplayCutoutUtil;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.async.AsyncLoader;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.FlowableEmitter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ly.count.android.sdk.Countly;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Visibility state lives in isFirst and isInCurrentPage; layout state lives in root and
 * statusAndToolbarHeight, which onViewCreated sets before any "initNews" load runs its posted
 * task.
 */
public class TMainPageFragment extends MainPageFragment {

    /**
     * True while this page is the visible one. onHiddenChanged and the first onResume set it, and
     * onResume and onPause read it to decide whether onShow or onHide should run.
     */
    private boolean isInCurrentPage = false;
    /**
     * Stays true until onShow first runs, so the first onResume calls onShow even though
     * isInCurrentPage is still false at that point.
     */
    private boolean isFirst = true;
    private FrameLayout root;
    /**
     * Stays 0 until onViewCreated computes it; the "initNews" handler subtracts it from the root
     * height.
     */
    private int statusAndToolbarHeight = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isPullToRefreshEnable() {
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asks for the hint of the "personal_home_page" entrance, the same id onClickSearch passes
        // on; an empty or null hint leaves the current hint unchanged.
        SearchManager.instance().getSearchHint("personal_home_page").subscribe(new Consumer<String>() {
            @Override
            public void accept(String hint) throws Exception {
                if (TextUtils.isEmpty(hint)) return;
                setSearchHint(hint);
            }
        });
        root = view.findViewById(R.id.root);
        // getIdentifier returns 0 when no resource has that name, hence the check below and the
        // fallback value.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 22;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);// 得到状态栏高度
        }
        // Worked example: with a 63 px status bar and a density of 3, dp2px(44f) gives 132, so the
        // total is 195.
        statusAndToolbarHeight = statusBarHeight + DensityUtils.dp2px(44f);


    }

    @Override
    protected void onTopRefreshed() {
        // After a pull-to-refresh, only a MainActivity host is asked to reload its service pool;
        // any other host is skipped.
        super.onTopRefreshed();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).getServicePool();
        }
    }

    @NonNull
    @Override
    protected TangramClickSupport getConfigClickSupport() {
        return new TangramClickSupportV2(getActivity());
    }

    /**
     * 首页搜索点击
     *
     */
    @Override
    protected void onClickSearch(View view) {
        // Records "home_search", then opens the search entrance with location "1" and the entrance
        // id used for the hint.
        StatisticsManager.getInstance().onEvent("home_search",null,"app",null);
        Bundle bundle = new Bundle();
        bundle.putString("entranceLocation", "1");
        bundle.putString("entranceId", "personal_home_page");
        ARouter.getInstance()
                .build("/search/entrance/main")
                .with(bundle)
                .navigation();
    }

    @Override
    public String obtainSearchHint() {
        // Returns no fixed hint; the hint comes from the asynchronous getSearchHint call in
        // onViewCreated instead.
        return null;
    }

    @Override
    public void onEvent(NotValidEvent notValidEvent) {
        // Every NotValidEvent shows the same short "not yet available" toast.
        Toasty.init(getActivity()).setMessage("功能暂未上线，敬请期待").stayShort().show();
    }

    /**
     * 消息中心icon点击
     */
    @Override
    protected void onClickNotification(View view) {
        // The "needLogin" flag travels in the bundle, so the jumper can require a login before the
        // message center opens.
        Bundle bundle = new Bundle();
        bundle.putBoolean("needLogin", true);
        BaseJumper.jumpBundleARouter("/message/center/main", bundle);
        StatisticsManager.getInstance().onEvent("home_msg_center",null,"app",null);
    }

    /**
     * 点击天气
     */
    @Override
    protected void onClickWeather(View view) {
        Bundle bundle = new Bundle();
        // Every field of the current city is copied into the bundle, which gives the weather
        // detail page the same location the home page shows.
        WeatherCity cityItem = getCurrentCity();
        bundle.putString("cityName", cityItem.getCityName());
        bundle.putString("districtName", cityItem.getDistrictName());
        bundle.putString("showName", cityItem.getShowName());
        bundle.putBoolean("isLocation", cityItem.isLocation());
        bundle.putDouble("longitude", cityItem.getLongitude());
        bundle.putDouble("latitude", cityItem.getLatitude());
        BaseJumper.jumpBundleARouter("/weather/detail/main", bundle);
        StatisticsManager.getInstance().onEvent("home_weather",null,"app",null);
    }

    @Override
    protected String getConfigId() {
        return "pasc.smt.homepage";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleClickEvent(SimpleClickEvent simpleClickEvent) {
        // Clicks are ignored while this fragment is hidden, so only a visible home page acts on
        // them.
        if (isHidden()) return;
        CommonEventHandler.cellClick(mContext, engine, simpleClickEvent);
    }

    @Override
    protected void onBannerItemClick(BannerItemClickEvent event) {
        // The banner's skip URL goes to the protocol handler with the banner's service id as the
        // "id" parameter; the statistics label is the picture name.
        BannerBean bean = event.getBannerBean();
        String url = bean.getPicSkipUrl();
        Map<String, String> map = new HashMap<>();
        map.put("id", bean.getServiceId());
        HandlerProxy.getInstance().getProtocolHandler().handle(getActivity(), url, map);
        StatisticsManager.getInstance().onEvent("home_banner",bean.getPicName(),"app",null);
    }

    @Override
    protected void onMarqueeNewsClick(MarqueeNewsClickEvent event) {
        // The clicked position indexes into the event's own data source; the news list opens
        // filtered by that item's type, converted to a string.
        int position = event.getClickPosition();
        List<InteractionNewsBean> data = event.getDataSource();
        InteractionNewsBean bean = data.get(position);
        StatisticsManager.getInstance().onEvent("home_news",bean.getTitle(),"app",null);
        Bundle bundle = new Bundle();
        bundle.putString("newscenter_column_type", bean.getType() + "");
        BaseJumper.jumpBundleARouter("/newscenter/main/list", bundle);
    }

    @Override
    protected boolean isCutOut() {
        // Returns exactly what DisplayCutoutUtil.supportCutout reports for the host activity.
        if(DisplayCutoutUtil.supportCutout(getActivity())){
            return true;
        }else {
            return false;
        }
    }

    @Override
    protected int getWeatherStateIcon(MainPageWeatherInfo mainWeatherInfo) {
        // The weather icon resource is chosen from the condition text alone.
        return WeatherDataManager.getInstance().getWeatherStateIcon(getActivity(), mainWeatherInfo.cond_txt);
    }

    @Override
    protected boolean isOnlyUseLocalConfig() {
        /**true 只使用本地的配置文件不使用远程的配置文件*/
        return false;
    }

    /**
     * Adds two handlers on top of those from the base class: "getServices" fills a service card,
     * and "initNews" sizes and attaches the news fragment.
     */
    @Override
    protected void initCardLoadHandlers(HashMap<String, CardLoadHandler> cardLoadHandlers) {
        super.initCardLoadHandlers(cardLoadHandlers);
        cardLoadHandlers.put("getServices", new CardLoadHandler() {
            @Override
            public void loadData(TangramEngine engine, Card card, AsyncLoader.LoadedCallback callback) {
                // This handler always takes the remote path (isLocal is false), which falls back
                // to the local list when the fetch fails.
                getServices(card, false, callback);

            }
        });
        cardLoadHandlers.put("initNews", new CardLoadHandler() {
            @Override
            public void loadData(TangramEngine engine, final Card card, AsyncLoader.LoadedCallback callback) {
                // The task is posted to root so it runs after layout; before layout
                // root.getHeight() would still be 0.
                root.post(new Runnable() {
                    @Override
                    public void run() {
                        NxNewsCell cell = (NxNewsCell) card.getCellById("nxNews");
                        // Worked example: a 2000 px root minus 195 px gives the news fragment 1805
                        // px.
                        int height = root.getHeight() - statusAndToolbarHeight;
                        cell.initAddNewsFragment(TMainPageFragment.this, height);
                    }
                });

            }
        });

    }

    /**
     * Builds the card's cells off the main thread through AsyncUtils. The work is bound to
     * DESTROY_VIEW and also kept in disposables, so it is dropped with the view.
     */
    private void getServices(final Card card, boolean isLocal, final AsyncLoader.LoadedCallback callback) {
        Disposable disposable = AsyncUtils.asyncCall(bindUntilEvent(FragmentEvent.DESTROY_VIEW), new AsyncAction<BizModel<List<BaseCell>>>() {

            // Builds cells from the card's configured "items", using at most 8 of them. Slot i,
            // except the last configured one (the "more" entry), is overwritten by services[i]
            // when that service exists, otherwise it keeps its configured content. Returns null
            // for an empty service list, so the callback then leaves the card untouched.
            private BizModel<List<BaseCell>> toBizModel(List<MoreServiceItem> services) throws JSONException {
                if (CollectionUtils.isEmpty(services)) {
                    return null;
                }
                BizModel<List<BaseCell>> bizModel = new BizModel<>();
                // The configured "items" in the card extras are the template; at most 8 of them
                // become cells.
                JSONArray ja = card.extras.getJSONArray("items");
                JSONArray ja2 = new JSONArray();
                if (ja != null && ja.length() > 0) {
                    for (int i = 0; i < ja.length() && i < 8; i++) {
                        // Copies every named key into a fresh object, so edits below change the
                        // copy and not the card's stored extras.
                        JSONObject jo = new JSONObject(ja.getJSONObject(i), parseArray(ja.getJSONObject(i).names()));

                        // Example: 8 configured items and 5 services give slots 0–4 from services
                        // 0–4 and slots 5–6 from the config, and slot 7 is handled below. With 10
                        // services, slots 0–6 are replaced and slot 7 still never takes a service.
                        if (i < services.size() && i < ja.length() - 1) {
                            MoreServiceItem item = services.get(i);
                            convert2Json(item, jo);
                        }
                        if (i == ja.length() - 1) {
                            // The last configured slot reads the cached ServiceResponse
                            // synchronously. Only when its serviceType equals "0", ignoring case,
                            // does the slot get that icon, that name and the fixed more-service
                            // route; otherwise it keeps its configured content.
                            ServiceResponse serviceResponse = FileCacheUtils.getModelSync("ServiceResponseKey", ServiceResponse.class);
                            //本地的不可下线接口--更多
                            if (serviceResponse != null && "0".equalsIgnoreCase(serviceResponse.serviceType)) {
                                jo.put("iconUrl", serviceResponse.colourIcon);
                                jo.put("extension", serviceResponse.colourIcon);
                                jo.put("title", serviceResponse.serviceName);
                                jo.put("onClick", "router://com.garneren.smt/moreservice/main/home");
                                jo.put("identifier", "allServices");
                            }
                        }
                        ja2.put(i, jo);
                    }

                    bizModel.setSuccess(true);
                    // parseComponent turns the JSON array into cells. An empty "items" array skips
                    // this block and returns a model with no data, so onCallback finishes the load
                    // without replacing any cells.
                    bizModel.setData(getEngine().parseComponent(ja2));
                }
                return bizModel;
            }

            @Override
            protected void onAction(FlowableEmitter<BizModel<List<BaseCell>>> emitter) throws Exception {
                BizModel<List<BaseCell>> bizModel = null;
                if (isLocal) {
                    List<MoreServiceItem> localServiceItems = MoreServiceManager.instance().getLocalServiceList().blockingGet();
                    if (localServiceItems == null || localServiceItems.size() == 0) {
                        bizModel.setSuccess(false);
                        localServiceItems = new ArrayList<>();
                    }
                    bizModel = toBizModel(localServiceItems);

                } else {
                    // Any exception from the remote fetch or from building the model falls back to
                    // the locally stored service list.
                    try {
                        bizModel = toBizModel(MoreServiceManager.instance().getLatestServiceList().blockingGet());
                    } catch (Exception e) {
                        e.printStackTrace();
                        List<MoreServiceItem> localServiceItems = MoreServiceManager.instance().getLocalServiceList().blockingGet();
                        bizModel = toBizModel(localServiceItems);
                    }
                }
                // Every non-null model is marked successful here, so onCallback replaces the cells
                // whenever the data is non-empty.
                if (bizModel != null) {
                    bizModel.setSuccess(true);
                }
                emitter.onNext(bizModel);
            }
        }, new AsyncCallback<BizModel<List<BaseCell>>>() {
            @Override
            protected void onCallback(BizModel<List<BaseCell>> model) throws Exception {
                // A null model returns without calling callback.finish and leaves the card as it
                // is.
                if (model == null) {
                    return;
                }
                if (model.isSuccess()) {
                    // The loader is told the load has ended before the cells are swapped. Cells
                    // are replaced only for non-empty data, and the new cells are then saved as
                    // the default service items.
                    callback.finish();
                    if (!CollectionUtils.isEmpty(model.getData())) {
                        card.removeAllCells();
                        card.addCells(model.getData());
                        card.notifyDataChange();
                        saveOriginData();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // The error path also finishes the load, so the async loader is not left waiting.
                callback.finish();
            }
        });
        disposables.add(disposable);
    }

    @Override
    protected void onReceivedConfig(ConfigItem configItem) throws JSONException {
        super.onReceivedConfig(configItem);
        // After the base class has applied a new config, the "favoriteServices" cells are saved as
        // defaults so MoreServiceManager matches what is on screen.
        saveOriginData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent baseEvent) {
        // A null tag is ignored. The listed tags cover a saved service change and login-state
        // changes, each of which triggers a grid refresh.
        String tag = baseEvent.getTag();
        if (tag != null && (tag.equals("event_save_service_success")
                || tag.equals("user_kickoff_tag")
                || tag.equals("user_invalid_token")
                || tag.equals("user_login_status")
                || tag.equals("user_login_succeed")
                || tag.equals("user_from_exit")
        )) {
            updateServices();
        }

    }


    private void updateServices() {
        // The latest list is handled on the main thread because updateItems changes cards
        // directly. On an error the cached local data is used, or an empty list if there is none,
        // and an empty list restores the configured items.
        MoreServiceManager.instance().getLatestServiceList().observeOn(AndroidSchedulers.mainThread())
                .subscribe(moreServiceItems -> {
                    updateItems(moreServiceItems);
                }, throwable -> {
                    CacheCustomerServiceBean cacheCustomerServiceBean = MoreServiceManager.instance().getLocalServiceListData();
                    if (cacheCustomerServiceBean != null && cacheCustomerServiceBean.datas != null) {
                        updateItems(cacheCustomerServiceBean.datas);
                    } else {
                        updateItems(new ArrayList<>());
                    }
                });

    }

    /**
     * Rewrites the "favoriteServices" card in place and does nothing when the engine has no such
     * card.
     */
    private void updateItems(List<MoreServiceItem> moreServiceItems) {
        Card cardItem = getEngine().findCardById("favoriteServices");
        if (cardItem == null) {
            return;
        }
        // With no services, the card is rebuilt from its configured extras "items", which drops
        // every earlier service override.
        if (moreServiceItems == null || moreServiceItems.size() < 1) {
            JSONObject jsonObject = cardItem.extras;
            cardItem.removeAllCells();
            try{
                cardItem.addCells(getEngine().parseComponent(jsonObject.getJSONArray("items")));
            }catch (JSONException e){
                e.printStackTrace();
            }

            cardItem.notifyDataChange();
            saveOriginData();

            return;
        }
        try {
            // With services present, the current cells are the template, not the config. Unlike
            // toBizModel, the last cell is also overwritten by a service when there are enough
            // services, and only after that can the ServiceResponse entry replace it.
            List<BaseCell> baseCells = cardItem.getCells();

            JSONArray items = new JSONArray();

            for (int i = 0; i < baseCells.size() && i < 8; i++) {
                BaseCell baseCell = baseCells.get(i);
                JSONObject jsonObject = new JSONObject(baseCell.extras, parseArray(baseCell.extras.names()));

                if (moreServiceItems.size() > i) {
                    MoreServiceItem moreServiceItem = moreServiceItems.get(i);
                    convert2Json(moreServiceItem, jsonObject);
                }
                // Example: 8 cells and 8 services put service 7 into cell 7. If serviceType is
                // "0", the more-service fields then replace five of its keys, while keys such as
                // servPoolId keep the service's values.
                if (i == baseCells.size() - 1) {
                    ServiceResponse serviceResponse = FileCacheUtils.getModelSync("ServiceResponseKey", ServiceResponse.class);
                    //不可下线的本地接口--更多--固定位置
                    if (serviceResponse != null && "0".equalsIgnoreCase(serviceResponse.serviceType)) {
                        jsonObject.put("iconUrl", serviceResponse.colourIcon);
                        jsonObject.put("extension", serviceResponse.colourIcon);
                        jsonObject.put("title", serviceResponse.serviceName);
                        jsonObject.put("onClick", "router://com.garneren.smt/moreservice/main/home");
                        jsonObject.put("identifier", "allServices");
                    }
                }

                items.put(i, jsonObject);
            }
            // items holds at most 8 objects, so any cell past index 7 is dropped here.
            cardItem.removeAllCells();
            cardItem.addCells(getEngine().parseComponent(items));
            cardItem.notifyDataChange();
            saveOriginData();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Turns a JSONArray of key names into a String[] for the copying JSONObject constructor. An
     * entry that fails to read stays null at its index.
     */
    private String[] parseArray(JSONArray ja) {
        String names[] = new String[ja.length()];
        try {

            for (int i = 0; i < ja.length(); i++) {
                names[i] = ja.getString(i);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return names;
    }

    @Override
    protected UnreadMessageMode getUnreadMessageMode() {
        // Asks the base class to show unread messages as a count.
        return UnreadMessageMode.NUMBER;
    }

    @Override
    protected String getAskBobUrl() {
        // Fixed page address that onAskbobClick opens.
        return "http://service-stg.example/tongyong/stg/app/feature/askbob/?channelId=BUSINESS_APP";
    }

    @Override
    protected void onAskbobClick() {
        // The page opens in the hybrid container with the status bar visibility set to 1.
        WebStrategy strategy = new WebStrategy();
        strategy.url = getAskBobUrl();
        strategy.statusBarVisibility = 1;
        PascHybrid.getInstance().start(mContext, strategy);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onHide();
            isInCurrentPage = false;
        } else {
            onShow();
            isInCurrentPage = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onHide runs only if this page was the visible one, which pairs it with the guarded
        // onShow in onResume.
        if (isInCurrentPage) {
            onHide();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PascLog.d("workspace", "TMainPageFragment onResume");
        // Example: after a tab switch hides this page, isInCurrentPage is false, so returning to
        // the app does not call onShow for a page that is not on screen.
        if (isFirst) {
            onShow();
            isInCurrentPage = true;
        } else {
            if (isInCurrentPage) {
                onShow();
            }
        }
    }

    /**
     * Hook run on hide; it currently does nothing.
     */
    public void onHide() {
    }

    /**
     * Created on first use in showGuideDialog and reused after that, so repeated onShow calls show
     * the same dialog instead of stacking new ones.
     */
    public Dialog mDialog;

    public void onShow() {
        PascLog.d("workspace", "TMainPageFragment onShow");
        isFirst = false;
        // The "pass_through_message" preference defaults to "0". A value of "1" shows the dialog
        // and hides the guide image, "2" dismisses the dialog and shows the image, and any other
        // value hides both.
        String isReceivePassThroughMessage = SharePreUtil.getString("pass_through_message", "0");
        if ("1".equals(isReceivePassThroughMessage)) {
            showGuideDialog();
            if (mGuideImageView != null) {
                mGuideImageView.setVisibility(View.GONE);
            }
        } else if ("2".equals(isReceivePassThroughMessage)) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            if (mGuideImageView != null) {
                mGuideImageView.setVisibility(View.VISIBLE);
            }
        } else {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            if (mGuideImageView != null) {
                mGuideImageView.setVisibility(View.GONE);
            }
        }
    }

    public void showGuideDialog() {
        // Without a context (for example when the fragment is detached) no dialog is built or
        // shown.
        if (getContext() == null) {
            return;
        }
        if (mDialog == null) {
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.workspace_dialog_main_page, null);
            mDialog = new Dialog(getContext());
            mDialog.setContentView(dialogView);
            if (mDialog.getWindow() == null) {
                return;
            }
            mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // The dialog cannot be cancelled, so the only way to close it is tapping its content.
            // That tap shows the guide image and stores "2", so later onShow calls no longer open
            // it.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);
            dialogView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mGuideImageView != null) {
                        mGuideImageView.setVisibility(View.VISIBLE);
                    }
                    SharePreUtil.setString("pass_through_message", "2");
                    mDialog.dismiss();
                }
            });
        }
        mDialog.show();
    }

    private void saveOriginData() {
        // Saves the current "favoriteServices" cells, converted back into MoreServiceItem objects,
        // as the default service items.
        MoreServiceManager.instance().setDefaultServiceItems(getMoreServiceItem(engine));
    }

    /**
     * Reverses convert2Json field by field: icon is read from "extension" and extension from
     * "iconUrl". Any exception, such as a missing card, returns only the items gathered so far,
     * which can be an empty list.
     */
    private List<MoreServiceItem> getMoreServiceItem(TangramEngine engine) {
        List<MoreServiceItem> moreServiceItems = new ArrayList<>();
        try {
            List<BaseCell> baseCells;
            Card cardItem;
            cardItem = engine.findCardById("favoriteServices");
            baseCells = cardItem.getCells();
            for (int i = 0; i < baseCells.size(); i++) {
                BaseCell baseCell = baseCells.get(i);
                JSONObject jsonObject = new JSONObject(baseCell.extras, parseArray(baseCell.extras.names()));
                MoreServiceItem moreServiceItem = new MoreServiceItem();
                moreServiceItem.title = jsonObject.optString("title");
                moreServiceItem.router = jsonObject.optString("onClick");
                moreServiceItem.identifier = jsonObject.optString("identifier");
                moreServiceItem.servPoolId = jsonObject.optString("servPoolId");
                moreServiceItem.lineStatus = jsonObject.optString("lineStatus");
                moreServiceItem.icon = jsonObject.optString("extension");
                moreServiceItem.extension = jsonObject.optString("iconUrl");
                // Example: a cell with iconUrl "a" and an empty extension yields icon "a" and
                // extension "a".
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


    @Override
    public void uploadLocation(PascLocationData locationData) {
        // Runs on an io thread. When location data is present it fills the address map, builds gps
        // as "latitude,longitude", and sets the Countly location using the default locale's
        // country and "province-city-district". Without data it sends an empty map and an empty
        // gps string.
        Observable.just("").observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                Map<String, Object> location = new HashMap<>();
                String gps = "";
                if (locationData != null) {
                    location.put("country", "中国");
                    location.put("province", locationData.getProvince());
                    location.put("city", locationData.getCity());
                    location.put("district", locationData.getDistrict());
                    location.put("street", locationData.getStreet());
                    gps = locationData.getLatitude() + "," + locationData.getLongitude();
                    String cityStr = locationData.getProvince() + "-" + locationData.getCity() + "-" + locationData.getDistrict();
                    Countly.sharedInstance().setLocation(Locale.getDefault().getCountry(), cityStr, gps, "");
                    DataManager.updateNetInfo(getActivity(),"app_start","app_start","","app",new ArrayMap<String ,String>(),location,gps);
                } else {
                    DataManager.updateNetInfo(getActivity(),"app_start","app_start","","app",new ArrayMap<String ,String>(),location,gps);
                }

            }
        });
    }

    private void convert2Json(MoreServiceItem moreServiceItem, JSONObject jsonObject) {
        try {
            jsonObject.put("iconUrl", TextUtils.isEmpty(moreServiceItem.icon) ? moreServiceItem.extension : moreServiceItem.icon);
            jsonObject.put("extension", moreServiceItem.icon);
            jsonObject.put("title", moreServiceItem.title);
            jsonObject.put("lineStatus", moreServiceItem.lineStatus);
            if (TextUtils.isEmpty(moreServiceItem.router) && !TextUtils.isEmpty(moreServiceItem.servPoolId)) {
                moreServiceItem.router = "servicepool://" + moreServiceItem.servPoolId;
            }
            jsonObject.put("onClick", moreServiceItem.router);
            jsonObject.put("identifier", moreServiceItem.identifier);
            jsonObject.put("lineStatus", moreServiceItem.lineStatus);
            jsonObject.put("servPoolId", moreServiceItem.servPoolId);
            jsonObject.put("servicePoolTag", "servicePoolTag");
            jsonObject.put("lineStatus", moreServiceItem.lineStatus);
            // Without onClickParams this puts null, which in org.json removes any earlier
            // "serviceEventId" instead of storing a value.
            jsonObject.put("serviceEventId", moreServiceItem.onClickParams != null ? moreServiceItem.onClickParams.eventId : null);
            jsonObject.put("appStartVersion", moreServiceItem.appStartVersion);
            jsonObject.put("appEndVersion", moreServiceItem.appEndVersion);
            // The login flags come from substrings of the router. Example: a router containing
            // "needCert=1" sets both "needCert" and "needLogin" to "true", so a certificate
            // requirement always implies a login.
            if (moreServiceItem.router != null && moreServiceItem.router.contains("needLogin=1")) {
                jsonObject.put("needLogin", "true");
            }
            if (moreServiceItem.router != null && moreServiceItem.router.contains("needCert=1")) {
                jsonObject.put("needCert", "true");
                jsonObject.put("needLogin", "true");
            }
            JSONObject jsonObject1 = new JSONObject();
            if (moreServiceItem.onClickParams != null) {
                jsonObject1.put("eventId", moreServiceItem.onClickParams.eventId);
                jsonObject1.put("eventLabel", moreServiceItem.onClickParams.eventLabel);
            }
            jsonObject1.put("lineStatus", moreServiceItem.lineStatus);
            if (moreServiceItem.onClickParams != null) {
                jsonObject1.put("serviceEventId", moreServiceItem.onClickParams.eventId);
            }
            jsonObject1.put("appStartVersion", moreServiceItem.appStartVersion);
            jsonObject1.put("appEndVersion", moreServiceItem.appEndVersion);
            if (moreServiceItem.router != null && moreServiceItem.router.contains("needLogin=1")) {
                jsonObject1.put("needLogin", "true");
            }
            if (moreServiceItem.router != null && moreServiceItem.router.contains("needCert=1")) {
                jsonObject1.put("needCert", "true");
                jsonObject1.put("needLogin", "true");
            }
            jsonObject.put("onClickParams", jsonObject1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void addCell(TangramEngineBuilder engineBuilder) {
        super.addCell(engineBuilder);
        engineBuilder.registerCell("component-myGridLayout", MyGridLayoutCell.class, MyGridLayoutView.class);
        engineBuilder.registerCell("component-newsInfo", NewsImgInfoCell.class, NewInfoImgView.class);
        engineBuilder.registerCell("component-multiTabWithNews", MultiTabWithNewsCell.class, MultiTabViewNews.class);
        engineBuilder.registerCell("component-multiTabLineNews", MultiTabLineNewsCell.class, MultiTabLineViewNews.class);
        engineBuilder.registerCell("component-nxNews", NxNewsCell.class, NxNewsView.class);
        engineBuilder.registerCell("component-horizontalDivider", MineHorizontalDividerCell.class, MineHorizontalDividerView.class);
    }
}
