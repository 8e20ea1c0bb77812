package com.garneren.business.workspace.api;

import com.garneren.lib.net.resp.BaseResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Page configs (Tangram pages and others) by id and version.
 */
public interface ConfigApi {
    @POST("api/app/config/getConfig")
    Call<BaseResp<ConfigApiResult>> getConfigSync(@Body ConfigParam param);
}
