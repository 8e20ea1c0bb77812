/*
 * Personal login by SMS code or by password. SmsLoginPresenter drives the code sending, the
 * countdown and the code login, and reports through the SmsLoginContract.View and
 * LoginEventHandler methods. Password login calls SmsLoginModel.pwdLogin directly, and the model
 * reports its result to the presenter just as it does for a code login. On success, LoginPresenter
 * stores the user, the waiting login actions run and the screen closes. On failure, the server's
 * JSON answer is parsed to choose between the recycled-number screen and a toast. onDestroy
 * reports a cancel when no user is logged in by then.
 */
package com.garneren.business.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.login.LoginCheckConstant;
import com.garneren.business.login.LoginContract;
import com.garneren.business.login.LoginPresenter;
import com.garneren.business.login.R;
import com.garneren.business.login.sms.SmsLoginModel;
import com.garneren.business.login.util.LoginSuccessActionUtils;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.loginbase.login.sms.SmsLoginContract;
import com.garneren.lib.loginbase.login.sms.SmsLoginPresenter;
import com.garneren.lib.loginbase.login.template.LoginEventHandler;
import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.statistics.StatisticsManager;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.userbase.base.data.user.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * The personal login screen: by SMS code or by password. A number that the operator has given to
 * a new owner (answer code CODE_RECYCLED_MOBILE, with the old account as data) goes on to
 * SecondAllocationAccountActivity. Closing the screen without a login tells the waiting listener
 * of PascUserManager.toLogin that it was cancelled.
 */
@Route(path = "/login/main/act")
public class NewLoginActivity extends BaseStatusBarActivity
        implements View.OnClickListener, SmsLoginContract.View, LoginEventHandler<User>, LoginContract.View {
    /**
     * returnCode is compared as a string. An answer with this code but no user data falls through
     * to the plain toast.
     */
    public static final String CODE_RECYCLED_MOBILE = "19006";
    private EditText phoneEt;
    private EditText codeEt;
    private EditText pwdEt;
    private Button getCodeBt;
    private SmsLoginModel smsLoginModel;
    private SmsLoginPresenter smsLoginPresenter;
    private LoginContract.Presenter loginPresenter;

    @Override
    protected int layoutResId() {
        return R.layout.login_activity_new_login;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        phoneEt = findViewById(R.id.login_phone);
        codeEt = findViewById(R.id.login_code);
        pwdEt = findViewById(R.id.login_pwd);
        getCodeBt = findViewById(R.id.login_get_code);
        getCodeBt.setOnClickListener(this);
        findViewById(R.id.login_sms).setOnClickListener(this);
        findViewById(R.id.login_by_pwd).setOnClickListener(this);
        findViewById(R.id.login_forget_pwd).setOnClickListener(this);
        smsLoginModel = new SmsLoginModel(this);
        // This activity serves twice, as the SMS view and as the handler of login events.
        smsLoginPresenter = new SmsLoginPresenter(smsLoginModel, this, this);
        loginPresenter = new LoginPresenter(this);
        // The root scrolls up just far enough that the password login button stays visible above
        // the keyboard; the listener returned here is not kept.
        loginPresenter.addLayoutListener(findViewById(R.id.login_root), findViewById(R.id.login_by_pwd));
    }

    @Override
    public void onClick(View v) {
        String phone = phoneEt.getText().toString().trim();
        if (v.getId() == R.id.login_get_code) {
            // The "LOGIN" purpose here differs from the "RESET_PWD" purpose of the forgot-password
            // screen.
            smsLoginPresenter.fetchVerifyCode(phone, "LOGIN");
        } else if (v.getId() == R.id.login_sms) {
            StatisticsManager.getInstance().onEvent("account_login_type", getString(R.string.user_sms_login), "app", null);
            // Unlike password login, nothing is checked locally here. The scene id is that of a
            // plain login, and no credential is sent.
            smsLoginPresenter.login(phone, codeEt.getText().toString().trim(), LoginCheckConstant.SCENE_ID_LOGIN, null);
        } else if (v.getId() == R.id.login_by_pwd) {
            // The password is not trimmed, so spaces count both for this check and in the password
            // that is sent.
            if (TextUtils.isEmpty(pwdEt.getText())) {
                ToastUtils.toastMsg(getString(R.string.login_pwd_hint));
                return;
            }
            StatisticsManager.getInstance().onEvent("account_login_type", getString(R.string.user_pwd_login), "app", null);
            showLoginLoading();
            smsLoginModel.pwdLogin(phone, pwdEt.getText().toString());
        } else if (v.getId() == R.id.login_forget_pwd) {
            BaseJumper.jumpARouter("/login/forget_pwd/main");
        }
    }

    @Override
    public void handleLoginSuccessEvent(User user) {
        // The user is stored before the login actions run and before finish. That way the actions
        // see a logged-in user, and the isLogin check in onDestroy does not report a cancel.
        loginPresenter.onLoginSuccessAction(user);
        LoginSuccessActionUtils.getInstance().onLoginSuccessAction();
        StatisticsManager.getInstance().onEvent("account_login_sucess", getString(R.string.login_title), "app", null);
        finish();
    }

    @Override
    public void handleLoginFailEvent(String returnCode, String returnMsg) {
        BaseV2Resp<User> resp = null;
        try {
            // returnMsg is the server's whole JSON answer when one came back. A plain text that
            // Gson cannot map to this type throws, which is caught, and it is then toasted as it
            // is.
            resp = new Gson().fromJson(returnMsg, new TypeToken<BaseV2Resp<User>>() {
            }.getType());
        } catch (Exception e) {
            // not an answer of the server: the message is shown as it is
        }
        // All three parts are needed: the code, an answer that parsed, and the old account in its
        // data.
        if (CODE_RECYCLED_MOBILE.equals(returnCode) && resp != null && resp.data != null) {
            Intent intent = new Intent(this, SecondAllocationAccountActivity.class);
            // putExtra with a User compiles only because User is Serializable or Parcelable. The
            // login type is passed as SMS.
            intent.putExtra("user", resp.data);
            intent.putExtra(LoginCheckConstant.PARAM_LOGIN_TYPE, LoginCheckConstant.LOGIN_TYPE_SMS);
            startActivity(intent);
            // This returns without finish, so the login screen stays below the next screen.
            return;
        }
        // The msg field of a parsed answer is preferred. When the answer did not parse, or its msg
        // is empty, the raw returnMsg is shown.
        ToastUtils.toastMsg(resp != null && !TextUtils.isEmpty(resp.msg) ? resp.msg : returnMsg);
    }

    @Override
    public void handleGetUserSuccessEvent(User user) {
        // A user found by mobile number after a face check counts as a full login and follows the
        // same success path.
        handleLoginSuccessEvent(user);
    }

    @Override
    public void handleGetUserFailEvent(String errorCode, String message) {
        // Failures to find the user are handled like login failures, including the recycled-number
        // case.
        handleLoginFailEvent(errorCode, message);
    }

    @Override
    public void showFetchingVerifyCodeLoading() {
        showLoading();
    }

    @Override
    public void showFetchVerifyCodeSuccessUI() {
        ToastUtils.toastMsg(getString(R.string.user_code_sent));
        // The button stays disabled until showTickFinishUI turns it back on.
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
        smsLoginPresenter.release();
        // After a successful login isLogin is already true, so only leaving the screen without
        // logging in reports a cancel.
        if (!AppProxy.getInstance().getUserManager().isLogin()) {
            LoginSuccessActionUtils.getInstance().onLoginCancled();
        }
    }
}
