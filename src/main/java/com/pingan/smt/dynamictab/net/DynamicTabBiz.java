/*
 * Fetches the dynamic tab configuration from the server and keeps the latest result in a file
 * cache, so it can be read back synchronously later. getTabs builds the request through
 * ApiGenerator and unwraps it with RespTransformer. It stores each emitted response under one
 * cache key, runs the work on the io scheduler and delivers the result on the main thread.
 * getConfigs reads that same key back and returns whatever getTabs stored last.
 */
package com.pingan.smt.dynamictab.net;

import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.transform.RespTransformer;
import com.garneren.lib.storage.fileDiskCache.FileCacheUtils;
import com.pingan.smt.dynamictab.api.DynamicTabApi;
import com.pingan.smt.dynamictab.bean.DynamicTabResponse;
import com.pingan.smt.dynamictab.param.DynamicTabParam;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class DynamicTabBiz {

    /**
     * Key shared by the write in getTabs and the read in getConfigs; changing it leaves previously
     * cached data unreachable.
     */
    private static final String tabKk = "DynamicTabKey";


    public static Single<DynamicTabResponse> getTabs(String appVersion) {

        RespTransformer<DynamicTabResponse> respTransformer = RespTransformer.newInstance();
        return ApiGenerator.createApi(DynamicTabApi.class)
                .getTabConfig(DynamicTabApi.getTabConfigUrl,new DynamicTabParam(appVersion))
                .compose(respTransformer)
                .map(new Function<DynamicTabResponse, DynamicTabResponse>() {
                    @Override
                    public DynamicTabResponse apply(DynamicTabResponse dynamicTabResponse) throws Exception {
                        // This map runs only when the upstream emits a value, so a failed request
                        // leaves the earlier cached response untouched.
                        FileCacheUtils.put(tabKk,dynamicTabResponse);
                        return dynamicTabResponse;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Synchronous disk read through FileCacheUtils, so a call on the main thread blocks until the
     * read returns.
     */
    public static DynamicTabResponse getConfigs(){

        DynamicTabResponse dynamicTabResponse = FileCacheUtils.getModelSync(tabKk, DynamicTabResponse.class);
        return dynamicTabResponse;
    }
}
