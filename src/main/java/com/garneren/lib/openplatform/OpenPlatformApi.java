package com.garneren.lib.openplatform;

import com.garneren.lib.net.resp.BaseResp;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The open platform's calls for the signed-in user (token header). */
public interface OpenPlatformApi {
    /** The services the user has given data to. */
    @POST("api/platform/openAuth/authList")
    Single<BaseResp<List<AuthServiceBean>>> getAuthList(@Body Map<String, Object> empty);

    /** The user's addresses, for a service ({appId}) that asks for one. */
    @POST("api/platform/openAuth/userAddress")
    Single<BaseResp<List<Object>>> getUserAddress(@Body Map<String, Object> appId);

    class AuthServiceBean {
        public String appId;
        public String unionId;
        public String serviceName;
        public String authTime;
    }
}
