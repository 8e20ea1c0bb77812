/*
 * Holds process-wide settings for the more-services feature in one lazily created instance. It
 * also moves the user's chosen service list between the server, per-user ACache entries and a file
 * cache. init must run first: it stores the Application used by every cache access, copies the
 * ConfigBuilder options and configures ConfigRepository. getLatestServiceList fetches the server
 * record, reconciles it with local data in flatMapConver, persists it through saveServiceData, and
 * writes the final list to the file cache that getLocalServiceList reads. The adapter reads the
 * click listener and the not-editable identifier through the getters.
 */
package com.garneren.business.moreservice;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.garneren.business.moreservice.all.DynamicServiceActivity;
import com.garneren.business.moreservice.all.data.CacheCustomerServiceBean;
import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.garneren.business.moreservice.all.data.SaveCustomerServiceParam;
import com.garneren.business.moreservice.all.net.MoreServiceBiz;
import com.garneren.business.moreservice.cache.ACache;
import com.garneren.business.moreservice.utils.Util;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.util.JsonUtils;
import com.garneren.lib.storage.fileDiskCache.FileCacheUtils;
import com.pingan.config.ConfigRepository;
import com.pingan.config.callback.IConfigCryption;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索和更多 共同数据管理
 */
public class MoreServiceManager {

    public static final String ServiceResponseKey = "ServiceResponseKey";

    /**
     * getLatestServiceList writes the file cache under this key and getLocalServiceList reads from
     * it, so both must keep using the same key.
     */
    private static final String MoreServiceManagerKey= "MoreServiceManagerKey" ; //Key文件名称

    /**
     * The constructor is private, so the only instance is the one held by Single.
     */
    private MoreServiceManager(){}

    public static MoreServiceManager instance(){
        return MoreServiceManager.Single.instance;
    }

    private String identifierNotEditable;
    private List<MoreServiceItem> defaultServiceItems;//默认的配置
    private List<MoreServiceItem> moreServiceItems = new ArrayList<>();//最终显示的服务线
    private ServiceClickListener serviceClickListener;
    private String searchHint;
    private String configId;

    private int maxCount;
    private int minCount;

    private boolean hideEdit;//是否隐藏编辑功能 默认显示

    private Application application;

    /**
     * Holder idiom: the instance is built when Single is first initialized, which happens on the
     * first instance() call, and class initialization runs only once.
     */
    private static final class Single {
        private static MoreServiceManager instance = new MoreServiceManager();
    }

    /**
     * Each call overwrites every option, so calling init again replaces the earlier configuration.
     * It must precede any cache access because those methods read application.
     */
    public void init(Application context, ConfigBuilder builder){
        application = context;
        this.identifierNotEditable = builder.identifierNotEditable;
        this.serviceClickListener = builder.serviceClickListener;
        this.defaultServiceItems = builder.defaultServiceItems;
        this.searchHint = builder.searchHint;
        this.configId = builder.configId;
        this.maxCount = builder.maxCount;
        this.minCount = builder.minCount;
        this.hideEdit = builder.hideEdit;
        initConfig(context);
    }

    /**
     * Replaces the contents of the displayed list in place instead of swapping the reference, so
     * callers already holding it from getDefaultServiceItems see the new items. Passing null
     * leaves the list empty.
     */
    public void setDefaultServiceItems(List<MoreServiceItem> defaultServiceItems) {
        this.moreServiceItems.clear();
        if (defaultServiceItems != null) {
            this.moreServiceItems.addAll(defaultServiceItems);
        }
    }

