/*
 * Shows a screen of grouped services with a tab strip, plus a short list of services the user
 * picks, which can be edited by dragging and then saved. Grouped sections load first from a file
 * cache or bundled config, then from the network. The short list comes from local storage, the
 * network, a per-user cache or defaults. Edit mode is driven by isEditState: goToEdit hands the
 * current short list to the drag adapter and the section adapter, and clicks in either adapter are
 * relayed to the other through the listener callbacks. saveToServer uploads the edited list,
 * writes it to the per-user cache and posts an EventBus event.
 */
package com.garneren.business.moreservice.all;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.garneren.business.moreservice.CustomeServiceListAdpter;
import com.garneren.business.moreservice.MoreServiceManager;
import com.garneren.business.moreservice.adapter.AdapterHelper;
import com.garneren.business.moreservice.adapter.CountSectionAdapter;
import com.garneren.business.moreservice.adapter.SectionedSpanSizeLookup;
import com.garneren.business.moreservice.all.data.CacheCustomerServiceBean;
import com.garneren.business.moreservice.all.data.MoreService;
import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.garneren.business.moreservice.all.data.SaveCustomerServiceParam;
import com.garneren.business.moreservice.all.data.ServiceResponse;
import com.garneren.business.moreservice.all.net.MoreServiceBiz;
import com.garneren.business.moreservice.cache.ACache;
import com.garneren.business.moreservice.touchhelper.ItemTouchHelper;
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
import com.garneren.lib.storage.fileDiskCache.FileCacheUtils;
import com.garneren.lib.widget.dialognt.SelectReminderDialog;
import com.pingan.config.ConfigRepository;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the listener for the section adapter, the drag adapter and the back and search views;
 * the two adapter callbacks are what link picking a service in the grouped list with the editable
 * list.
 */
public class DynamicServiceActivitySave extends BaseActivity implements CountSectionAdapter.OnDynamicItemClickListener,DragAdapterNew.OnEditItemClickListener, View.OnClickListener {
    /**
     * Collects the Rx subscriptions made while loading data and handling clicks, so onDestroy can
     * dispose them in one call.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    LinearLayout behavior_bottom_layout_ll;
    AppBarLayout appbar_layout;
    CoordinatorLayout coordinator_layout;
    TextView cancel_edit_tv;
    TextView title_edit_tv;
    TextView save_edit_tv;
    private ItemTouchHelper touchHelper;
    TabLayout mTabLayout;
    RecyclerView mRecyclerView;
    ImageView iv_back;
    TextView tvSearch;
    /**
     * Section type whose tab starts selected; null when the screen is opened through the
     * no-argument actionStart.
     */
    private String mType;
    /**
     * Search hint passed in by the caller; when it is empty, getSearchTextHint may replace it with
     * a value from the service click listener.
     */
    private String searchHint;
    /**
     * The same list instance is handed to CountSectionAdapter in initView, so
     * filterGroupSectionData refills it in place rather than replacing it.
     */
    private List<MoreService.ServiceSection> sections = new ArrayList<>();
    private CountSectionAdapter sectionAdapter;
    AdapterHelper adapterHelper;

    RecyclerView customServiceEditRecycleView;
    LinearLayout customServiceEditll;
    RecyclerView customServiceRecycleView;
    TextView editCustomerServiceTips;
    TextView editCustomerServiceTv;//编辑
    private CustomeServiceListAdpter customeServiceListAdpter;
    private DragAdapterNew dragAdapter;
    /**
     * Edit list captured when editing starts; ifCustomDataChanged compares it with the drag
     * adapter's origin data to decide whether leaving should ask about saving.
     */
    private List<MoreServiceItem> originMoreServiceItems;

    /**
     * Service list loaded locally or from the network after passing through Util.addMore; it is
     * also the last fallback in getCustomerListData.
     */
    private List<MoreServiceItem> moreServiceItems= new ArrayList<>();
    /**
     * True while the editable grid is shown; goToEdit flips it and changeToNomal clears it.
     */
    private boolean isEditState=false;
    /**
     * Key for the file cache holding the grouped sections, written only after a network result
     * with at least one section.
     */
    private final String SECTION_GROUP_KEY = "SECTION_GROUP_KEY";

