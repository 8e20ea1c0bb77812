/*
 * Collects an SMS code for resetting the password of the phone number passed in the "phone" extra,
 * checks it with the server, then hands over to the /company/pwd/reset route. The get-code button
 * goes through FIndPwdPresenter, which reports back through the FIndPwdContract.View callbacks
 * that show toasts and drive the resend countdown. The submit button copies the code into the
 * shared RestPwdPamars and calls checkPwd, whose success passes that same object onward under the
 * "info" key. The screen stays open until a ResetPwsSucess event arrives, which
 * CompanyPwdRestActivity posts after saving the new password.
 */
package com.garneren.business.company.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.company.CompanyInfoMannage;
import com.garneren.business.company.R;
import com.garneren.business.company.event.ResetPwsSucess;
import com.garneren.business.company.mvp.findpwd.FIndPwdContract;
import com.garneren.business.company.mvp.findpwd.FIndPwdPresenter;
import com.garneren.business.company.net.CompanyBiz;
import com.garneren.business.company.net.pamars.RestPwdPamars;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.userbase.base.view.CommonTitleView;
import com.garneren.lib.userbase.base.view.FormatEditText;
import com.garneren.lib.widget.toolbar.ClearEditText;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/company/pwd/sms")
public class CompanyPwdCheckActivity extends BaseStatusBarActivity implements View.OnClickListener, FIndPwdContract.View {
    private FormatEditText code;
    private Button commot;
    private TextView personGetCode;
    private TextView phone;
    /**
     * Request object built in onInit holding the mobile number. The code is added on submit, and
     * the server's verifyCode replaces it before the object is forwarded.
     */
    private RestPwdPamars restPwdPamars;
    private CommonTitleView commonTitleView;
    private String phones;

    private void initView() {
        commonTitleView = findViewById(R.id.user_top_bar);
        commot = findViewById(R.id.commot);
        phone = findViewById(R.id.phone);
        personGetCode = findViewById(R.id.personGetCode);
        code = findViewById(R.id.code);
        findViewById(R.id.commot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The unformatted text from getOriginalText becomes verifyCode. restPwdPamars is
                // only created in onInit, but that runs before any click can happen.
                restPwdPamars.verifyCode = code.getOriginalText();
                checkPwd();
            }
        });
        commonTitleView.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        code.setFormatType(FormatEditText.TYPE_CODE);
        code.setEditTextChangeListener(new ClearEditText.EditTextChangeListener() {
            @Override
            public void afterChange(String text) {
                setPersonSmsLogin();
            }
        });

        personGetCode.setAlpha(1f);
        personGetCode.setEnabled(true);
        personGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // presenter is assigned in onInit after initView returns. This works because the
                // listener reads the field when it is clicked, not when it is created. The purpose
                // string RESET_PWD is sent along with the number.
                presenter.fetchSmsVerityCode(phones, "RESET_PWD");
            }
        });
    }

    /**
     * Enables the submit button only when the unformatted code is exactly six characters long.
     * Five or seven characters leave it disabled and dimmed to 30% opacity.
     */
    private void setPersonSmsLogin() {
        boolean logHas = code.getOriginalText().length() == 6;
        if (logHas) {
            commot.setEnabled(true);
            commot.setAlpha(1f);
        } else {
            commot.setEnabled(false);
            commot.setAlpha(0.3f);
        }
    }

    private FIndPwdPresenter presenter;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        initView();
        presenter = new FIndPwdPresenter(this);
        restPwdPamars = new RestPwdPamars();
        EventBus.getDefault().register(this);
        phones = getIntent().getStringExtra("phone");
        restPwdPamars.mobile = phones;
        // Masks the middle of the number, so an 11-digit number shows its first three digits, four
        // asterisks and its last four digits. The extra must be non-null and at least four
        // characters long, or substring throws.
        String text = phones.substring(0, 3) + "****" + phones.substring(phones.length() - 4, phones.length());
        phone.setText(text);
    }

    @Override
    public void onClick(View v) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResetPwsSucess pamars) {
        finish();
    }

    @Override
    protected int layoutResId() {
        return R.layout.company_activity_pwd_find;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoginSuccess(Object o) {

    }

    @Override
    public void onLoginError(String errCode, String errMsg) {

    }

    @Override
    public void showUiLoading() {

    }

    @Override
    public void dismissUiLoading() {

    }

    @Override
    public void onSendCodeSuccess() {

    }

    @Override
    public void onSendCodeError(String errCode, String errMsg) {

    }

    @Override
    public void onPhoneError(String errMsg) {
        if (TextUtils.isEmpty(errMsg)) {
            ToastUtils.toastMsg(getString(R.string.company_input_phone_number));
        } else {
            ToastUtils.toastMsg(getString(R.string.company_error_phone));
        }
    }

    @Override
    public void showFetchVerifyCodeSuccessUI() {
        ToastUtils.toastMsg(getString(R.string.user_code_sent));
    }

    @Override
    public void showFetchVerifyCodeFailUI(String errorCode, String errorMsg) {
        ToastUtils.toastMsg(errorMsg);
    }

    /**
     * Each tick from the presenter puts the remaining count l into the resend label and disables
     * it. A new code can't be requested until showTickFinishUI enables the label again.
     */
    @Override
    public void showTickingUI(long l) {
        personGetCode.setText(getString(R.string.user_resend_code_login, l));
        personGetCode.setAlpha(0.4f);
        personGetCode.setEnabled(false);
    }

    @Override
    public void showTickFinishUI() {
        personGetCode.setText(getString(R.string.user_get_code_again));
        personGetCode.setAlpha(1f);
        personGetCode.setEnabled(true);
    }

    @Override
    public void showFetchingVerifyCodeLoading() {

    }


    private void checkPwd() {
        showLoading();
        // Sends the stored token together with the request. Both callbacks dismiss the loading
        // indicator started above; on failure the throwable's message is shown as a toast and the
        // user stays on this screen.
        CompanyBiz.resetCodeCheckLg(CompanyInfoMannage.getInstance().getToken(), restPwdPamars)
                .subscribe(new Consumer<RestPwdPamars>() {
                    @Override
                    public void accept(RestPwdPamars agentInfoList) throws Exception {
                        // The verifyCode returned by the server overwrites the typed code, so the
                        // reset screen receives the server's value rather than the user's input.
                        restPwdPamars.verifyCode = agentInfoList.verifyCode;
                        dismissLoading();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("info", restPwdPamars);
                        BaseJumper.jumpBundleARouter("/company/pwd/reset", bundle);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        ToastUtils.toastMsg(throwable.getMessage());
                    }
                });
    }

}
