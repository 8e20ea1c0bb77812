/*
 * First step of resetting a forgotten password. SmsLoginPresenter sends the SMS code, runs the
 * resend countdown and calls back into the SmsLoginContract.View methods here. The next button has
 * the server check the number and code through SmsLoginModel.checkVerifyCode, and only then routes
 * to the reset screen with both values. The model takes this activity as its lifecycle provider,
 * so its requests end on destroy. The protected fields and methods let a subclass run the same
 * flow with its own sendType, statistics tag, code watcher and next step.
 */
package com.garneren.business.login.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.garneren.lib.userbase.base.view.CommonTitleView;
import com.garneren.lib.userbase.user.net.resp.BaseRespV2Observer;

/**
 * Forgotten password, first step: the number (filled from a caller's phone_num) and an SMS code,
 * which the server checks before the reset screen sends them on.
 */
@Route(path = "/login/forget_pwd/main")
public class ForgetPWDActivity extends BaseStatusBarActivity implements View.OnClickListener, SmsLoginContract.View {
    /** The SMS code's purpose that the server is told; a subclass's check sets its own. */
    protected String sendType = "RESET_PWD";
    /** The screen's name in the statistics events. */
    protected String eventTag = "忘记密码页面";
    protected CommonTitleView topBar;
    protected EditText etCode;
    private EditText phoneEt;
    private Button getCodeBt;
    private Button nextBt;
    private SmsLoginModel model;
    private SmsLoginPresenter presenter;

    @Override
    protected int layoutResId() {
        return R.layout.login_activity_forget_pwd;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        topBar = findViewById(R.id.forget_title);
        phoneEt = findViewById(R.id.forget_phone);
        // Without a phone_num extra this gets null, which EditText shows as an empty field.
        phoneEt.setText(getIntent().getStringExtra("phone_num"));
        etCode = findViewById(R.id.forget_code);
        getCodeBt = findViewById(R.id.forget_get_code);
        getCodeBt.setOnClickListener(this);
        nextBt = findViewById(R.id.forget_next);
        nextBt.setOnClickListener(this);
        model = new SmsLoginModel(this);
        // The third argument is the login event handler, which NewLoginActivity fills with itself;
        // it is null here because this screen only sends and checks codes and never logs in.
        presenter = new SmsLoginPresenter(model, this, null);
        // This runs after etCode is found. Until the first edit, the next button keeps the enabled
        // state it has in the layout.
        initETCodeListener();
    }

    protected void initETCodeListener() {
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setBtnNextClickable();
            }
        });
    }

    /** Next is on once a code is typed. */
    protected void setBtnNextClickable() {
        // Any character, even a space, turns next on; the code is only trimmed later, when it is
        // sent.
        nextBt.setEnabled(!TextUtils.isEmpty(etCode.getText()));
    }

    /** After the server's SMS check: the reset screen, with the number and the code. */
    protected void toResetPWD() {
        Bundle bundle = new Bundle();
        bundle.putString(ResetPWDActivity.EXTRA_MOBILE, phoneEt.getText().toString().trim());
        bundle.putString(ResetPWDActivity.EXTRA_CODE, etCode.getText().toString().trim());
        // finish() removes this step from the back stack, so backing out of the reset screen does
        // not land here again.
        BaseJumper.jumpBundleARouter("/login/reset_pwd/main", bundle);
        finish();
    }

    @Override
    public void onClick(View v) {
        String phone = phoneEt.getText().toString().trim();
        // The code button skips the local checks below and leaves the number to the presenter.
        if (v.getId() == R.id.forget_get_code) {
            presenter.fetchVerifyCode(phone, sendType);
        } else if (phone.length() != 11) {
            onPhoneError(phone);
        } else if (TextUtils.isEmpty(etCode.getText())) {
            // null is passed because onVerifyCodeError ignores its message and always shows the
            // code hint.
            onVerifyCodeError(null);
        } else {
            showLoading();
            // The trimmed code checked here is the same value that toResetPWD forwards, so the
            // server sees the same code in both calls.
            model.checkVerifyCode(phone, etCode.getText().toString().trim(), new BaseRespV2Observer<Object>() {
                @Override
                public void onSuccess(Object o) {
                    dismissLoading();
                    toResetPWD();
                }

                @Override
                public void onError(String code, String msg) {
                    dismissLoading();
                    ToastUtils.toastMsg(msg);
                }
            });
        }
    }

    @Override
    public void showFetchingVerifyCodeLoading() {
        showLoading();
    }

    @Override
    public void showFetchVerifyCodeSuccessUI() {
        ToastUtils.toastMsg(getString(R.string.user_code_sent));
        // The button stays disabled until showTickFinishUI turns it back on at the end of the
        // countdown.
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
        // msg is only tested for emptiness: an empty number asks for one, and any other wrong
        // number is called wrong.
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
        // The model's requests end through their DESTROY binding; the presenter, which calls back
        // into this view, is released on its own here.
        presenter.release();
    }
}