    /**
     * Opens the screen without extras, so no tab is preselected and the default hint is used
     * unless the service click listener supplies one.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, DynamicServiceActivitySave.class);
        context.startActivity(intent);
    }

    /**
     * onInit reads these extras back under the same MORE_TYPE and SEARCH_HINT keys.
     */
    public static void actionStart(Context context, String moreType, String searchHint) {
        Intent intent = new Intent(context, DynamicServiceActivitySave.class);
        intent.putExtra("MORE_TYPE", moreType);
        intent.putExtra("SEARCH_HINT", searchHint);
        context.startActivity(intent);
    }

    @Override
    protected int layoutResId() {
        return R.layout.more_service_activity_dynamic_service;
    }

    @Override
    protected void onInit(@Nullable Bundle bundle) {
        StatusBarUtils.setStatusBarColor(this, true);
        // Views must be found and the section adapter built before any loading starts, because the
        // async callbacks below use sectionAdapter, adapterHelper and the tab layout.
        findView();
        initView();
        // Guarded so a repeated onInit does not register the same subscriber twice, which EventBus
        // rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Read before the loads start, so refreshTab and getSearchTextHint see the caller's
        // values.
        mType = getIntent().getStringExtra("MORE_TYPE");
        searchHint = getIntent().getStringExtra("SEARCH_HINT");
        // 分组数据请求（本地缓存后再请求网络）
        getLocalGroupSections();
        getSearchTextHint();
        // Runs before local data arrives, so moreServiceItems is still empty here and the first
        // list shown comes from the per-user or default cache.
        initCustomerService();
        initListener();
        // Replaces the list shown by initCustomerService once local or network data arrives.
        getLocalServiceData();//本地服务数据
    }


