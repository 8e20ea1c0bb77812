/*
 * A Retrofit interface whose logout call POSTs to the user logout path, with the session token in
 * a "token" header and an empty VoidObject body.
 */
package com.garneren.lib.userbase.user.net;

import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.net.resp.VoidObject;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** User API on the app host. */
public interface UserApi {
    @POST("api/platform/user/logout")
    Single<BaseV2Resp<VoidObject>> logout(@Header("token") String token, @Body VoidObject body);
}
