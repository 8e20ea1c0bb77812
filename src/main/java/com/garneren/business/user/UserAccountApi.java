package com.garneren.business.user;

import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.userbase.base.data.user.User;

import java.util.Map;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The logged-in user's account calls on the app host (the token header is added by ApiGenerator). */
public interface UserAccountApi {
    /** {userName, idCard} -> the user, certified */
    @POST("api/app/user/certification")
    Single<BaseV2Resp<User>> certification(@Body Map<String, String> body);

    /** {mobileNo, sendType} */
    @POST("api/app/user/sendSmsCode")
    Single<BaseV2Resp<Object>> sendSmsCode(@Body Map<String, String> body);

    /** {mobileNo, smsCode} -> the user with the new number */
    @POST("api/app/user/changeMobile")
    Single<BaseV2Resp<User>> changeMobile(@Body Map<String, String> body);

    @POST("api/app/user/cancelAccount")
    Single<BaseV2Resp<Object>> cancelAccount(@Body Map<String, String> body);

    /** Calls go on io, answers come on the main thread. */
    class Schedule {
        public static <T> SingleTransformer<T, T> io() {
            return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }
}
