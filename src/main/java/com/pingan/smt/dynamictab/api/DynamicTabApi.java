/*
 * Retrofit interface that fetches tab configuration by POST with a JSON body and a JSON reply
 * wrapped in BaseResp. getTabConfigUrl joins host and path once, when the interface initializes,
 * and callers pass it as the @Url argument.
 */
package com.pingan.smt.dynamictab.api;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.net.resp.BaseResp;
import com.pingan.smt.dynamictab.bean.DynamicTabResponse;
import com.pingan.smt.dynamictab.param.DynamicTabParam;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface DynamicTabApi {
  String getTabConfigUrl = AppProxy.getInstance().getHost() + "/api/app/tab/getTabConfig";

  @POST
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  Single<BaseResp<DynamicTabResponse>> getTabConfig(@Url String url, @Body DynamicTabParam param);
}
