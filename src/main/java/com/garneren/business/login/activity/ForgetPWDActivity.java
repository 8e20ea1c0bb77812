package com.garneren.business.login.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.login.R;
import com.garneren.business.login.sms.SmsLoginModel;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.loginbase.login.sms.SmsLoginContract;
import com.garneren.lib.loginbase.login.sms.SmsLoginPresenter;
import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;

/** Forgotten password, first step: the number and an SMS code, which the reset screen sends on. */
@Route(path = "/login/forget_pwd/main")
public class ForgetPWDActivity extends BaseStatusBarActivity implements View.OnClickListener, SmsLoginContract.View {
    private EditText phoneEt;
    private EditText codeEt;
    private Button getCodeBt;
    private SmsLoginPresenter presenter;

    @Override
    protected int layoutResId() {
        return R.layout.login_activity_forget_pwd;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        phoneEt = findViewById(R.id.forget_phone);
        codeEt = findViewById(R.id.forget_code);
        getCodeBt = findViewById(R.id.forget_get_code);
        getCodeBt.setOnClickListener(this);
        findViewById(R.id.forget_next).setOnClickListener(this);
        presenter = new SmsLoginPresenter(new SmsLoginModel(this), this, null);
    }

    @Override
    public void onClick(View v) {
        String phone = phoneEt.getText().toString().trim();
        if (v.getId() == R.id.forget_get_code) {
            presenter.fetchVerifyCode(phone, "RESET_PWD");
        } else if (phone.length() != 11) {
            onPhoneError(phone);
        } else if (TextUtils.isEmpty(codeEt.getText())) {
            onVerifyCodeError(null);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(ResetPWDActivity.EXTRA_MOBILE, phone);
            bundle.putString(ResetPWDActivity.EXTRA_CODE, codeEt.getText().toString().trim());
            BaseJumper.jumpBundleARouter("/login/reset_pwd/main", bundle);
            finish();
        }
    }

    @Override
    public void showFetchingVerifyCodeLoading() {
        showLoading();
    }

    @Override
    public void showFetchVerifyCodeSuccessUI() {
        ToastUtils.toastMsg(getString(R.string.user_code_sent));
        getCodeBt.setEnabled(false);
    }

    @Override
    public void showFetchVerifyCodeFailUI(int errorCode, String errorMsg) {
        ToastUtils.toastMsg(errorMsg);
    }

    @Override
    public void showTickingUI(long remaining) {
        getCodeBt.setText(getString(R.string.user_resend_code_login, remaining));
    }

    @Override
    public void showTickFinishUI() {
        getCodeBt.setEnabled(true);
        getCodeBt.setText(getString(R.string.user_get_code_again));
    }

    @Override
    public void onPhoneError(String msg) {
        ToastUtils.toastMsg(getString(TextUtils.isEmpty(msg) ? R.string.company_input_phone_number : R.string.company_error_phone));
    }

    @Override
    public void onVerifyCodeError(String msg) {
        ToastUtils.toastMsg(getString(R.string.login_code_hint));
    }

    @Override
    public void showLoginLoading() {
        showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void toastMsg(String msg) {
        ToastUtils.toastMsg(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.release();
    }
}
