/*
 * Retrofit endpoints for H5 page configuration: a POST that returns a wrapped config result, and a
 * GET that returns a page's config.json as a raw body.
 */
package com.garneren.businessoffline.api;

import com.garneren.businessoffline.bean.H5ConfigParam;
import com.garneren.businessoffline.bean.H5ConfigResult;
import com.garneren.lib.net.resp.BaseV2Resp;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface H5ConfigApi {

    @POST("api/app/config/getConfig")
    Call<BaseV2Resp<H5ConfigResult>> getH5Config(@Body H5ConfigParam param);

    /**
     * The no-cache header asks for a fresh config.json on each call; the caller parses the raw
     * body itself.
     */
    @Headers("Cache-Control: no-cache")
    @GET("jimu/{jmPageId}/config.json")
    Call<ResponseBody> getJmJsonConfig(@Path("jmPageId") String jmPageId);


}
