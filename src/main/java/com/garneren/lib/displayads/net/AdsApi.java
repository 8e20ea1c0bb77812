package com.garneren.lib.displayads.net;

import com.garneren.lib.displayads.bean.AdsBean;
import com.garneren.lib.net.resp.BaseResp;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The ads of one place: {adsType: "1" splash, "2" pop-up; position; token}. */
public interface AdsApi {
    @POST("api/app/ads/getAds")
    Single<BaseResp<List<AdsBean>>> getAds(@Body Map<String, String> params);
}
