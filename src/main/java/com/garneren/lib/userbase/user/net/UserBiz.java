package com.garneren.lib.userbase.user.net;

import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.resp.VoidObject;
import com.garneren.lib.net.transform.RespV2Transformer;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The user server calls of the framework. */
public class UserBiz {

    /** Ends the session of the given token on the server. */
    public static Single<VoidObject> logOut(String token) {
        return ApiGenerator.createApi(UserApi.class).logout(token, new VoidObject())
                .compose(RespV2Transformer.<VoidObject>newInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