    private void initConfig(Application context){
        boolean isDebug = false;
        if (context.getApplicationInfo() != null) {
            // Debug mode follows the app's debuggable flag and is passed to ConfigRepository as
            // "1" or "0".
            isDebug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        String appVersionName = "";
        // If the package lookup fails, the version name stays empty and setup still continues.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        String appId = context.getPackageName();
        ConfigRepository.getInstance().initConfig(context,
                appVersionName,
                appId,
                null,
                isDebug ? "1" : "0",
                AppProxy.getInstance().getHost(),
                new IConfigCryption() {
                    @Override
                    public String encrypt(String s) {
                        return null;
                    }

                    @Override
                    public String decrypt(String s) {
                        return null;
                    }
                });
        ConfigRepository.getInstance().setUseBase(true);
    }


    public String getIdentifierNotEditable() {
        // Read from Util.moreIdentifier() on every call; the adapter compares each clicked item's
        // identifier against this value.
        return Util.moreIdentifier();
    }

    public boolean isHideEdit() {
        return hideEdit;
    }

    public ServiceClickListener getServiceClickListener() {
        return serviceClickListener;
    }

    public List<MoreServiceItem> getDefaultServiceItems() {
        // Returns the mutable list filled by setDefaultServiceItems itself, not a copy.
        return moreServiceItems;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMinCount() {
        return minCount;
    }

    public String getConfigId() {
        // Null means the builder supplied no config id, so a fixed default is returned instead.
        if(configId == null){
            return "pasc.smt.moreServices";
        }
        return configId;
    }

    public String getSearchHint() {
        if(searchHint == null){
            return "pasc.smt.moreServices";
        }
        return searchHint;
    }


    /**
     * 跳转到更多服务
     * @param context
     * @param configBuilder
     */
    public void goToMoreService(Context context, ConfigBuilder configBuilder) {
        // Without a builder the activity opens with its own defaults; otherwise the builder's
        // moreType and searchHint are passed on.
        if (configBuilder == null) {
            DynamicServiceActivity.actionStart(context);
        } else {
            DynamicServiceActivity.actionStart(context, configBuilder.moreType, configBuilder.searchHint);
        }
    }

    /**
     * 获取本地用户保存的用户数据信息
     * @return
     */
    public CacheCustomerServiceBean getLocalServiceListData(){
        // Logged-in users read a bean stored under a per-user key. Guests read a bare list under a
        // shared key and get it wrapped in a fresh bean.
        boolean hasLogin = AppProxy.getInstance().getUserManager().isLogin();
        ArrayList<MoreServiceItem> customerList = new ArrayList<>();
        String keySuffixUserCustomerService = "user_customer_service$$";
        String keySuffixUserDefaultService = "user_default_service$$";
        CacheCustomerServiceBean cacheCustomerServiceBean = null ;
        if(hasLogin){
            String userId = AppProxy.getInstance().getUserManager().getUserId();
            // For example, userId 42 gives the key user_customer_service$$42, the same key
            // saveServiceData writes.
            String cacheKey = keySuffixUserCustomerService + userId;
            // A null result here is treated by flatMapConver as having no local data.
            cacheCustomerServiceBean = (CacheCustomerServiceBean) ACache.get(application.getApplicationContext()).
                    getAsObject(cacheKey);
        }else{
            Object savedDefaultShortcutListObj = ACache.get(application.getApplicationContext()).
                    getAsObject(keySuffixUserDefaultService);
            // instanceof is false for null or for a value of another type, so in those cases the
            // guest list stays empty.
            if (savedDefaultShortcutListObj instanceof ArrayList) {
                ArrayList<MoreServiceItem> defaultShortcutList = (ArrayList<MoreServiceItem>) savedDefaultShortcutListObj;
                customerList.addAll(defaultShortcutList);
            }
            // The guest path always returns a bean with a non-null datas list, so flatMapConver
            // treats a guest as having local data.
            cacheCustomerServiceBean = new CacheCustomerServiceBean();
            cacheCustomerServiceBean.datas = new ArrayList<>();
            if(customerList != null) {
                cacheCustomerServiceBean.datas.addAll(customerList);
            }
        }
        return  cacheCustomerServiceBean;
    }

    private Function<SaveCustomerServiceParam, SingleSource<List<MoreServiceItem>>> flatMapConver() {
        return new Function<SaveCustomerServiceParam, SingleSource<List<MoreServiceItem>>>() {
            @Override
            public SingleSource<List<MoreServiceItem>> apply(SaveCustomerServiceParam saveCustomerServiceParam) throws Exception {
                // Local data is read inside the mapping step, which runs on the io scheduler set
                // by getLatestServiceList.
                CacheCustomerServiceBean cacheCustomerServiceBean = getLocalServiceListData();
                // When both the server record and local data are empty, nothing is stored and an
                // empty list is emitted.
                if((saveCustomerServiceParam == null || TextUtils.isEmpty(saveCustomerServiceParam.serviceDetails)) &&
                        ( cacheCustomerServiceBean == null  || cacheCustomerServiceBean.datas == null)){
                    return io.reactivex.Single.just(new ArrayList<MoreServiceItem>());
                }else if(saveCustomerServiceParam == null || TextUtils.isEmpty(saveCustomerServiceParam.serviceDetails)) {
                    //没有有后台数据
                    saveServiceData( new SaveCustomerServiceParam());
                    // An empty list is emitted here even though local data existed, after the
                    // user's cached entry was overwritten from an empty parameter above.
                    return io.reactivex.Single.just(new ArrayList<MoreServiceItem>());
                }else if(!(cacheCustomerServiceBean == null || cacheCustomerServiceBean.datas == null)){
                    if(!TextUtils.isEmpty(saveCustomerServiceParam.serviceDetails)) {
                        List<MoreServiceItem> saveServiceList = saveServiceData(saveCustomerServiceParam);
                        return io.reactivex.Single.just(saveServiceList);
                    }else {
                        return io.reactivex.Single.just(cacheCustomerServiceBean.datas);
                    }

                }else{//本地没有
                    if(!TextUtils.isEmpty(saveCustomerServiceParam.serviceDetails)) {
                        List<MoreServiceItem> saveServiceList = saveServiceData(saveCustomerServiceParam);
                        return io.reactivex.Single.just(saveServiceList);
                    }else {
                        return io.reactivex.Single.just(new ArrayList<>());
                    }
                }
            }
        };
    }


    /**
     * 线程io
     * 获取本地数据 ...key
     * @return
     */
    public io.reactivex.Single<List<MoreServiceItem>>  getLocalServiceList(){

        // Emits the list last written by getLatestServiceList, or an empty list when the file
        // cache has none. The read happens on the io scheduler.
        return io.reactivex.Single.create(new SingleOnSubscribe<List<MoreServiceItem>>() {
            @Override
            public void subscribe(SingleEmitter<List<MoreServiceItem>> singleEmitter) throws Exception {
                String cacheKey = MoreServiceManagerKey;
                List<MoreServiceItem> serviceItems = FileCacheUtils.getListSync(cacheKey, MoreServiceItem.class);
                if(serviceItems == null){
                    serviceItems = new ArrayList<>();
                }
                singleEmitter.onSuccess(serviceItems);
            }
        }).subscribeOn(Schedulers.io());
    }


    /**
     * 线程io
     * 获取和保存本地数据 ...key
     * @return
     */
    public io.reactivex.Single<List<MoreServiceItem>>  getLatestServiceList(){
        // Runs on the io scheduler, so subscribers receive the result off the main thread.
        return MoreServiceBiz.findCustomService().
                observeOn(Schedulers.io()).flatMap(flatMapConver()).map(new Function<List<MoreServiceItem>, List<MoreServiceItem>>() {
                    @Override
                    public List<MoreServiceItem> apply(List<MoreServiceItem> moreServiceItems) throws Exception {
                        // Every emitted list, including an empty one, overwrites the file cache,
                        // so a later getLocalServiceList returns this same result.
                        FileCacheUtils.put(MoreServiceManagerKey, moreServiceItems);
                        return moreServiceItems;
                    }
                });
    }

    /**
     * Parses serviceDetails as a JSON array of items, stores it together with updatedDate in
     * ACache under the current user's key, and returns the parsed list to the caller.
     */
    private List<MoreServiceItem> saveServiceData(SaveCustomerServiceParam saveCustomerServiceParam) {
        String keySuffixUserCustomerService = "user_customer_service$$";
        String userId = AppProxy.getInstance().getUserManager().getUserId();
        String cacheKey = keySuffixUserCustomerService + userId;
        CacheCustomerServiceBean bean = new CacheCustomerServiceBean();
        ArrayList<MoreServiceItem> moreServiceItems = JsonUtils.fromJson(saveCustomerServiceParam.serviceDetails, new TypeToken<List<MoreServiceItem>>()
        {}.getType());
        bean.updateTime = saveCustomerServiceParam.updatedDate;
        bean.datas = moreServiceItems;
        ACache.get(application).put(cacheKey, bean);
        return moreServiceItems;
    }
}