    /**
     * Reads the stored service list. An empty result falls through to getNetServiceData; otherwise
     * the list goes through Util.addMore and is shown. Errors are ignored, which leaves whatever
     * initCustomerService showed.
     */
    private void getLocalServiceData() {
        disposables.add(MoreServiceManager.instance().getLocalServiceList().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<MoreServiceItem>>() {
            @Override
            public void accept(List<MoreServiceItem> items) {
                if(items.size()==0){
                    getNetServiceData();
                }else{
                    moreServiceItems = Util.addMore(items);
                    initMyServiceData();
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {

            }
        }));
    }

    /**
     * Fetches the latest list; an empty response and a failure both fall back to
     * MoreServiceManager's default items, so either outcome refills the short list.
     */
    private void getNetServiceData() {
        Disposable disposable = MoreServiceManager.instance().getLatestServiceList().observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    if(items.size()==0){
                        moreServiceItems = Util.addMore(MoreServiceManager.instance().getDefaultServiceItems());
                        initMyServiceData();
                    }else{
                        moreServiceItems = Util.addMore(items);
                        initMyServiceData();
                    }
                }, throwable -> {
                    moreServiceItems = Util.addMore(MoreServiceManager.instance().getDefaultServiceItems());
                    initMyServiceData();
                });
        disposables.add(disposable);
    }
    /**
     * The caller's hint wins over the string resource. When there is no caller hint and a service
     * click listener is registered, the subscription stores the emitted hintTip value in
     * searchHint and sets it as the hint.
     */
    private void getSearchTextHint() {
        // Does nothing if the search view was not found in the layout.
        if (tvSearch == null) {
            return;
        }
        String hint = getString(R.string.more_service_tip);
        if (!TextUtils.isEmpty(searchHint)) {
            hint = searchHint;
        } else if (MoreServiceManager.instance().getServiceClickListener() != null) {
            // 获取提示语
            disposables.add(MoreServiceManager.instance().getServiceClickListener().hintTip().subscribe(s -> {
                searchHint = s;
                tvSearch.setHint(s);
            }));
        }
        tvSearch.setHint(hint);
    }

    private void initListener() {
        // Each button uses throttleFirst, so taps within one second of an accepted tap are
        // dropped; a double tap cannot enter edit mode twice or save twice.
        disposables.add(RxView.clicks(editCustomerServiceTv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                boolean hasLogin = AppProxy.getInstance().getUserManager().isLogin();
                // A logged-in user starts editing at once from cache or local data; otherwise
                // editWithLogin goes through the login interceptor first.
                if(hasLogin){
                    List<MoreServiceItem> customerList = getCustomerListData(false);
                    customeServiceListAdpter.addDatas(customerList);
                    goToEdit();
                }else {
                    editWithLogin();
                }
            }
        }));

        disposables.add(RxView.clicks(cancel_edit_tv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // Cancel takes the same path as the back button, so unsaved edits bring up the
                // save prompt.
                onBackPressed();

            }
        }));

        disposables.add(RxView.clicks(save_edit_tv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                saveToServer();
            }
        }));

    }



    /**
     * Starts the interceptor with needLogin set. Its callback first computes the local fallback
     * list, then asks the server for the saved custom list. A non-empty serviceDetails JSON string
     * is parsed into items and used; a null reply, an empty string or a request error uses the
     * local fallback. Each path ends in goToEdit.
     */
    private void editWithLogin() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("needLogin", "true");
        InterceptorUtil.instance().startService(this,"", hashMap, (activity, url, params) -> {
            List<MoreServiceItem> customerList = getCustomerListData(false);
            disposables.add(MoreServiceBiz.findCustomService().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SaveCustomerServiceParam>() {
                @Override
                public void accept(SaveCustomerServiceParam s) {
                    if(null != s && !TextUtils.isEmpty(s.serviceDetails)) {
                        List<MoreServiceItem> list = (List<MoreServiceItem>) JsonUtils.fromJson(s.serviceDetails, new TypeToken<List<MoreServiceItem>>() {
                        }.getType());
                        customeServiceListAdpter.addDatas(list);
                        goToEdit();
                    }else {
                        customeServiceListAdpter.addDatas(customerList);
                        goToEdit();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    customeServiceListAdpter.addDatas(customerList);
                    goToEdit();
                }
            }));
        });
    }

    private void initCustomerService() {
        // The adapters must exist before initMyServiceData fills the display list.
        initAdapter();
        initMyServiceData();

    }

    /**
     * Uses getCustomerListData(true), so once moreServiceItems is non-empty it is shown as is,
     * ahead of any cached custom list.
     */
    private void initMyServiceData(){
        if(customeServiceListAdpter != null){
            List<MoreServiceItem> customerListData = getCustomerListData(true);
            customeServiceListAdpter.addDatas(customerListData);
        }
    }

    private void initAdapter() {
        // The display grid uses 8 spans. The edit grid uses 4 spans with a spacing decoration and
        // an ItemTouchHelper whose callback wraps the drag adapter, so items can be dragged to
        // reorder.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 8);
        customServiceRecycleView.setLayoutManager(gridLayoutManager);
        customeServiceListAdpter = new CustomeServiceListAdpter(this);
        customServiceRecycleView.setAdapter(customeServiceListAdpter);
        /*===============编辑自定义服务========================*/
        dragAdapter = new DragAdapterNew();
        customServiceEditRecycleView.setAdapter(dragAdapter);
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(4, ScreenUtil.dip2px(this,1.6f),
                false);
        customServiceEditRecycleView.addItemDecoration(gridSpacingItemDecoration);
        customServiceEditRecycleView.setLayoutManager(new GridLayoutManager(this, 4));
        touchHelper = new ItemTouchHelper(new CustomerServiceTouchHelperCallbackNew(dragAdapter));
        touchHelper.attachToRecyclerView(customServiceEditRecycleView);

        // Taps in the edit grid come back to onEditItemClick.
        dragAdapter.setOnEditItemClickListener(this);
        setScrollEnable(isEditState);
    }


    /**
     * Picks the short list in priority order. With isUseDefault and a non-empty moreServiceItems,
     * that field itself is returned. Otherwise a new list is filled from the logged-in user's
     * cache under user_customer_service$$ plus the user id, else from the default list cached
     * under user_default_service$$, and finally from moreServiceItems. A logged-out user skips
     * both caches. Example: logged in, empty user cache, default cache of 6 items gives those 6.
     */
    private List<MoreServiceItem> getCustomerListData(boolean isUseDefault) {

        if(isUseDefault){//第一次进入默认了已排好序的服务名单
           if(null != moreServiceItems && moreServiceItems.size()>0){
               return moreServiceItems;
           }
        }
        boolean hasLogin = AppProxy.getInstance().getUserManager().isLogin();
        ArrayList<MoreServiceItem> customerList = new ArrayList<>();
        if(hasLogin){//处于登录状态
            String userId = AppProxy.getInstance().getUserManager().getUserId();
            String cacheKey = "user_customer_service$$"+userId;
            CacheCustomerServiceBean cacheCustomerServiceBean =
                    (CacheCustomerServiceBean) ACache.get(getApplicationContext()).getAsObject(cacheKey);
            if (cacheCustomerServiceBean != null && cacheCustomerServiceBean.datas !=null && cacheCustomerServiceBean.datas.size() != 0) {//使用缓存中的自定义服务
                customerList.addAll(cacheCustomerServiceBean.datas);
            }else{//采用辖区默认服务
                Object asObject = ACache.get(getApplicationContext()).getAsObject("user_default_service$$");
                // instanceof also rules out null, so a missing default cache leaves the list
                // empty.
                if(asObject instanceof ArrayList ){
                    ArrayList<MoreServiceItem> defaultShortcutList= (ArrayList<MoreServiceItem>) asObject;
                    customerList.addAll(defaultShortcutList);
                }
            }

        }

        if (customerList.isEmpty()) {//使用本地默认的服务列表
            if (null != moreServiceItems) {
                customerList.addAll(moreServiceItems);
            }
        }

        return customerList;
    }
    /*进入编辑*/
    private void goToEdit() {
        // Toggled with XOR; from the normal state it becomes true.
        isEditState ^= true;
        refreshPage();
        setScrollEnable(isEditState);
        // The display adapter's current list becomes the input for both the section adapter and
        // the drag adapter, and is kept in originMoreServiceItems for the change check on back.
        List<MoreServiceItem> dataList =  customeServiceListAdpter.getDataList();
        sectionAdapter.setHaveEditList(dataList,true);
        sectionAdapter.notifyDataSetChanged();
        dragAdapter.setDataList(dataList);
        originMoreServiceItems = dataList;

        StatisticsManager.getInstance().onEvent("更多服务页-编辑自定义服务");
    }

    /*取消或保存后*/
    private void changeToNomal() {
        // Leaves edit mode and passes the section adapter no edit list; the display grid is not
        // touched here.
        isEditState = false;
        refreshPage();
        setScrollEnable(isEditState);

        sectionAdapter.setHaveEditList(null,false);

    }
    private void showConfirmDialog() {
        // Asks whether to keep the edits: confirm saves through saveToServer, while cancel records
        // a statistic and leaves edit mode without saving. The dialog is shown through addDialog.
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
            }
        });
        addDialog(dialog);
    }

    private void saveToServer() {
        //校验至少多少服务数
        if (MoreServiceManager.instance().getMinCount() != 0 && dragAdapter.getDatas().size() < MoreServiceManager.instance().getMinCount() - 1) {
            ToastUtils.toastMsg(String.format(getString(R.string.more_service_min_added), MoreServiceManager.instance().getMinCount() - 1));
            return;
        }

        showLoading();
        ArrayList<MoreServiceItem> datas = dragAdapter.getDatas();
        ArrayList<MoreServiceItem> allCustomServices = new ArrayList<>();
        // Items whose identifier matches the non-editable identifier are dropped, ignoring case,
        // with allServices as the default; an item with a null identifier does not match and is
        // kept.
        String identifierNotEditable = MoreServiceManager.instance().getIdentifierNotEditable();
        if (TextUtils.isEmpty(identifierNotEditable)) {
            identifierNotEditable = "allServices";
        }
        for (MoreServiceItem moduleSectionItem : datas) {
            if (!(identifierNotEditable.equalsIgnoreCase(moduleSectionItem.getIdentifier()))) {
                allCustomServices.add(moduleSectionItem);
            }
        }
        long updatedDateTime = System.currentTimeMillis();
        String userId = AppProxy.getInstance().getUserManager().getUserId();
        // uploadStatus starts at 1 and becomes 0 only after a successful upload, so the cached
        // bean records whether the server has the list.
        CacheCustomerServiceBean customerServiceBean = new CacheCustomerServiceBean();
        customerServiceBean.userId = userId;
        customerServiceBean.datas = allCustomServices;
        customerServiceBean.updateTime = updatedDateTime;
        customerServiceBean.uploadStatus = 1;

        // Bound to the DESTROY event instead of being added to disposables, so the request is
        // dropped when the activity is destroyed.
        MoreServiceBiz.saveCustomService(allCustomServices)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseRespObserver<Object>() {
                    @Override
                    public void onSuccess(Object s) {
                        // On success the display grid shows the saved list, and both the per-user
                        // cache and the EventBus event carry uploadStatus 0.
                        super.onSuccess(s);
                        ToastUtils.toastMsg(R.string.more_service_saved_success);
                        HashMap<String, String> hm = new HashMap<>();
                        hm.put("服务名称", getLabelString(allCustomServices));
                        StatisticsManager.getInstance().onEvent("更多服务页--保存自定义服务", "成功", hm);
                        dismissLoading();
                        changeToNomal();
                        customeServiceListAdpter.addDatas(allCustomServices);
                        customerServiceBean.uploadStatus = 0;
                        String cacheKey = "user_customer_service$$"+userId;
                        ACache.get(getApplicationContext()).put(cacheKey, customerServiceBean);
                        BaseEvent baseEvent = new BaseEvent("event_save_service_success");
                        baseEvent.put("serviceSaveData", JsonUtils.toJson(customerServiceBean, CacheCustomerServiceBean.class));
                        EventBus.getDefault().post(baseEvent);

                    }

                    @Override
                    public void onV2Error(String errCode, String errMsg) {
                        super.onV2Error(errCode, errMsg);
                        dismissLoading();
                        changeToNomal();
                        StatisticsManager.getInstance().onEvent("更多服务页--保存自定义服务", "失败");
                        // For an invalid or kicked-out token the grid falls back to the cached
                        // default list, or to an empty list when none is cached; nothing is
                        // written to the user cache.
                        if ("USER_TOKEN_INVALID".equals(errCode) || "USER_TOKEN_KICK".equals(errCode)) {//Token失效或者踢人下线
                            List<MoreServiceItem> defaultCache = (List<MoreServiceItem>) ACache.get(getApplicationContext()).getAsObject("user_default_service$$");
                            ArrayList<MoreServiceItem> refreshList = new ArrayList<>();
                            if (defaultCache != null && defaultCache.size() > 0) {
                                refreshList.addAll(defaultCache);
                            }
                            customeServiceListAdpter.addDatas(refreshList);
                        } else {//自定义接口失败，需要做容错处理
                            // Any other server error still keeps the edit locally with
                            // uploadStatus 1 and posts the same success event, so listeners
                            // receive the list although the upload failed.
                            customerServiceBean.uploadStatus = 1;
                            String cacheKey = "user_customer_service$$"+userId;
                            ACache.get(getApplicationContext()).put(cacheKey, customerServiceBean);
                            customeServiceListAdpter.addDatas(allCustomServices);
                            BaseEvent baseEvent = new BaseEvent("event_save_service_success");
                            baseEvent.put("serviceSaveData", JsonUtils.toJson(customerServiceBean, CacheCustomerServiceBean.class));
                            EventBus.getDefault().post(baseEvent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors outside the v2 error path record the failure statistic after the
                        // base handling.
                        super.onError(e);
                        StatisticsManager.getInstance().onEvent("更多服务页--保存自定义服务", "失败");
                    }
                });
    }

    @Override
    public void onItemClick(int type, int postion, MoreServiceItem moreServiceItem, List<MoreServiceItem> selectedServicesList) {
        // A tap in the grouped list is relayed to the drag adapter with its type, position, item
        // and selected list unchanged.
        dragAdapter.onItemClick(type,postion,moreServiceItem,selectedServicesList);
    }

    @Override
    public void onEditItemClick(int postion, MoreServiceItem moduleSectionItem) {
        // The reverse relay: a tap in the edit grid goes to the section adapter with its position
        // and item.
        sectionAdapter.onEditItemClick(postion,moduleSectionItem);
    }



    /*进入编辑页面刷新布局和逻辑*/
    private void refreshPage() {
        // Edit mode hides back, search and the edit button and shows the editable grid, the tips
        // and the cancel, title and save bar; normal mode is the exact inverse.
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

    /*控制列表滚动状态*/
    private void setScrollEnable(boolean isEdit) {
        // Sets the scroll flags of the app bar's first child to 0 in both states, so that child
        // does not scroll away with the list.
        View mAppBarChildAt = appbar_layout.getChildAt(0);
        AppBarLayout.LayoutParams mAppBarParams = (AppBarLayout.LayoutParams) mAppBarChildAt.getLayoutParams();
        mAppBarParams.setScrollFlags(0);
        mAppBarChildAt.setLayoutParams(mAppBarParams);
    }
    private void getLocalGroupSections() {
        // Loads the grouped sections off the main thread. The file cache under SECTION_GROUP_KEY
        // comes first; otherwise the bundled config model is converted, skipping service types
        // whose svcs is null. The result is filtered and shown on the main thread, and errors are
        // ignored. The network request starts right after, without waiting for this one.
        disposables.add(Single.create((SingleOnSubscribe<MoreService>)emitter -> {
           MoreService moreService = new MoreService();
           MoreService moreServiceTmp = FileCacheUtils.getModelSync(SECTION_GROUP_KEY, MoreService.class);
           if (moreServiceTmp != null) {
               moreService = moreServiceTmp;
           }else{
               // With neither the cache nor the config, an empty section list is emitted, which
               // leaves the tab strip empty.
               ServiceResponse serviceResponse = ConfigRepository.getInstance()
                       .getLocalModel("pasc.smt.moreServices.new", ServiceResponse.class);
               moreService.sections = new ArrayList<>();
               if(serviceResponse != null&&serviceResponse.commonSvc != null){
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
           }
            emitter.onSuccess(moreService);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(moreService -> {
                    filterGroupSectionData(moreService);
                }, throwable -> {
                }));

        getNetGroupSections();
    }

    private void getNetGroupSections() {
        // Converts the network response the same way as the config fallback; a result with no
        // sections is neither cached nor shown, so the locally loaded sections stay on screen.
        disposables.add(MoreServiceBiz.findAllMoreService()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serviceResponse -> {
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
                        FileCacheUtils.put(SECTION_GROUP_KEY, moreService);
                        filterGroupSectionData(moreService);
                    }
                }, throwable -> {
                }));
    }
    private void filterGroupSectionData(MoreService moreService) {
        // Keeps only items with canShow set, replacing each section's items in the given
        // MoreService, then refills the shared sections list and refreshes the adapter, the scroll
        // helper and the tabs. Example: a section of 5 items with 2 hidden ends with 3; a section
        // whose items are all hidden stays as an empty section.
        if (moreService == null||moreService.sections == null) {
            return;
        }
        sections.clear();
        for (MoreService.ServiceSection section : moreService.sections) {
            List<MoreServiceItem> tempList = new ArrayList<>();
            for (MoreServiceItem item : section.items) {
                if (item.canShow) {
                    tempList.add(item);
                }
            }
            section.items = tempList;
        }
        sections.addAll(moreService.sections);
        sectionAdapter.notifyDataSetChanged();
        adapterHelper.updateData(sections);
        refreshTab();
    }
    private void findView() {
        // Looks up every view the screen uses; back and search taps go to onClick.
        mTabLayout = findViewById(R.id.outside_tab);
        mRecyclerView = findViewById(R.id.recycler_view);
        tvSearch = findViewById(R.id.tv_search);

        customServiceEditRecycleView = findViewById(R.id.custom_service_edit_rv);
        customServiceEditll = (LinearLayout) findViewById(R.id.custom_service_edit_ll);
        customServiceRecycleView = findViewById(R.id.custom_service_rv);
        editCustomerServiceTips = findViewById(R.id.edit_customer_service_tips);
        editCustomerServiceTv = findViewById(R.id.edit_customer_service_tv);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        cancel_edit_tv = findViewById(R.id.cancel_edit_tv);
        title_edit_tv = findViewById(R.id.title_edit_tv);
        save_edit_tv = findViewById(R.id.save_edit_tv);
        coordinator_layout = findViewById(R.id.coordinator_layout);
        appbar_layout = findViewById(R.id.appbar_layout);
        behavior_bottom_layout_ll = findViewById(R.id.behavior_bottom_layout_ll);

        iv_back.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
    }
    private void initView() {
        // sections is shared by reference with the adapter, so in-place changes reach it once
        // notifyDataSetChanged runs.
        sectionAdapter = new CountSectionAdapter(this, mRecyclerView, sections, 8);
        sectionAdapter.setOnDynamicItemClickListener(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        // The lookup takes its per-position span sizes from the section adapter on a 4-span grid.
        SectionedSpanSizeLookup lookup = new SectionedSpanSizeLookup(sectionAdapter, layoutManager);
        layoutManager.setSpanSizeLookup(lookup);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(sectionAdapter);
        // AdapterHelper links the tabs and the list in both directions: its callback moves the tab
        // indicator to the index it reports, and selecting or reselecting a tab scrolls the list
        // to that index.
        adapterHelper = new AdapterHelper(layoutManager, mRecyclerView);
        adapterHelper.setCallback(index -> mTabLayout.setScrollPosition(index, 0, true));
        mTabLayout.setSmoothScrollingEnabled(true);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                adapterHelper.selectIndex(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                adapterHelper.selectIndex(tab.getPosition());
            }
        });
    }
    private void refreshTab() {
        // Existing tabs are removed before the tabs are rebuilt from sections.
        if (mTabLayout.getChildCount() > 0) {
            mTabLayout.removeAllTabs();
        }
        for (int i = 0; i < sections.size(); i++) {
            MoreService.ServiceSection section = sections.get(i);
            String type = section.type;
            // A section with no header or an empty type gets no tab; a section whose type equals
            // mType becomes the selected tab.
            if (section.header == null || TextUtils.isEmpty(type)) {
                continue;
            }
            mTabLayout.addTab(mTabLayout.newTab().setText(section.header.title), type.equals(mType));
        }
    }

    private String getLabelString(ArrayList<MoreServiceItem> datas) {
        // Joins the titles with List.toString, so titles A and B give [A, B]; null or empty input
        // gives an empty string.
        if (datas == null||datas.size() == 0) {
            return "";
        }
        ArrayList<String> titleList = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            MoreServiceItem moduleSectionItem = datas.get(i);
            String title = moduleSectionItem.title;
            titleList.add(title);
        }
       return titleList.toString();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            // Back finishes directly without the save check; the back icon is hidden while
            // editing.
            finish();
        } else if (view.getId() == R.id.tv_search) {
            if(MoreServiceManager.instance().getServiceClickListener()!= null){
                MoreServiceManager.instance().getServiceClickListener().searchClick(this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a 300 ms delay the search view takes focus and the soft keyboard is hidden, so
        // focus lands there without the keyboard opening.
        tvSearch.postDelayed(()->{
            tvSearch.requestFocus();
            KeyBoardUtil.hideSoftKeyboard(this);
        }, 300);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncCustomerServiceDataSucessEvent(BaseEvent event){
        String tag = event.getTag();
        // Only events with this tag reload the list from the per-user cache. Every other
        // BaseEvent is skipped.
        if(!"event_custom_sync_service_success".equals(tag)){
            return;
        }
        try {
            // Only a logged-in user with a non-empty cached list updates the grid; any exception
            // while reading the cache is printed and ignored.
            boolean hasLogin = AppProxy.getInstance().getUserManager().isLogin();
            if(hasLogin){//处于登录状态
                String userId = AppProxy.getInstance().getUserManager().getUserId();
                String cacheKey = "user_customer_service$$"+userId;
                CacheCustomerServiceBean cacheCustomerServiceBean =
                        (CacheCustomerServiceBean) ACache.get(getApplicationContext()).getAsObject(cacheKey);
                if (cacheCustomerServiceBean != null && cacheCustomerServiceBean.datas !=null && cacheCustomerServiceBean.datas.size() > 0) {//使用缓存中的自定义服务
                    customeServiceListAdpter.addDatas(cacheCustomerServiceBean.datas);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes all pending loads and click streams before unregistering from EventBus.
        disposables.dispose();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        // The prompt appears only in edit mode when the edit list differs from its starting state;
        // otherwise the screen closes and the edits are dropped.
        boolean ifCustomDataChanged = ifCustomDataChanged(); //是否改变编辑服务数据
        if(ifCustomDataChanged&&isEditState){//弹出保存提示
            showConfirmDialog();
        }else{
            finish();
        }

    }

    /*判断是否对编辑的服务进行了操作*/
    private boolean ifCustomDataChanged() {
        // The comparison follows order and uses MoreServiceItem.equals. A different size or any
        // differing position counts as a change, and a missing list on either side counts as no
        // change. Example: swapping two items is a change even with the same members.
        ArrayList<MoreServiceItem> serviceItems = dragAdapter.getOriginDatas();
        if(originMoreServiceItems==null||serviceItems==null){
            return false;
        }
        if( originMoreServiceItems.size()!=serviceItems.size()){
            return true;
        }
        for (int i = 0; i < originMoreServiceItems.size(); i++) {
            if(!originMoreServiceItems.get(i).equals(serviceItems.get(i))){
                return true;
            }
        }

        return false;
    }
}
