package com.garneren.lib.workspace.api;

import com.garneren.lib.net.resp.BaseResp;
import com.garneren.lib.workspace.bean.BannerBean;
import com.garneren.lib.workspace.bean.MainPageWeatherInfo;
import com.garneren.lib.workspace.bean.ScrollNewsResp;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The home page's calls on the app backend: weather, unread messages, scrolling news, banners. */
public interface WorkspaceApi {
    @POST("api/app/weather/getWeatherInfo")
    Call<BaseResp<MainPageWeatherInfo>> getWeatherInfo(@Body Map<String, Object> city);

    /** Answers {unReadCount} for the signed-in user (token header). */
    @POST("api/mp/appMessage/getUnReadCount")
    Call<BaseResp<Map<String, Integer>>> getUnReadCount(@Body Map<String, Object> empty);

    @POST("api/app/news/getScrollNews")
    Call<BaseResp<ScrollNewsResp>> getScrollNews(@Body Map<String, Object> empty);

    /** Answers the pictures of the banner {key}. */
    @POST("api/app/banner/getBanner")
    Call<BaseResp<List<BannerBean>>> getBanner(@Body Map<String, Object> key);
}
