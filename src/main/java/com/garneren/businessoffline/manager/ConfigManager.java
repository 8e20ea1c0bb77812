/*
 * Keeps an in-memory map of configuration items by id and serves them to a fragment through
 * ILoadCallback in up to three stages: the copy already in memory, then a cache-or-assets copy
 * when memory had none, then a network copy when a network is reachable. An asynchronous result is
 * passed on and stored only when its configVersion differs from the one stored under its configId,
 * so an unchanged version does not reach the callback twice. preLoadConfig fills the map from
 * cache or assets on an io thread ahead of time, and each read or write of the map is synchronized
 * on the map itself.
 */
package com.garneren.businessoffline.manager;

import android.app.Activity;
import android.content.Context;

import com.garneren.business.workspace.AsyncAction;
import com.garneren.business.workspace.AsyncCallback;
import com.garneren.business.workspace.BaseFragment;
import com.garneren.business.workspace.config.ConfigBiz;
import com.garneren.business.workspace.util.AsyncUtils;
import com.garneren.businessoffline.callback.ILoadCallback;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.util.NetworkUtils;
import com.garneren.lib.workspace.bean.ConfigItem;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Completable;
import io.reactivex.FlowableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class ConfigManager {
    /**
     * Eagerly created shared instance; the constructor is public too, and any other instance gets
     * its own separate map.
     */
    private static ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance(){
        return INSTANCE;
    }

    private HashMap<String, ConfigItem> mConfigMap = new HashMap<String, ConfigItem>();

    /**
     * Holds the pending loadConfig subscriptions; each callback removes its own entry in onEnd.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Service codes consulted by checkIfOffline.
     */
    private ArrayList<String> mServiceSet = new ArrayList<>();

    public ConfigManager(){

    }

    /**
     * 加载配置
     */
    public void loadConfig(final BaseFragment context, final String configId, final ILoadCallback iLoadCallback) {
        // Snapshot of the memory entry taken once; it decides both the immediate delivery below
        // and whether the cache-or-assets step runs later.
        final ConfigItem configItem;
        synchronized (mConfigMap) {
            configItem = mConfigMap.get(configId);
        }
        // Debug builds ask the server for the test config ("1"), all others for production ("0").
        final String testFlag = isUseTestConfig() ? "1" : "0";
        final Activity activity = context.getActivity();
        // Network availability is read once at call time, not when the background action runs.
        final boolean needToLoadNetData = NetworkUtils.isNetworkAvailable();
        if(configItem != null && configItem.configContent != null ) {
            //如果内存中有值，先加载下有内存中的值
            try {
                JSONArray data = new JSONArray(configItem.configContent);
                // Delivered synchronously on the caller's thread before any async work starts;
                // malformed content is only logged and the async load still proceeds.
                iLoadCallback.onResult(data);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        // A one-element array lets the callback reach the disposable that only exists once
        // asyncCall returns; if onEnd ran before the holder is assigned, the removal is skipped
        // and the entry is added afterwards.
        final Disposable[] disposableHolder = new Disposable[1];
        Disposable disposableLoadConfig = AsyncUtils.asyncCall(context.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new AsyncAction<ConfigItem>() {

                    @Override
                    protected void onAction(FlowableEmitter<ConfigItem> emitter) throws Exception {
                        //如果内存中没有值，先加载缓存版给用户一个初步印象，如果前面已经加载
                        // 过了就不用重新加载一次了
                        if(configItem == null) {
                            try {
                                ConfigItem configItemNet = ConfigBiz.getConfigFromCacheOrAssets(activity, configId);
                                onNextNotNull(emitter, configItemNet);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        //加载成功后再加载网络版，看是否最新
                        if(needToLoadNetData) {
                            try {
                                // Runs even after the cache step emitted, so a newer server
                                // version can replace the first impression.
                                ConfigItem configItemNet = ConfigBiz.getConfigFromNet(activity, configId, testFlag);
                                onNextNotNull(emitter, configItemNet);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new AsyncCallback<ConfigItem>() {
                    @Override
                    protected void onCallback(ConfigItem configItem) throws Exception {
                        // Example: the map holds version "3" for id "A"; a result with version "3"
                        // is dropped here, one with "4" is parsed, delivered and stored. The
                        // lookup uses the item's own configId field, not the configId argument.
                        if(isSameConfigVersion(configItem)){
                            //版本一样，直接走，不需要更新通知界面了
                            return;
                        }
                        JSONArray data = new JSONArray(configItem.configContent);
                        iLoadCallback.onResult(data);
                        synchronized (mConfigMap) {
                            // Stored only after a successful parse and delivery; a JSONException
                            // at the parse leaves the map unchanged.
                            mConfigMap.put(configId, configItem);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        onEnd();
                    }

                    @Override
                    public void onEnd() {
                        if (disposableHolder[0] != null) {
                            disposables.remove(disposableHolder[0]);
                        }
                    }
                });
        disposableHolder[0] = disposableLoadConfig;
        disposables.add(disposableLoadConfig);
    }


    /**
     * 是否使用测试的Config 0=生产， 1=测试
     */
    private boolean isUseTestConfig(){
        return AppProxy.getInstance().isDebug();
    }

    /**
     * 是否是同样的配置版本
     */
    private boolean isSameConfigVersion(ConfigItem configItem){
        ConfigItem localConfigItem;
        synchronized (mConfigMap) {
            localConfigItem = mConfigMap.get(configItem.configId);
        }
        // False when nothing is stored yet or the incoming version is null, so such items always
        // count as new.
        return localConfigItem != null
                && configItem != null
                && configItem.configVersion != null
                && configItem.configVersion.equals(localConfigItem.configVersion);
    }

    /**
     * 预先加载配置
     */
    public void preLoadConfig(final Context context ,final String configId) {
        // Fire-and-forget load on an io thread; it never overwrites an entry already in memory.
        Completable.create(emitter -> {
            ConfigItem configItem;
            synchronized (mConfigMap) {
                configItem = mConfigMap.get(configId);
            }
            if(configItem == null) {
                try {
                    configItem = ConfigBiz.getConfigFromCacheOrAssets(context, configId);
                    if (configItem != null) {
                        // The loaded item gets its configId set so isSameConfigVersion can later
                        // find it in the map by that field.
                        configItem.configId = configId;
                        synchronized (mConfigMap) {
                            mConfigMap.put(configId, configItem);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
    }


    /**
     * 跟后台服務的名称对应看是否都开放
     */
    public boolean checkIfOffline(String cardcode) {
       // True only when the list is non-empty and lacks the code; e.g. list ["A","B"] with "C"
       // gives true, "A" gives false, and an empty list gives false for every code.
       return  (mServiceSet.size()>0 && !mServiceSet.contains(cardcode));
    }

}
