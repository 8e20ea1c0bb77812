/*
 * Retrofit interface for four POST endpoints, each returning an RxJava Single of a BaseV2Resp
 * wrapper. The two saveCustomService overloads go to different paths, chosen by the body type.
 */
package com.garneren.business.moreservice.all.net;

import com.garneren.business.moreservice.all.data.CustomerServiceParam;
import com.garneren.business.moreservice.all.data.FindServiceParams;
import com.garneren.business.moreservice.all.data.SaveCustomerServiceParam;
import com.garneren.business.moreservice.all.data.ServiceResponse;
import com.garneren.lib.net.resp.BaseV2Resp;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MoreServiceApi {

    @POST("api/app/more/editUserMenu")
    Single<BaseV2Resp<Object>> saveCustomService(@Body CustomerServiceParam param);

    /**
     * Sends the list together with an update time, as built in MoreServiceBiz.
     */
    @POST("api/app/userCustomMenu/saveUserCustomMenu")
    Single<BaseV2Resp<Object>> saveCustomService(@Body SaveCustomerServiceParam param);


    /**
     * Returns the saved menu in the same shape that is used to save it.
     */
    @POST("api/app/userCustomMenu/findUserCustomMenu")
    Single<BaseV2Resp<SaveCustomerServiceParam>> getServices(@Body FindServiceParams params);


    /**
     * Called with type "1" or "2"; both return the same ServiceResponse shape.
     */
    @POST("api/app/more/get")
    Single<BaseV2Resp<ServiceResponse>> getMoreServices(@Body FindServiceParams params);

}
