package com.garneren.lib.ecardbag.net;

import com.garneren.lib.ecardbag.net.resq.EcardDetailResq;
import com.garneren.lib.net.resp.BaseResp;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EcardApi {
    /** The signed-in user's bound e-cards (token header). */
    @POST(UrlMannager.URL_ECARD_LIST_MAIN)
    Single<BaseResp<List<EcardDetailResq>>> getList(@Body Map<String, Object> empty);
}
