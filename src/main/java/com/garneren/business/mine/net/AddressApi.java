package com.garneren.business.mine.net;

import com.garneren.business.mine.bean.AddressBean;
import com.garneren.lib.net.resp.BaseResp;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The signed-in user's addresses (token header). */
public interface AddressApi {
    @POST("api/app/userAddress/list")
    Single<BaseResp<List<AddressBean>>> list(@Body Map<String, Object> empty);

    /** Adds the address, or replaces the one with the same id. */
    @POST("api/app/userAddress/save")
    Single<BaseResp<AddressBean>> save(@Body AddressBean address);

    @POST("api/app/userAddress/delete")
    Single<BaseResp<Object>> delete(@Body Map<String, Object> id);
}
