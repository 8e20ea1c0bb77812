/*
 * Two buttons share the body helper. sendCode posts the typed number with a send type to request
 * an SMS code, and commit posts the number with the typed code to change it. Neither checks the
 * fields first, so blank values go to the server as empty strings and the server's error message
 * is toasted.
 */
package com.garneren.business.user.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.login.R;
import com.garneren.business.user.UserAccountApi;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.transform.RespV2Transformer;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.userbase.base.data.user.User;
import com.garneren.lib.userbase.user.net.resp.BaseRespV2Observer;
import com.garneren.lib.userbase.user.util.UserManagerImpl;

import java.util.HashMap;
import java.util.Map;

/** Binds a new mobile number to the logged-in user, proven by an SMS code sent to it. */
@Route(path = "/user/account_change_phone/act")
public class PhoneSetActivity extends BaseStatusBarActivity {
    private EditText phoneEt;
    private EditText codeEt;

    @Override
    protected int layoutResId() {
        return R.layout.user_activity_phone_set;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        phoneEt = findViewById(R.id.user_phone_new);
        codeEt = findViewById(R.id.user_phone_code);
        findViewById(R.id.user_phone_get_code).setOnClickListener(v -> sendCode());
        findViewById(R.id.user_phone_commit).setOnClickListener(v -> commit());
    }

    /**
     * Each call builds a new map from the field as it is at that moment. The send type therefore
     * never leaks into the change request, and commit posts whatever number is typed then, even if
     * it was edited after the code was sent.
     */
    private Map<String, String> body() {
        Map<String, String> body = new HashMap<>();
        body.put("mobileNo", phoneEt.getText().toString().trim());
        return body;
    }

    private void sendCode() {
        Map<String, String> body = body();
        body.put("sendType", "CHANGE_MOBILE");
        // Requesting a code shows no loading dialog and leaves the screen open; only a toast
        // reports the result.
        ApiGenerator.createApi(UserAccountApi.class).sendSmsCode(body)
                .compose(RespV2Transformer.newInstance()).compose(UserAccountApi.Schedule.io())
                .compose(this.bindToLifecycle())
                .subscribe(new BaseRespV2Observer<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtils.toastMsg(getString(R.string.user_code_sent));
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ToastUtils.toastMsg(msg);
                    }
                });
    }

    private void commit() {
        Map<String, String> body = body();
        body.put("smsCode", codeEt.getText().toString().trim());
        // The loading dialog covers only the change request and is dismissed in both callbacks.
        showLoading();
        ApiGenerator.createApi(UserAccountApi.class).changeMobile(body)
                .compose(RespV2Transformer.<User>newInstance()).compose(UserAccountApi.Schedule.<User>io())
                .compose(this.<User>bindToLifecycle())
                .subscribe(new BaseRespV2Observer<User>() {
                    @Override
                    public void onSuccess(User user) {
                        dismissLoading();
                        // The stored user is replaced with the server's copy, which carries the
                        // new number, before the screen closes.
                        UserManagerImpl.getInstance().updateUser(user);
                        ToastUtils.toastMsg(getString(R.string.user_phone_changed));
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
