package com.garneren.lib.displayads.net;

import com.garneren.lib.displayads.bean.AdsBean;
import com.garneren.lib.net.resp.BaseV2Resp;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The ads of one kind: {type: "splash" | "popup", position, token}. */
public interface AdsApi {
    @POST("api/app/advert/getAdverts")
    Single<BaseV2Resp<List<AdsBean>>> getAds(@Body Map<String, String> params);
}
