/*
 * Retrofit interface with one endpoint that fetches house market figures as an RxJava Single.
 */
package com.garneren.business.life.net;

import com.garneren.business.life.resp.HouseInfoResp;
import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.net.resp.VoidObject;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 接口
 */
public interface Api {

    /**
     * Sends a VoidObject as the body, and the reply is wrapped in BaseV2Resp, not BaseResp.
     */
    @POST("platform/haofang/getDataDetail")
    Single<BaseV2Resp<HouseInfoResp>> getHouseInfo(@Body VoidObject voidObject);
}
