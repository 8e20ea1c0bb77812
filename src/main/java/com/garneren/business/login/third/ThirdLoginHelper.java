/*
 * Sends a third-party login bind request and reports the outcome to the caller's callback on the
 * main thread. The response is unwrapped by RespTransformerData and runs on an I/O thread. The
 * callback is skipped once the helper's activity is finishing.
 */
package com.garneren.business.login.third;

import android.app.Activity;

import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.userbase.base.data.user.User;
import com.garneren.lib.userbase.user.net.param.BindThirdPartParam;
import com.garneren.lib.userbase.user.net.resp.BaseRespV2Observer;
import com.garneren.lib.userbase.user.net.transform.RespTransformerData;
import com.garneren.lib.userbase.user.third.ThirdCallBack;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Binds a third-party account (Alipay, QQ, WeChat login result) to a mobile number on the app host. */
public class ThirdLoginHelper {

    /**
     * Retrofit interface built by ApiGenerator; the parameter goes as the request body.
     */
    interface Api {
        @POST("api/app/user/bindThird")
        Single<BaseV2Resp<User>> bindThird(@Body BindThirdPartParam param);
    }

    /**
     * Used only to check whether the screen is finishing when the answer arrives.
     */
    private final Activity activity;

    public ThirdLoginHelper(Activity activity) {
        this.activity = activity;
    }

    /** callBack hears the logged-in user, or the code and the whole answer as JSON. */
    public void bindThird(BindThirdPartParam param, final ThirdCallBack.IBindThirdCallBack callBack) {
        // compose comes before observeOn, so unwrapping the answer runs off the main thread.
        ApiGenerator.createApi(Api.class).bindThird(param).compose(RespTransformerData.<User>newInstance())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRespV2Observer<User>() {
                    @Override
                    public void onSuccess(User user) {
                        // The answer can arrive after the user has left; skipping the callback
                        // then keeps it away from a closing screen.
                        if (!activity.isFinishing()) {
                            callBack.onSuccess(user);
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        if (!activity.isFinishing()) {
                            callBack.onError(code, msg);
                        }
                    }
                });
    }
}
