/*
 * Static helpers that build a request, strip the BaseV2Resp wrapper down to its payload with
 * RespV2Transformer, run the call on the io scheduler and deliver the result on the Android main
 * thread. Saving comes in two forms for the two save endpoints. Both lookups call
 * api/app/more/get. The type "1" lookup reduces the answer to the user's services as JSON and
 * writes the full response to the file cache first.
 */
package com.garneren.business.moreservice.all.net;

import com.garneren.business.moreservice.all.data.CustomerServiceParam;
import com.garneren.business.moreservice.all.data.FindServiceParams;
import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.garneren.business.moreservice.all.data.SaveCustomerServiceParam;
import com.garneren.business.moreservice.all.data.ServiceResponse;
import com.garneren.lib.base.util.JsonUtils;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.transform.RespV2Transformer;
import com.garneren.lib.storage.fileDiskCache.FileCacheUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MoreServiceBiz {

    /**
     * Posts the JSON and the timestamp to the saveUserCustomMenu path.
     */
    public static Single<Object> saveCustomService(String serviceDetails, long updatedDateTime) {
        SaveCustomerServiceParam param = new SaveCustomerServiceParam(serviceDetails, updatedDateTime);
        return ApiGenerator.createApi(MoreServiceApi.class).saveCustomService(param)
                .compose(RespV2Transformer.newInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Converts the list to JSON on the calling thread, then posts it to the editUserMenu path.
     */
    public static Single<Object> saveCustomService(List<MoreServiceItem> serviceList) {
        CustomerServiceParam param = new CustomerServiceParam();
        param.serviceDetails = JsonUtils.toJson(serviceList);
        return ApiGenerator.createApi(MoreServiceApi.class).saveCustomService(param)
                .compose(RespV2Transformer.newInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates to findMoreService, so it calls api/app/more/get rather than findUserCustomMenu.
     */
    public static Single<SaveCustomerServiceParam> findCustomService() {
        return findMoreService();
    }

    public static Single<SaveCustomerServiceParam> findMoreService() {
        return ApiGenerator.createApi(MoreServiceApi.class)
                .getMoreServices(new FindServiceParams("1"))
                .compose(RespV2Transformer.newInstance())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<ServiceResponse, SingleSource<SaveCustomerServiceParam>>() {
                    // This flatMap comes before observeOn, so the JSON conversion and the file
                    // cache write run on the io thread.
                    @Override
                    public SingleSource<SaveCustomerServiceParam> apply(ServiceResponse saveCustomerServiceParam) throws Exception {
                        SaveCustomerServiceParam param = new SaveCustomerServiceParam();
                        // When mySvc is null, serviceDetails stays null in the result.
                        if (saveCustomerServiceParam.mySvc!=null) {
                            param.serviceDetails = JsonUtils.toJson(saveCustomerServiceParam.mySvc);
                        }
                        // The full response is cached under "ServiceResponseKey" before the
                        // reduced result is emitted.
                        FileCacheUtils.put("ServiceResponseKey", saveCustomerServiceParam);
                        return Single.just(param);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Type "2" lookup that returns the full response without caching it.
     */
    public static Single<ServiceResponse> findAllMoreService() {
        return ApiGenerator.createApi(MoreServiceApi.class)
                .getMoreServices(new FindServiceParams("2"))
                .compose(RespV2Transformer.newInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

}
