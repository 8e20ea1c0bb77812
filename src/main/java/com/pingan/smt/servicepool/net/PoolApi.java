/*
 * Retrofit service whose only call POSTs a ServicePoolParam as JSON to a full URL supplied on each
 * call and returns the wrapped response as an RxJava Single.
 */
package com.pingan.smt.servicepool.net;

import com.garneren.lib.net.resp.BaseResp;
import com.pingan.smt.servicepool.net.params.ServicePoolParam;
import com.pingan.smt.servicepool.net.resp.ServicePoolResp;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface PoolApi {

    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST
    Single<BaseResp<ServicePoolResp>> getServicePool(@Url String url, @Body ServicePoolParam servicePoolParam );
}
