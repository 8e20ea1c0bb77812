/*
 * Shows the whole service catalogue as a sectioned list with a tab per section, above a strip of
 * the user's chosen shortcuts that can be rearranged in an edit grid and saved. The catalogue
 * flows from cache or config through getMoreDataNew, then from the network through updateMoreData,
 * and each source ends in parseMoreData: initData fills three ordered maps and refreshView
 * rebuilds the tabs from them. The shortcut strip is filled from the manager's local list, then
 * the network list, then defaults, with getCustomerListData falling back to per-user and shared
 * caches. Edit mode hangs on isEditState, which goToEdit toggles and which drives refreshPage and
 * both adapters. saveToServer filters and uploads the edit list, caches it per user and posts an
 * EventBus event.
 */
package com.garneren.business.moreservice.all;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.garneren.business.moreservice.CustomeServiceListAdpter;
import com.garneren.business.moreservice.MoreServiceManager;
import com.garneren.business.moreservice.all.data.CacheCustomerServiceBean;
import com.garneren.business.moreservice.all.data.MoreService;
import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.garneren.business.moreservice.all.data.SaveCustomerServiceParam;
import com.garneren.business.moreservice.all.data.ServiceResponse;
import com.garneren.business.moreservice.all.net.MoreServiceBiz;
import com.garneren.business.moreservice.cache.ACache;
import com.garneren.business.moreservice.touchhelper.ItemTouchHelper;
import com.garneren.business.moreservice.utils.GsonUtils;
import com.garneren.business.moreservice.utils.KeyBoardUtil;
import com.garneren.business.moreservice.utils.ScreenUtil;
import com.garneren.business.moreservice.utils.Util;
import com.garneren.business.moreservice.view.tablayout.TabLayout;
import com.garneren.business.service.R;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.activity.BaseActivity;
import com.garneren.lib.base.event.BaseEvent;
import com.garneren.lib.base.util.JsonUtils;
import com.garneren.lib.base.util.StatusBarUtils;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.net.resp.BaseRespObserver;
import com.garneren.lib.router.interceptor.InterceptorUtil;
import com.garneren.lib.statistics.StatisticsManager;
import com.garneren.lib.widget.dialognt.SelectReminderDialog;
import com.pingan.config.ConfigRepository;
import com.pingan.config.callback.ConfigCallback;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：更多服务首页
 */
@Route(path = "/moreservice/main/home")
public class DynamicServiceActivity extends BaseActivity implements DynamicServiceAdapter.OnDynamicItemClickListener, DragAdapter.OnEditItemClickListener, View.OnClickListener {

    private static final String LOG_TAG = "moreServcie";
    /**
     * Holds the Rx subscriptions made by this screen (clicks, loads, hint); onDestroy disposes
     * them so no callback touches views after the activity is gone. The save request is bound to
     * the lifecycle instead.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    LinearLayoutManager mManager;

    /**
     * Key order is section order, and a section's index here is its tab index. initView hands this
     * same instance to DynamicServiceAdapter, so initData clears and refills it in place rather
     * than replacing it.
     */
    private Map<String, List<MoreServiceItem>> mTypeMap = new LinkedHashMap<>();   //按Type 分类得列表
    /**
     * Same keys and order as mTypeMap; refreshView builds its tab list from this key set.
     */
    private Map<String, String> mTypeTitleMap = new LinkedHashMap<>(); //type和title 的map
    /**
     * Keyed by title, so two sections sharing a title keep only the later eventId.
     */
    private Map<String, String> mTitleEventIdMap = new LinkedHashMap<>(); //title和eventId 的map

    /**
     * Null until the first refreshView that finds at least one section type; initView creates it
     * then.
     */
    DynamicServiceAdapter mAdapter;

    RecyclerView mRecyclerView;

    //tab.
    TabLayout mTabLayout;
    TextView tvSearch;

    TextView editCustomerServiceTips;
    TextView editCustomerServiceTv;

    LinearLayout behavior_bottom_layout_ll;

    ImageView iv_back;
    TextView cancel_edit_tv;
    TextView title_edit_tv;
    TextView save_edit_tv;
    private String mConfigVersion;
    AppBarLayout appbar_layout;

    /**
     * Section type whose tab starts selected; refreshView swaps it for the first type when it is
     * empty or matches no section.
     */
    private String mType;

    /**
     * Starts as the intent's hint; the hint callback in getSearchTextHint may overwrite it.
     */
    private String searchHint;
    CoordinatorLayout coordinator_layout;

    private Context mContext;

    private View customLayout;//自定义服务标题栏

    //已选服务
    RecyclerView customServiceRecycleView;
    //编辑中的已选服务
    RecyclerView customServiceEditRecycleView;
    LinearLayout customServiceEditll;
    /**
     * Shows the chosen shortcuts outside edit mode; goToEdit takes its current data list as the
     * list to edit.
     */
    private CustomeServiceListAdpter customeServiceListAdpter;

