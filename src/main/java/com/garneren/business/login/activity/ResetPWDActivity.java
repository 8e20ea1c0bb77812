/*
 * Second step of the forgotten-password flow. It reads the number and the SMS code that
 * ForgetPWDActivity put in the route bundle, checks the format of the typed password locally, and
 * then posts all three to resetPassword. On success it toasts and closes the screen; a server
 * error is toasted and the screen stays for another try.
 */
package com.garneren.business.login.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.login.R;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.net.transform.RespV2Transformer;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.userbase.base.utils.CommonUtils;
import com.garneren.lib.userbase.user.net.resp.BaseRespV2Observer;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Forgotten password, second step: a new password for the number, proven by its SMS code. */
@Route(path = "/login/reset_pwd/main")
public class ResetPWDActivity extends BaseStatusBarActivity {
    /**
     * These are the keys of the route bundle that ForgetPWDActivity fills; the request body uses
     * the same names, but it sets its own keys separately.
     */
    public static final String EXTRA_MOBILE = "mobileNo";
    public static final String EXTRA_CODE = "smsCode";

    /**
     * The path is relative to the base URL that ApiGenerator applies.
     */
    interface Api {
        @POST("api/app/user/resetPassword")
        Single<BaseV2Resp<Object>> resetPassword(@Body Map<String, String> body);
    }

    private EditText pwdEt;

    @Override
    protected int layoutResId() {
        return R.layout.login_activity_reset_pwd;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        pwdEt = findViewById(R.id.reset_pwd);
        findViewById(R.id.reset_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });
    }

    private void reset() {
        // The password is not trimmed, so leading and trailing spaces reach isPasswordLegal and
        // the server.
        String pwd = pwdEt.getText().toString();
        if (!CommonUtils.isPasswordLegal(pwd)) {
            ToastUtils.toastMsg(getString(R.string.company_pwd_format_error));
            return;
        }
        Map<String, String> body = new HashMap<>();
        // A missing extra gives null, which the HashMap keeps as the value.
        body.put("mobileNo", getIntent().getStringExtra(EXTRA_MOBILE));
        body.put("smsCode", getIntent().getStringExtra(EXTRA_CODE));
        body.put("password", pwd);
        showLoading();
        ApiGenerator.createApi(Api.class).resetPassword(body).compose(RespV2Transformer.<Object>newInstance())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindToLifecycle())
                .subscribe(new BaseRespV2Observer<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        dismissLoading();
                        ToastUtils.toastMsg(getString(R.string.login_reset_pwd_success));
                        // ForgetPWDActivity has already finished, so closing this screen goes back
                        // to whatever lay beneath that screen.
                        finish();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        dismissLoading();
                        ToastUtils.toastMsg(msg);
                    }
                });
    }
}
