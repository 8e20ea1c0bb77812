/*
 * Retrofit endpoints for loading configuration, one posting a JSON body and two posting a form
 * field. The JSON call uses a relative path, while the two form calls give an absolute URL that
 * overrides the base URL. Those two hit the same endpoint and differ only in returning an RxJava
 * Single or a Call.
 */
package com.garneren.business.life.config;

import com.garneren.lib.net.param.BaseParam;
import com.garneren.lib.net.resp.BaseResp;
import com.garneren.lib.workspace.bean.ConfigParamNew;
import com.garneren.lib.workspace.bean.ConfigResp;

import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WorkspaceApi {

    /**
     * The relative path resolves against the Retrofit instance's base URL, and the body goes
     * through its converter.
     */
    @POST("platform/conf/getModuleConfigVersion")
    Single<BaseResp<ConfigRespCs>> getConfigJson(@Body ConfigParamCs params);

    @FormUrlEncoded
    @POST("https://smt-app.example/smtapp/configSystem/getConfigInfoNew.do")
    Single<BaseResp<ConfigResp>> queryServiceConfig(@Field("jsonData") BaseParam<ConfigParamNew> params);

    /**
     * Returning a Call lets the caller run the request blocking with execute() instead of
     * subscribing.
     */
    @FormUrlEncoded
    @POST("https://smt-app.example/smtapp/configSystem/getConfigInfoNew.do")
    Call<BaseResp<ConfigResp>> queryServiceConfigSync(@Field("jsonData") BaseParam<ConfigParamNew> params);

}
