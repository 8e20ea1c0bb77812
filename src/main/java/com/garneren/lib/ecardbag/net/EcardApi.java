package com.garneren.lib.ecardbag.net;

import com.garneren.lib.ecardbag.net.pamars.EcardBindPamars;
import com.garneren.lib.ecardbag.net.pamars.EcardUnbindPamars;
import com.garneren.lib.ecardbag.net.resq.AddListResq;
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

    /** The user's cards that are not yet in the bag. */
    @POST(UrlMannager.URL_ECARD_ADD_LIST)
    Single<BaseResp<AddListResq>> getAddList(@Body Map<String, Object> empty);

    /** Puts the listed cards into the user's bag. */
    @POST(UrlMannager.URL_ECARD_RELATIONLIST)
    Single<BaseResp<Object>> bind(@Body EcardBindPamars params);

    @POST(UrlMannager.URL_ECARD_UNBIND)
    Single<BaseResp<Object>> unbind(@Body EcardUnbindPamars params);
}
