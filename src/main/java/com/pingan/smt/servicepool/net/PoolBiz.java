/*
 * Fetches the service-pool list from the server and mirrors it into the local store behind
 * ServicePoolManager, using the saved service_pool_version to drive incremental updates.
 * getServicePool sends the current version, seeds the store from a bundled asset JSON when the
 * store is empty, and then applies the returned list, version and removals under a shared lock.
 * getAssetsJson reads that asset as one string.
 */
package com.pingan.smt.servicepool.net;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.garneren.lib.base.util.SPUtils;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.transform.RespTransformer;
import com.pingan.smt.servicepool.ServicePoolManager;
import com.pingan.smt.servicepool.net.params.ServicePoolParam;
import com.pingan.smt.servicepool.net.resp.ServicePoolResp;
import com.pingan.smt.servicepool.utils.CommonUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class PoolBiz {

   /**
    * Lock shared by every call, so two responses cannot interleave their delete, version-write and
    * insert steps.
    */
   private static final byte[] mutex = new byte[0];

    public static Single<ServicePoolResp> getServicePool(final Context context){
        // Defaults to 0 when no version has been saved yet; it is sent to the server together with
        // the app version name.
        final String serviceVersion = (String) SPUtils.getInstance().getParam("service_pool_version", "0");
        final ServicePoolParam servicePoolParam = new ServicePoolParam("2",CommonUtils.getVersionName(context.getApplicationContext()),serviceVersion);
        RespTransformer<ServicePoolResp> respTransformer = RespTransformer.newInstance();
        return ApiGenerator.createApi(PoolApi.class)
                .getServicePool(UrlManager.SERVICE_POOL_LIST,servicePoolParam)
                .compose(respTransformer)
                .observeOn(Schedulers.io())
                .doOnEvent(new BiConsumer<ServicePoolResp, Throwable>() {
                    @Override
                    public void accept(ServicePoolResp servicePoolResp, Throwable throwable) throws Exception {
                        // doOnEvent runs on both success and error, so an empty store is seeded
                        // from the asset even when the request fails; it is placed before
                        // doOnSuccess, so seeding happens before the server update.
                        if(ServicePoolManager.getInstance().queryServicePoolAll().size() < 1){
                            // 先写入初始数据进去
                            Gson gson = new Gson();
                            ServicePoolResp data = gson.fromJson(getAssetsJson(context, "smt.servicepool.json"), ServicePoolResp.class);
                            ServicePoolManager.getInstance().insertServiceMap(data.serviceList);
                        }
                    }
                })

                .doOnSuccess(new Consumer<ServicePoolResp>() {
                    @Override
                    public void accept(ServicePoolResp servicePoolResp) throws Exception {
                        synchronized (mutex){
                            // Re-read inside the lock so that a version saved by a concurrent call
                            // is seen.
                            String tempServiceVersion = (String)SPUtils.getInstance().getParam("service_pool_version", "0");

                            // While the saved version is still 0, the whole store, including any
                            // seeded data, is cleared before the server list is inserted.
                            if("0".equals(tempServiceVersion)){
                                //删除原有数据
                                ServicePoolManager.getInstance().deleteAllData();
                            }

                            // 存储服务池服务的版本
                            SPUtils.getInstance().setParam("service_pool_version", servicePoolResp.serviceVersion);

                            ServicePoolManager.getInstance().insertServiceList(servicePoolResp.serviceList);

                            // The removal list is applied only when it is present and non-empty.
                            if(servicePoolResp.deServiceList != null && servicePoolResp.deServiceList.size() > 0){
                                ServicePoolManager.getInstance().deleteService(servicePoolResp.deServiceList);
                            }
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


    }

    /**
     * Lines are joined without separators; an IOException is logged and whatever was read so far
     * is returned, which may be an empty string.
     */
    public static String getAssetsJson(Context context, String fileName){
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assetManager = context.getAssets();
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the asset reader on both the normal and the exception
            // path.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return stringBuilder.toString();
    }
}
