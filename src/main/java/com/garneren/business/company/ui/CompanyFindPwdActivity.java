/*
 * Second step of the company password reset: it shows the phone number from the earlier screen in
 * masked form, requests an SMS code for it, and checks the six-digit code the user enters. Sending
 * codes goes through the presenter, and the view methods here handle loading, toasts and the
 * resend countdown. Once the server accepts the code, its returned verify code is stored on the
 * same request object, which is then passed on to the new-password screen. The activity registers
 * on EventBus in onInit and unregisters in onDestroy, so it finishes itself when ResetPwsSucess is
 * posted.
 */
package com.garneren.business.company.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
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

@Route(path = "/company/find/sms")
public class CompanyFindPwdActivity extends BaseStatusBarActivity implements View.OnClickListener, FIndPwdContract.View{

    private CommonTitleView commonTitleView;
    private FormatEditText code;
    private Button commot;
    private TextView phone;
    private TextView personGetCode;
    /**
     * Unmasked mobile number, sent to the presenter when a code is requested.
     */
    private String phones;
    private FIndPwdPresenter presenter;
    /**
     * Shared request object. Its mobile comes from the earlier screen, and verifyCode is set on
     * commit and then replaced by the server's value after the check.
     */
    private RestPwdPamars restPwdPamars;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        initView();
        EventBus.getDefault().register(this);

        this.presenter = new FIndPwdPresenter(this);
        // A missing extra is replaced with an empty request instead of closing the screen.
        restPwdPamars = (RestPwdPamars) getIntent().getExtras().getSerializable("phone");
        if (restPwdPamars == null){
            restPwdPamars =new RestPwdPamars();
        }

        phones = restPwdPamars.mobile;       //手机号只显示前3位和后4位
        // Keeps the first three and last four characters. For example, 12345678901 becomes
        // 123****8901.
        String str = phones.substring(0, 3) + "****" + phones.substring(phones.length() - 4, phones.length());

        phone.setText(str);

    }

    @Override
    public void onClick(View v) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResetPwsSucess event) {
        finish();
    }

    @Override
    protected int layoutResId() {
        return R.layout.company_activity_pwd_find;
    }


    private void initView() {
        commonTitleView = (CommonTitleView) findViewById(R.id.user_top_bar);

        code = (FormatEditText) findViewById(R.id.code);
        commot =  findViewById(R.id.commot);
        personGetCode = (TextView) findViewById(R.id.personGetCode);
        phone =  findViewById(R.id.phone);

        commot.setOnClickListener(new View.OnClickListener() {  //点击事件
            @Override
            public void onClick(View v) {
                // Takes the field's original text, the same value whose length gates the button in
                // setPersonSmsLogin.
                restPwdPamars.verifyCode = code.getOriginalText();
                checkCode();
            }
        });
        personGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the unmasked number, with RESET_PWD as the code type, to the presenter.
                presenter.fetchSmsVerityCode(phones, "RESET_PWD");
            }
        });
        personGetCode.setAlpha(1f);
        personGetCode.setEnabled(true);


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
    }



    private void checkPwd() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("info",restPwdPamars);
        BaseJumper.jumpBundleARouter("/company/find/reset", bundle);
    }


    /**
     * Enables commit only when the original text is exactly six characters. Five or seven
     * characters leave it disabled and dimmed to 0.3 alpha.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoginSuccess(Object loginBean) {

    }

    @Override
    public void onLoginError(String code, String msg) {

    }

    @Override
    public void showUiLoading() {
        showLoading();
    }

    @Override
    public void dismissUiLoading() {
        dismissLoading();
    }

    @Override
    public void onSendCodeSuccess() {

    }

    @Override
    public void onSendCodeError(String code, String msg) {
        ToastUtils.toastMsg(msg);
    }

    @Override
    public void onPhoneError(String phone) {
        // An empty number gets the prompt to enter a phone number. Any other rejected number gets
        // the wrong-number message.
        if (TextUtils.isEmpty(phone)) {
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
    public void showFetchVerifyCodeFailUI(String code, String msg) {
        ToastUtils.toastMsg(msg);
    }

    /**
     * During the countdown the button shows the remaining tick and is dimmed and disabled, so no
     * new code can be requested. showTickFinishUI restores it.
     */
    @Override
    public void showTickingUI(long tick) {
        personGetCode.setText(getString(R.string.user_resend_code_login, tick));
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
    /**
     * Sends the whole request to the server to check the entered code. On success the returned
     * verifyCode overwrites the entered one, and the request is forwarded under the "phone" key,
     * which the reset screen reads. On failure the error message is toasted and the user stays on
     * this screen.
     */
    private void checkCode() {
        showLoading();
        CompanyBiz.resetPasswordCheckCode(restPwdPamars).subscribe(new Consumer<RestPwdPamars>() {
            @Override
            public void accept(RestPwdPamars obj) throws Exception {
                restPwdPamars.verifyCode = obj.verifyCode;
                dismissLoading();
                Bundle bundle = new Bundle();
                bundle.putSerializable("phone",restPwdPamars);
                BaseJumper.jumpBundleARouter("/company/find/reset", bundle);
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
