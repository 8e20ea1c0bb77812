/*
 * Network side of SMS and password login for the personal account. Each call builds a body map and
 * posts it through a Retrofit interface from ApiGenerator. The work runs on the io scheduler and
 * the answer comes back on the main thread. Each request is bound to the DESTROY event of the
 * LifecycleProvider given to the constructor. Results go to the SmsLoginPresenter set through
 * setPresenter, except for checkVerifyCode, which hands them to the caller's observer.
 * setPresenter must therefore have run before any call that reports to the presenter.
 */
package com.garneren.business.login.sms;

import com.garneren.lib.loginbase.login.sms.SmsLoginContract;
import com.garneren.lib.loginbase.login.sms.SmsLoginPresenter;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.net.transform.RespV2Transformer;
import com.garneren.lib.userbase.base.data.user.User;
import com.garneren.lib.userbase.user.net.resp.BaseRespV2Observer;
import com.garneren.lib.userbase.user.net.transform.RespTransformerData;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The personal account's SMS calls on the app host: send a code, check one, log in by code (or, with a
 * sceneId and credential, by the face check's or the recycled number's credential), find the user
 * of a mobile number after a face check, and log in by password. Failures hand the server's whole
 * answer (JSON) on, as the login screens read codes and data from it.
 */
public class SmsLoginModel implements SmsLoginContract.Model {

    /**
     * The paths are relative to the base URL that ApiGenerator applies.
     */
    interface Api {
        @POST("api/app/user/sendSmsCode")
        Single<BaseV2Resp<Object>> sendSmsCode(@Body Map<String, String> body);

        @POST("api/app/user/checkSmsCode")
        Single<BaseV2Resp<Object>> checkSmsCode(@Body Map<String, String> body);

        @POST("api/app/user/login")
        Single<BaseV2Resp<User>> login(@Body Map<String, String> body);

        @POST("api/app/user/getUserByMobile")
        Single<BaseV2Resp<User>> getUserByMobile(@Body Map<String, String> body);
    }

    private final LifecycleProvider<ActivityEvent> provider;
    /**
     * This field is not final because it is filled by setPresenter after construction; it stays
     * null until then.
     */
    private SmsLoginPresenter presenter;

    public SmsLoginModel(LifecycleProvider<ActivityEvent> provider) {
        this.provider = provider;
    }

    /**
     * The interface is fetched from ApiGenerator again on every call.
     */
    private static Api api() {
        return ApiGenerator.createApi(Api.class);
    }

    @Override
    public void setPresenter(SmsLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void fetchVerifyCode(String mobile, String sendType) {
        Map<String, String> body = new HashMap<>();
        body.put("mobileNo", mobile);
        body.put("sendType", sendType);
        api().sendSmsCode(body).compose(RespV2Transformer.<Object>newInstance())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<Object>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseRespV2Observer<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        presenter.onFetchVerifyCodeSuccess();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // The string code becomes an int for the view: for example "19006" gives
                        // 19006, and "abc" gives -1.
                        presenter.onFetchVerifyCodeFail(parseCode(code), msg);
                    }
                });
    }

    /** Whether the code is the one last sent to the number; the server's answer goes to observer. */
    public void checkVerifyCode(String mobile, String verifyCode, BaseRespV2Observer<Object> observer) {
        Map<String, String> body = new HashMap<>();
        body.put("mobileNo", mobile);
        body.put("smsCode", verifyCode);
        // The presenter is not involved: the caller's observer gets both the success and the
        // error.
        api().checkSmsCode(body).compose(RespV2Transformer.<Object>newInstance())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<Object>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(observer);
    }

    @Override
    public void login(String mobile, String verifyCode, String sceneId, String credential) {
        Map<String, String> body = new HashMap<>();
        body.put("mobileNo", mobile);
        body.put("smsCode", verifyCode);
        body.put("sceneId", sceneId);
        body.put("credential", credential);
        // Code login and password login share one endpoint; the fields in the body tell the server
        // which kind of login it is.
        login(body);
    }

    /** Password login; reports like login. */
    public void pwdLogin(String mobile, String password) {
        Map<String, String> body = new HashMap<>();
        body.put("mobileNo", mobile);
        body.put("password", password);
        login(body);
    }

    private void login(Map<String, String> body) {
        // The User-bearing answer goes through RespTransformerData instead of the
        // RespV2Transformer used by the code calls.
        api().login(body).compose(RespTransformerData.<User>newInstance())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<User>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseRespV2Observer<User>() {
                    @Override
                    public void onSuccess(User user) {
                        presenter.onLoginSuccess(user);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // The code stays a string here, and NewLoginActivity compares it as a
                        // string with CODE_RECYCLED_MOBILE.
                        presenter.onLoginFail(code, msg);
                    }
                });
    }

    @Override
    public void getUserByMobile(String mobile, String appId, String certId) {
        Map<String, String> body = new HashMap<>();
        body.put("mobileNo", mobile);
        body.put("appId", appId);
        body.put("certId", certId);
        // This follows the same chain as login, but it reports through the presenter's get-user
        // callbacks.
        api().getUserByMobile(body).compose(RespTransformerData.<User>newInstance())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<User>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseRespV2Observer<User>() {
                    @Override
                    public void onSuccess(User user) {
                        presenter.onGetUserSuccess(user);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        presenter.onGetUserFail(code, msg);
                    }
                });
    }

    /**
     * Integer.parseInt throws NumberFormatException on null, non-numeric text and values beyond
     * the int range, so all three give -1. For example, "99999999999" gives -1.
     */
    private static int parseCode(String code) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
