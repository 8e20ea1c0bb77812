/*
 * commit checks the two fields, posts them through UserAccountApi behind a loading dialog, and on
 * success stores the returned user and finishes. onDestroy runs on every close, and it reports a
 * cancel to PascUserManager only while the user is still uncertified.
 */
package com.garneren.business.user.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.user.PascUserManager;
import com.garneren.business.user.UserAccountApi;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.transform.RespV2Transformer;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.userbase.base.data.user.User;
import com.garneren.lib.userbase.user.net.resp.BaseRespV2Observer;
import com.garneren.lib.userbase.user.util.UserManagerImpl;
import com.garneren.business.login.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Real-name certification of the logged-in user: name and ID number go to the server; the
 * certified user is kept (which tells PascUserManager's waiting listener). Closing it uncertified
 * tells that listener it was cancelled.
 */
@Route(path = "/user/account/certification/act")
public class AccountCertificationActivity extends BaseStatusBarActivity {
    private EditText nameEt;
    private EditText idEt;

    @Override
    protected int layoutResId() {
        return R.layout.user_activity_certification;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        nameEt = findViewById(R.id.user_cert_name);
        idEt = findViewById(R.id.user_cert_id);
        findViewById(R.id.user_cert_commit).setOnClickListener(v -> commit());
    }

    private void commit() {
        String name = nameEt.getText().toString().trim();
        String id = idEt.getText().toString().trim();
        // The name must be non-blank and the ID must be eighteen characters: seventeen digits,
        // then a digit or an X in either case. Seventeen digits alone, or a letter anywhere before
        // the last place, fail. The toast names the first field that fails, checking the name
        // before the ID.
        if (TextUtils.isEmpty(name) || !id.matches("\\d{17}[\\dXx]")) {
            ToastUtils.toastMsg(getString(TextUtils.isEmpty(name) ? R.string.user_cert_name_hint : R.string.user_cert_id_hint));
            return;
        }
        Map<String, String> body = new HashMap<>();
        body.put("userName", name);
        body.put("idCard", id);
        // Loading is dismissed on both the success path and the error path.
        showLoading();
        ApiGenerator.createApi(UserAccountApi.class).certification(body)
                .compose(RespV2Transformer.<User>newInstance()).compose(UserAccountApi.Schedule.<User>io())
                .compose(this.<User>bindToLifecycle())
                .subscribe(new BaseRespV2Observer<User>() {
                    @Override
                    public void onSuccess(User user) {
                        dismissLoading();
                        // The user is stored before finish, so the check in onDestroy sees the
                        // updated user.
                        UserManagerImpl.getInstance().updateUser(user);
                        finish();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        dismissLoading();
                        ToastUtils.toastMsg(msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This check keeps a successful certification from also reporting a cancel.
        // notifyCertClosed clears the listener, so a listener is told at most once.
        if (!PascUserManager.getInstance().isCertification()) {
            PascUserManager.getInstance().notifyCertClosed();
        }
    }
}
