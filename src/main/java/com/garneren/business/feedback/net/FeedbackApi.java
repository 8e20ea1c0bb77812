package com.garneren.business.feedback.net;

import com.garneren.lib.net.resp.BaseResp;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The feedback call of the app backend: {content} of the signed-in user (token header). */
public interface FeedbackApi {
    @POST("api/app/feedback/save")
    Single<BaseResp<Object>> save(@Body Map<String, Object> params);
}
