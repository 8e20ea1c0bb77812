/*
 * One button starts cancelAccount, which shows loading, posts the request and dismisses loading on
 * either answer. On success it ends the local session, toasts and finishes; on failure it toasts
 * the server's message and stays open.
 */
package com.garneren.business.user.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.login.R;
import com.garneren.business.user.UserAccountApi;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.transform.RespV2Transformer;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.userbase.user.net.resp.BaseRespV2Observer;
import com.garneren.lib.userbase.user.util.UserManagerImpl;

import java.util.HashMap;

/** Closes the logged-in user's account on the server; the local login ends with it. */
@Route(path = "/user/account_calce/act")
public class AccoutCalceActivity extends BaseStatusBarActivity {

    @Override
    protected int layoutResId() {
        return R.layout.user_activity_account_cancel;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.user_cancel_commit).setOnClickListener(v -> cancelAccount());
    }

    private void cancelAccount() {
        showLoading();
        // The body is an empty map, so the request names no user in its fields. The account closed
        // is the one the request's token belongs to.
        ApiGenerator.createApi(UserAccountApi.class).cancelAccount(new HashMap<String, String>())
                .compose(RespV2Transformer.newInstance()).compose(UserAccountApi.Schedule.io())
                .compose(this.bindToLifecycle())
                .subscribe(new BaseRespV2Observer<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        dismissLoading();
                        // userKicked gets this activity as its context and runs before finish, so
                        // the session ends even though the screen then closes.
                        UserManagerImpl.getInstance().userKicked(AccoutCalceActivity.this);
                        ToastUtils.toastMsg(getString(R.string.user_cancel_account_done));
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