    /**
     * Passes no extras, so the first section is selected and the default search hint is used.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, DynamicServiceActivity.class);
        context.startActivity(intent);
    }

    /**
     * The type only selects a tab if it equals one of the loaded section types; a non-empty hint
     * takes priority over every other hint source.
     */
    public static void actionStart(Context context, String type, String hint) {
        Intent intent = new Intent(context, DynamicServiceActivity.class);
        intent.putExtra("MORE_TYPE", type);
        intent.putExtra("SEARCH_HINT", hint);
        context.startActivity(intent);
    }

    @Override
    protected int layoutResId() {
        return R.layout.more_service_activity_dynamic_service;
    }

    /**
     * Order matters: findView must run first because every later step uses the view fields, and
     * the strip adapter must exist before the async local-list callback calls initMyServiceData.
     */
    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, true);
        mContext = this;
        findView();
        // EventBus throws when the same subscriber registers twice, so the check guards repeated
        // init.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mType = getIntent().getStringExtra("MORE_TYPE");
        searchHint = getIntent().getStringExtra("SEARCH_HINT");
        // Draws the cached or config catalogue at once; updateMoreData then replaces it when the
        // network answers.
        parseMoreData(getMoreDataNew());
        updateMoreData();
        getSearchTextHint();
        initCustomerService();
        initListener();
        // A non-empty local list becomes moreServiceItems (passed through Util.addMore) and fills
        // the strip. An empty one falls through to getMoreDataNet. Errors are ignored, leaving the
        // strip with what initCustomerService already put there.
        Disposable disposable = MoreServiceManager.instance().getLocalServiceList().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<MoreServiceItem>>() {
            @Override
            public void accept(List<MoreServiceItem> list) throws Exception {
                if (list.size() == 0) {
                    getMoreDataNet();
                } else {
                    moreServiceItems = Util.addMore(list);
                    initMyServiceData();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
        disposables.add(disposable);
    }

    /**
     * Shortcut list resolved at startup; getCustomerListData(true) returns this same list when it
     * is non-empty, and it is the last fallback when no cache yields items.
     */
    private List<MoreServiceItem> moreServiceItems;

    /**
     * Both an empty server list and any error fall back to the manager's default items, so this
     * path always ends by refilling the strip.
     */
    void getMoreDataNet() {
        Disposable disposable = MoreServiceManager.instance().getLatestServiceList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MoreServiceItem>>() {
                    @Override
                    public void accept(List<MoreServiceItem> list) throws Exception {
                        if (list.size() == 0) {
                            moreServiceItems = Util.addMore(MoreServiceManager.instance().getDefaultServiceItems());
                            initMyServiceData();
                        } else {
                            moreServiceItems = Util.addMore(list);
                            initMyServiceData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        moreServiceItems = Util.addMore(MoreServiceManager.instance().getDefaultServiceItems());
                        initMyServiceData();
                    }
                });
        disposables.add(disposable);
    }


    /**
     * 获取搜索提示
     */
    private void getSearchTextHint() {
        // Precedence is intent hint, then the listener's hint, then the string resource. The
        // resource text is set right away at the end; the listener's value is written only from
        // its own callback. A null search view skips the whole hint setup.
        if (tvSearch == null) {
            return;
        }
        String hint = getString(R.string.more_service_tip);
        if (!TextUtils.isEmpty(searchHint)) {
            hint = searchHint;
        } else if (MoreServiceManager.instance().getServiceClickListener() != null) {
            disposables.add(MoreServiceManager.instance().getServiceClickListener().hintTip().subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    searchHint = s;
                    tvSearch.setHint(s);
                }
            }));
        }
        tvSearch.setHint(hint);
    }

    private void initListener() {
        //编辑服务页面
        disposables.add(RxView.clicks(editCustomerServiceTv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // goToEdit flips the mode rather than setting it, so the one-second
                        // throttleFirst on this stream keeps a fast double tap from entering and
                        // leaving edit mode at once. Logged in: the list comes from the per-user
                        // or shared cache, not the startup list, because ifUseDefault is false.
                        boolean hasLogin = AppProxy.getInstance().getUserManager().isLogin();
                        if (hasLogin) {
                            List<MoreServiceItem> list = getCustomerListData(false);
                            customeServiceListAdpter.addDatas(list);
                            goToEdit();
                        } else {
                            // Not logged in: the interceptor is asked to require login. After it
                            // succeeds, the user's saved services are fetched from the server. The
                            // local fallback list is read when login succeeds, before that
                            // request.
                            HashMap<String, String> extras = new HashMap<>();
                            extras.put("needLogin", "true");
                            InterceptorUtil.instance().startService(DynamicServiceActivity.this, "", extras, new InterceptorUtil.InterceptorCallback() {
                                @Override
                                public void onSuccess(Activity realActivity, String realPath, Map<String, String> params) {
                                    Log.e("moreServcie", "InterceptorUtil :" + realPath);
                                    final List<MoreServiceItem> list = getCustomerListData(false);
                                    disposables.add(MoreServiceBiz.findCustomService()
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<SaveCustomerServiceParam>() {
                                                @Override
                                                public void accept(SaveCustomerServiceParam customerServiceParam) throws Exception {
                                                    // Non-empty serviceDetails JSON is parsed into items
                                                    // and edited. A null result, empty details or a
                                                    // request error all edit the local fallback list
                                                    // instead. Each of the three paths ends in goToEdit.
                                                    if (customerServiceParam != null && !TextUtils.isEmpty(customerServiceParam.serviceDetails)) {
                                                        List<MoreServiceItem> newList = JsonUtils.fromJson(customerServiceParam.serviceDetails, new TypeToken<List<MoreServiceItem>>() {
                                                        }.getType());
                                                        customeServiceListAdpter.addDatas(newList);
                                                        goToEdit();
                                                    } else {
                                                        customeServiceListAdpter.addDatas(list);
                                                        goToEdit();
                                                    }

                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Exception {
                                                    customeServiceListAdpter.addDatas(list);
                                                    goToEdit();
                                                }
                                            }));
                                }
                            });
                        }
                    }
                }));
        //取消编辑
        disposables.add(RxView.clicks(cancel_edit_tv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Goes through onBackPressed so changed edits still prompt to save before
                        // the screen closes.
                        onBackPressed();
                    }
                }));

        //保存到服务器
        disposables.add(RxView.clicks(save_edit_tv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        saveToServer();
                    }
                }));
    }

    /**
     * initAdapter must come first: initMyServiceData does nothing while the strip adapter is null.
     */
    private void initCustomerService() {
        initAdapter();
        initMyServiceData();
    }


    /**
     * Passes true, so the startup list wins whenever it has items.
     */
    private void initMyServiceData() {
        if (customeServiceListAdpter != null) {
            List<MoreServiceItem> list = getCustomerListData(true);
            customeServiceListAdpter.addDatas(list);
        }
    }

    /**
     * Attached to the edit grid in initAdapter; drags reorder the data inside dragAdapter through
     * its callback.
     */
    private ItemTouchHelper touchHelper;
    /**
     * Holds the list being edited. saveToServer uploads getDatas(), and ifCustomDataChanged
     * compares getOriginDatas() with the list editing started from.
     */
    private DragAdapter dragAdapter;

    /**
     * The strip is an 8-column grid, and the edit grid is 4 columns with a matching 4-column
     * decoration spaced by 1.6 dp converted to pixels. Clicks in the edit grid come back here
     * through onEditItemClick.
     */
    private void initAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 8);
        customServiceRecycleView.setLayoutManager(gridLayoutManager);
        customeServiceListAdpter = new CustomeServiceListAdpter(this);
        customServiceRecycleView.setAdapter(customeServiceListAdpter);

        dragAdapter = new DragAdapter();
        customServiceEditRecycleView.setAdapter(dragAdapter);

        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(4, ScreenUtil.dip2px(this, 1.6f), false);
        customServiceEditRecycleView.addItemDecoration(decoration);
        customServiceEditRecycleView.setLayoutManager(new GridLayoutManager(this, 4));
        touchHelper = new ItemTouchHelper(new CustomerServiceTouchHelperCallback(dragAdapter));
        touchHelper.attachToRecyclerView(customServiceEditRecycleView);
        dragAdapter.setOnEditItemClickListener(this);
        setScrollEnable(isEditState);
    }

    /**
     * Lookup order: the startup list itself, not a copy, when ifUseDefault is set and it has
     * items. Logged-in users then get the per-user cache (key "user_customer_service$$" plus user
     * id) if it has items, else the shared default cache. The startup list is used if the result
     * is still empty. Example: logged out, ifUseDefault false, five startup items gives a new list
     * holding those five; with no startup items the result is empty.
     */
    private List<MoreServiceItem> getCustomerListData(boolean ifUseDefault) {
        if (ifUseDefault && this.moreServiceItems != null && this.moreServiceItems.size() > 0) {
            return this.moreServiceItems;
        }
        boolean hasLogin = AppProxy.getInstance().getUserManager().isLogin();
        ArrayList<MoreServiceItem> list = new ArrayList<>();
        List<MoreServiceItem> defaultShortcutList;
        if (hasLogin) {
            String userId = AppProxy.getInstance().getUserManager().getUserId();
            String CACHE_LATEST_USER_KEY_USER_CUSTOMER_SERVICE = "user_customer_service$$" + userId;

            //拿缓存
            CacheCustomerServiceBean serviceBean = (CacheCustomerServiceBean) ACache.get(getApplicationContext()).getAsObject(CACHE_LATEST_USER_KEY_USER_CUSTOMER_SERVICE);

            if (serviceBean != null && serviceBean.datas != null && serviceBean.datas.size() != 0) {
                //拿个人的常用服务缓存
                if (serviceBean.datas != null) {
                    list.addAll(serviceBean.datas);
                }

            } else {
                //拿公有的默认缓存
                Object object = ACache.get(getApplicationContext()).getAsObject("user_default_service$$");
                // The check skips a missing cache entry (null) or a value of another type; the
                // element type of the list is not checked.
                if (object instanceof ArrayList) {
                    defaultShortcutList = (List<MoreServiceItem>) object;
                    list.addAll(defaultShortcutList);
                }
            }
        }
        if (list.isEmpty() && this.moreServiceItems != null) {
            list.addAll(this.moreServiceItems);
        }
        return list;
    }


    /**
     * Same list object goToEdit passed to both adapters; null until the first edit, so
     * ifCustomDataChanged reports no change before editing starts.
     */
    private List<MoreServiceItem> originMoreServiceItems;

    /**
     * false shows the strip and normal toolbar, true shows the edit grid; refreshPage and mAdapter
     * both read it.
     */
    private boolean isEditState = false;

    /**
     * Toggles the mode, so a second call returns to normal. The strip adapter's data list is
     * handed to mAdapter as the chosen set and to dragAdapter as the edit list, and is kept as the
     * baseline for change detection.
     */
    private void goToEdit() {
        long time = System.currentTimeMillis();
        isEditState = !isEditState;
        refreshPage();
        setScrollEnable(isEditState);
        mAdapter.setEditState(isEditState);
        List<MoreServiceItem> list = customeServiceListAdpter.getDataList();
        mAdapter.setHaveEditList(list);
        mAdapter.notifyDataSetChanged();
        //拖动的数据
        dragAdapter.setDataList(list);
        originMoreServiceItems = list;
        StatisticsManager.getInstance().onEvent("更多服务页-编辑自定义服务");
        time = System.currentTimeMillis();

    }

    /**
     * Forces normal mode without touching the strip's data; each caller sets or redraws the data
     * afterwards.
     */
    private void changeToNomal() {
        isEditState = false;
        refreshPage();
        setScrollEnable(isEditState);
        mAdapter.setEditState(isEditState);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Confirm runs the full save. Discard returns to normal mode and redraws the catalogue without
     * uploading. The dialog is shown through addDialog from the base activity.
     */
    private void showConfirmDialog() {
        SelectReminderDialog dialog = new SelectReminderDialog(this);
        dialog.setCancelText("放弃");
        dialog.setCancelTextColor(R.color.more_service_cancel_color);
        dialog.setConfirmText("保存");
        dialog.setConfirmTextColor(R.color.more_service_save_color);
        dialog.setmTvContext("是否保存已编辑的内容？");
        dialog.setOnSelectedListener(new SelectReminderDialog.OnSelectedListener() {
            @Override
            public void onSelected() {
                saveToServer();
            }

            @Override
            public void onCancel() {
                StatisticsManager.getInstance().onEvent("更多服务页--保存自定义服务", "取消");
                changeToNomal();
                refreshView();
            }
        });
        addDialog(dialog);
    }


    private void saveToServer() {
        // With a non-zero minimum, the edit list needs at least min - 1 items. Example: min 5
        // gives a toast with 4 and a return when 3 items are present, while 4 items go on to
        // upload. A minimum of 0 skips the check.
        if (MoreServiceManager.instance().getMinCount() != 0 && dragAdapter.getDatas().size() < MoreServiceManager.instance().getMinCount() - 1) {
            ToastUtils.toastMsg(String.format(getString(R.string.more_service_min_added), MoreServiceManager.instance().getMinCount() - 1));
            return;
        }
        showLoading();
        ArrayList<MoreServiceItem> datas = dragAdapter.getDatas();
        final ArrayList<MoreServiceItem> datas2 = new ArrayList<>();
        // Every item whose identifier matches this value, compared ignoring case, is left out of
        // the upload; all others keep their order. "allServices" is used when the manager supplies
        // none.
        String cannotEdit = MoreServiceManager.instance().getIdentifierNotEditable();
        if (TextUtils.isEmpty(cannotEdit)) {
            cannotEdit = "allServices";
        }
        for (MoreServiceItem data : datas) {
            if (!cannotEdit.equalsIgnoreCase(data.getIdentifier())) {
                datas2.add(data);
            }
        }
        final String jsonString = GsonUtils.toJson(datas2);
        final long updatedDateTime = System.currentTimeMillis();
        final String userId = AppProxy.getInstance().getUserManager().getUserId();
        // The bean starts with uploadStatus 1. Success changes it to 0 before caching, while a
        // non-token server error caches it with 1, so the cached value shows whether the upload
        // went through.
        final CacheCustomerServiceBean serviceBean = new CacheCustomerServiceBean();
        serviceBean.userId = userId;
        serviceBean.datas = datas2;
        serviceBean.updateTime = updatedDateTime;
        serviceBean.uploadStatus = 1;
        // bindUntilEvent(DESTROY) drops these callbacks if the activity is destroyed before the
        // reply.
        MoreServiceBiz.saveCustomService(datas2).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseRespObserver<Object>() {
            @Override
            public void onSuccess(Object s) {
                super.onSuccess(s);
                ToastUtils.toastMsg(R.string.more_service_saved_success);
                final HashMap<String, String> hm = new HashMap<>();
                hm.put("服务名称", getLabelString(datas2));
                StatisticsManager.getInstance().onEvent("更多服务页--保存自定义服务", "成功", hm);

                dismissLoading();
                changeToNomal();
                customeServiceListAdpter.addDatas(datas2);

                // The saved list replaces the per-user cache entry, and the posted event carries
                // the same bean as JSON.
                serviceBean.uploadStatus = 0;
                String CACHE_LATEST_USER_KEY_USER_CUSTOMER_SERVICE = "user_customer_service$$" + userId;

                ACache.get(DynamicServiceActivity.this.getApplicationContext()).put(CACHE_LATEST_USER_KEY_USER_CUSTOMER_SERVICE, serviceBean);
                BaseEvent event = new BaseEvent("event_save_service_success");
                event.put("serviceSaveData", JsonUtils.toJson(serviceBean, CacheCustomerServiceBean.class));
                EventBus.getDefault().post(event);
            }

            @Override
            public void onV2Error(String code, String msg) {
                super.onV2Error(code, msg);
                dismissLoading();
                changeToNomal();
                StatisticsManager.getInstance().onEvent("更多服务页--保存自定义服务", "失败");
                // Token invalid or kicked: the edit is dropped and nothing is cached for the user.
                // The strip falls back to the shared default cache, or to an empty list when that
                // is missing.
                if ("USER_TOKEN_INVALID".equals(code) || "USER_TOKEN_KICK".equals(code)) {
                    List<MoreServiceItem> defaultShortcutList = (List<MoreServiceItem>) ACache.get(getApplicationContext()).getAsObject("user_default_service$$");
                    ArrayList<MoreServiceItem> list = new ArrayList<>();
                    if (defaultShortcutList != null && defaultShortcutList.size() > 0) {
                        list.addAll(defaultShortcutList);
                    }
                    customeServiceListAdpter.addDatas(list);
                } else {

                    // Any other server error keeps the edit locally: it is cached with
                    // uploadStatus 1, shown in the strip and announced with the same event as a
                    // success.
                    serviceBean.uploadStatus = 1;
                    String CACHE_LATEST_USER_KEY_USER_CUSTOMER_SERVICE = "user_customer_service$$" + userId;

                    ACache.get(DynamicServiceActivity.this.getApplicationContext()).put(CACHE_LATEST_USER_KEY_USER_CUSTOMER_SERVICE, serviceBean);

                    customeServiceListAdpter.addDatas(datas2);

                    BaseEvent event = new BaseEvent("event_save_service_success");
                    event.put("serviceSaveData", JsonUtils.toJson(serviceBean, CacheCustomerServiceBean.class));
                    EventBus.getDefault().post(event);
                }
            }

            // Besides the base handling, only a failure statistic is recorded here.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                StatisticsManager.getInstance().onEvent("更多服务页--保存自定义服务", "失败");
            }
        });
    }


    /**
     * Taps in the catalogue list go to dragAdapter, which owns the edit list.
     */
    @Override
    public void onItemClick(int adapterPositon, int section, MoreServiceItem item, List<MoreServiceItem> customerShortcuts) {
        dragAdapter.onItemClick(adapterPositon, section, item, customerShortcuts);
    }

    /**
     * Taps in the edit grid go the other way, to the catalogue adapter with the item's section.
     */
    @Override
    public void onEditItemClick(int section, MoreServiceItem item) {
        mAdapter.onEditItemClick(section, item);
    }


    /**
     * 若处于编辑状态隐藏 返回搜索
     */
    private void refreshPage() {
        // The two branches are exact opposites. A toolbar view added later must be set in both, or
        // it keeps a stale visibility after a mode switch.
        if (isEditState) {
            iv_back.setVisibility(View.GONE);
            tvSearch.setVisibility(View.GONE);
            editCustomerServiceTv.setVisibility(View.GONE);

            customServiceEditll.setVisibility(View.VISIBLE);
            customServiceRecycleView.setVisibility(View.GONE);
            editCustomerServiceTips.setVisibility(View.VISIBLE);

            cancel_edit_tv.setVisibility(View.VISIBLE);
            title_edit_tv.setVisibility(View.VISIBLE);
            save_edit_tv.setVisibility(View.VISIBLE);
        } else {
            iv_back.setVisibility(View.VISIBLE);
            tvSearch.setVisibility(View.VISIBLE);
            editCustomerServiceTv.setVisibility(View.VISIBLE);

            customServiceEditll.setVisibility(View.GONE);
            customServiceRecycleView.setVisibility(View.VISIBLE);

            cancel_edit_tv.setVisibility(View.GONE);
            title_edit_tv.setVisibility(View.GONE);
            save_edit_tv.setVisibility(View.GONE);
            editCustomerServiceTips.setVisibility(View.GONE);
        }
    }


    /**
     * Assumes the app bar has at least one child. Writing the params back with setLayoutParams is
     * what makes the cleared flags take effect.
     */
    private void setScrollEnable(boolean ifEnable) {
        //禁用AppBar的滚动
        View mAppBarChildAt = appbar_layout.getChildAt(0);
        AppBarLayout.LayoutParams mAppBarParams = (AppBarLayout.LayoutParams) mAppBarChildAt.getLayoutParams();
        mAppBarParams.setScrollFlags(0);
        mAppBarChildAt.setLayoutParams(mAppBarParams);
    }


    private MoreService getMoreData() {
        //获取配置表服务
        final MoreService moreService = ConfigRepository.getInstance().getLocalModel(MoreServiceManager.instance().getConfigId(), MoreService.class);
        return moreService;
    }

    /**
     * The network catalogue cached by updateMoreData wins. Otherwise one section is built per
     * config entry with a non-null svcs, using configId as type and configName as title. This
     * never returns null; with nothing available it returns zero sections, and refreshView then
     * draws nothing.
     */
    private MoreService getMoreDataNew() {
        Object object = ACache.get(getApplicationContext()).getAsObject("online_all_service");
        if (object != null && object instanceof MoreService) {
            return (MoreService) object;
        }
        //获取配置表服务
        final ServiceResponse serviceResponse = ConfigRepository.getInstance().getLocalModel("pasc.smt.moreServices.new", ServiceResponse.class);
        MoreService moreService = new MoreService();
        moreService.sections = new ArrayList<>();
        if (serviceResponse != null && serviceResponse.commonSvc != null) {
            for (ServiceResponse.ServiceType serviceType : serviceResponse.commonSvc) {
                if (serviceType.svcs == null) {
                    continue;
                }
                MoreService.ServiceSection serviceSection = new MoreService.ServiceSection();
                serviceSection.items = serviceType.svcs;
                serviceSection.type = serviceType.configId;
                serviceSection.header = new MoreService.SectionHeader();
                serviceSection.header.title = serviceType.configName;
                moreService.sections.add(serviceSection);
            }
        }
        return moreService;
    }

    /**
     * Builds sections the same way as getMoreDataNew. The result is cached and shown only when it
     * has at least one section, so an empty reply leaves the current page and cache alone. On
     * error the cached catalogue, if any, is shown again.
     */
    private void updateMoreData() {

        disposables.add(MoreServiceBiz.findAllMoreService().observeOn(AndroidSchedulers.mainThread()).subscribe(serviceResponse -> {
            MoreService moreService = new MoreService();
            moreService.sections = new ArrayList<>();
            if (serviceResponse.commonSvc != null) {
                for (ServiceResponse.ServiceType serviceType : serviceResponse.commonSvc) {
                    MoreService.ServiceSection serviceSection = new MoreService.ServiceSection();
                    if (serviceType.svcs == null) {
                        continue;
                    }

                    serviceSection.items = serviceType.svcs;
                    serviceSection.type = serviceType.configId;
                    serviceSection.header = new MoreService.SectionHeader();
                    serviceSection.header.title = serviceType.configName;
                    moreService.sections.add(serviceSection);

                }
            }
            if (moreService.sections.size() > 0) {
                ACache.get(getApplicationContext()).put("online_all_service", moreService);
                parseMoreData(moreService);
            }
        }, throwable -> {
            Object object = ACache.get(getApplicationContext()).getAsObject("online_all_service");
            if (object != null && object instanceof MoreService) {
                parseMoreData((MoreService) object);
            }
        }));

    }

    /**
     * Runs at startup and again on each network result or error fallback, so both steps must
     * handle being called again.
     */
    private void parseMoreData(MoreService moreService) {
        initData(moreService);
        refreshView();
    }

    private class MoreCallBack extends ConfigCallback<MoreService> {
        @Override
        public void onError(String s) {

        }

        @Override
        public void onNext(MoreService moreService) {
            if (moreService != null) {
                parseMoreData(moreService);
            }
        }

    }

    void printTrace() {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        StringBuilder builder = new StringBuilder();
        for (StackTraceElement element : stackTraceElements) {
            builder.append(element.getClassName() + " : " + element.getMethodName());
            builder.append('\n');
        }
        Log.d("yzj", builder.toString());
    }

    /**
     * A null catalogue returns early and keeps the old maps. Only canShow items are kept, and a
     * section with none gets no map entry, so it has no tab and no list entry. Example: sections A
     * (2 shown), B (0), C (1) give tabs A at 0 and C at 1. A repeated section type overwrites the
     * values but keeps its first position.
     */
    private void initData(MoreService moreService) {
        if (moreService == null || moreService.sections == null) {
            return;
        }
        mTypeMap.clear();
        mTypeTitleMap.clear();
        mTitleEventIdMap.clear();
        for (MoreService.ServiceSection section : moreService.sections) {
            List<MoreServiceItem> items = new ArrayList<>();
            for (MoreServiceItem item : section.items) {
                if (item.canShow) {
                    items.add(item);
                }
            }
            if (items.size() <= 0) {
                continue;
            }
            mTypeMap.put(section.type, items);
            mTypeTitleMap.put(section.type, section.header.title);
            mTitleEventIdMap.put(section.header.title, section.header.eventId);
        }

    }


    /**
     * Every view field is assigned here and nowhere else. When the manager hides editing, the edit
     * button and the whole app bar are hidden.
     */
    private void findView() {
        mTabLayout = (TabLayout) findViewById(R.id.outside_tab);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        //编辑自定义服务列表
        customServiceEditRecycleView = (RecyclerView) findViewById(R.id.custom_service_edit_rv);
        //编辑自定义服务区域
        customServiceEditll = (LinearLayout) findViewById(R.id.custom_service_edit_ll);
        //自定义服务列表
        customServiceRecycleView = (RecyclerView) findViewById(R.id.custom_service_rv);
        //编辑自定义服务提示
        editCustomerServiceTips = (TextView) findViewById(R.id.edit_customer_service_tips);
        //编辑自定义服务按钮
        editCustomerServiceTv = (TextView) findViewById(R.id.edit_customer_service_tv);

        iv_back = (ImageView) findViewById(R.id.iv_back);
        //编辑页面的取消
        cancel_edit_tv = (TextView) findViewById(R.id.cancel_edit_tv);
        //编辑页面的标题
        title_edit_tv = (TextView) findViewById(R.id.title_edit_tv);
        //编辑页面保存按钮
        save_edit_tv = (TextView) findViewById(R.id.save_edit_tv);

        coordinator_layout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);

        appbar_layout = (AppBarLayout) findViewById(R.id.appbar_layout);
        behavior_bottom_layout_ll = (LinearLayout) findViewById(R.id.behavior_bottom_layout_ll);
        this.customLayout = findViewById(R.id.custom_service_title_rl);
        iv_back.setOnClickListener(this);
        tvSearch.setOnClickListener(this);

        if (MoreServiceManager.instance().isHideEdit()) {
            editCustomerServiceTv.setVisibility(View.GONE);
            appbar_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Tabs and list share one index: scrolling moves the tab indicator to the first visible
     * adapter position, and selecting a tab scrolls that position to the top. Reselecting a tab
     * scrolls again, so tapping the current tab jumps back to its start.
     */
    private void initView() {

        mAdapter = new DynamicServiceAdapter(mContext, mRecyclerView, mTypeTitleMap, mTypeMap);
        mAdapter.setOnDynamicItemClickListener(this);
        mManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d("gzwy123 onScrolled", "position =" + mManager.findFirstVisibleItemPosition());
                //让标签跟随列表第一个可见项
                mTabLayout.setScrollPosition(mManager.findFirstVisibleItemPosition(), 0, true);
            }
        });
        mTabLayout.setSmoothScrollingEnabled(true);  //是否开启滑动效果
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("gzwy123 ", "onTabSelected =" + tab.getPosition());
                mManager.scrollToPositionWithOffset(tab.getPosition(), 0);
                String title = tab.getText().toString();
                String eventId = mTitleEventIdMap.get(title);
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(eventId)) {

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.d("gzwy123 ", "onTabUnselected =" + tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.d("gzwy123 ", "onTabReselected =" + tab.getPosition());
                mManager.scrollToPositionWithOffset(tab.getPosition(), 0);
            }
        });

    }


    /**
     * Joins titles with ArrayList.toString: titles A and B give "[A, B]"; a null or empty list
     * gives "".
     */
    private String getLabelString(ArrayList<MoreServiceItem> list) {
        if (list != null && list.size() != 0) {
            ArrayList<String> stringList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                MoreServiceItem app = list.get(i);
                String label = app.title;
                stringList.add(label);
            }
            return stringList.toString();
        }
        return "";
    }

    /**
     * With no section types it returns before creating the adapter, so a first empty catalogue
     * leaves the list unset. Otherwise the tabs are rebuilt from scratch each call. Example: types
     * [A, C] with mType "C" adds tab C selected, then moves indicator and list to index 1; with
     * mType "X" it selects A at index 0. After the fallback mType is always in the list, so
     * indexOf never gives -1.
     */
    private void refreshView() {

        List<String> typeList = new ArrayList<>(mTypeTitleMap.keySet());
        if (typeList.size() == 0) {
            return;
        }
        if (mAdapter == null) {
            initView();
        }
        mAdapter.notifyDataSetChanged();
        if (mTabLayout.getChildCount() > 0) {
            mTabLayout.removeAllTabs();
        }

        if (TextUtils.isEmpty(mType) || !mTypeMap.keySet().contains(mType)) {
            //默认选第一个
            mType = typeList.get(0);
        }

        for (String type : typeList) {
            //这里是拿type
            if (type.equals(mType)) {
                //选中
                mTabLayout.addTab(mTabLayout.newTab().setText(mTypeTitleMap.get(type)), true);
            } else {
                mTabLayout.addTab(mTabLayout.newTab().setText(mTypeTitleMap.get(type)), false);
            }
        }

        int mDefaultIndex = 0;
        if (!TextUtils.isEmpty(mType)) {
            mDefaultIndex = typeList.indexOf(mType);
        }

        mTabLayout.setScrollPosition(mDefaultIndex, 0, true);

        mManager.scrollToPositionWithOffset(mDefaultIndex, 0);
    }


    /**
     * Back finishes with no unsaved check; refreshPage hides this button in edit mode. Search does
     * nothing unless the manager has a click listener.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_search) {
            if (MoreServiceManager.instance().getServiceClickListener() != null) {
                MoreServiceManager.instance().getServiceClickListener().searchClick(this);
            }
        }
    }

    /**
     * Runs on every resume: after 300 ms focus moves to the search view and the soft keyboard is
     * hidden.
     */
    @Override
    protected void onResume() {
        super.onResume();
        tvSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvSearch.requestFocus();
                KeyBoardUtil.hideSoftKeyboard(DynamicServiceActivity.this);
            }
        }, 300);
    }


    /**
     * Only the custom sync tag reloads the per-user cache; every other BaseEvent is skipped. Only
     * a non-empty cache replaces the list, and any exception is only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncCustomerServiceDataSucessEvent(final BaseEvent event) {
        if (!"event_custom_sync_service_success".equals(event.getTag())) {
            return;
        }

        try {
            final boolean isLogin = AppProxy.getInstance().getUserManager().isLogin();
            if (isLogin) {
                final String userId = AppProxy.getInstance().getUserManager().getUserId();
                String CACHE_LATEST_USER_KEY_USER_CUSTOMER_SERVICE = "user_customer_service$$" + userId;
                final CacheCustomerServiceBean lastCacheCustomerServiceBean = (CacheCustomerServiceBean) ACache.get(getApplicationContext()).getAsObject(CACHE_LATEST_USER_KEY_USER_CUSTOMER_SERVICE);
                if (lastCacheCustomerServiceBean != null && lastCacheCustomerServiceBean.datas != null && lastCacheCustomerServiceBean.datas.size() > 0) {
                    customeServiceListAdpter.addDatas(lastCacheCustomerServiceBean.datas);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Subscriptions are disposed before unregistering, so no click, load or sync callback runs on
     * a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        disposables.dispose();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }

    /**
     * Prompts only when in edit mode and the list changed. In every other case the screen
     * finishes, including edit mode with no changes, which leaves the page rather than returning
     * to normal view.
     */
    @Override
    public void onBackPressed() {
        if (ifCustomDataChanged()) {
            if (isEditState) {
                showConfirmDialog();
                return;
            }
        }
        finish();

    }

    /**
     * Returns false when either list is null. Otherwise it compares size first, then elements in
     * order with equals. Example: [A, B, C] against [A, C, B] differs at index 1 and returns true,
     * so a reorder alone counts as a change.
     */
    private boolean ifCustomDataChanged() {
        ArrayList<MoreServiceItem> datas = dragAdapter.getOriginDatas();
        if (originMoreServiceItems == null || datas == null) {
            return false;
        }
        if (originMoreServiceItems.size() != datas.size()) {
            return true;
        }

        for (int i = 0; i < originMoreServiceItems.size(); i++) {
            if (!originMoreServiceItems.get(i).equals(datas.get(i))) {
                return true;
            }
        }
        return false;
    }

}
