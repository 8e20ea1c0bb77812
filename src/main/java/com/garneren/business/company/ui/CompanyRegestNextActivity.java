/*
 * Second registration step: it fills the registration parameters received from the previous screen
 * with the phone number, SMS code and password the user types, and gates the submit button on them
 * and on the agreement checkbox. Each field listener copies its text into the shared RegestPamars
 * and then re-checks the button through setPersonSmsLogin. The presenter fetches the SMS code and
 * performs registration, calling back into the view methods below. On success it posts a
 * RegestSucess event, routes to the success page and closes itself.
 */
package com.garneren.business.company.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.company.R;
import com.garneren.business.company.event.RegestSucess;
import com.garneren.business.company.mvp.regestSms.RegestLoginContract;
import com.garneren.business.company.mvp.regestSms.RegestLoginPresenter;
import com.garneren.business.company.net.pamars.RegestPamars;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.userbase.base.utils.CommonUtils;
import com.garneren.lib.userbase.base.view.ClearEditText2;
import com.garneren.lib.userbase.base.view.CommonTitleView;
import com.garneren.lib.userbase.base.view.FormatEditText;
import com.garneren.lib.widget.toolbar.ClearEditText;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/company/regest/two")
public class CompanyRegestNextActivity extends BaseStatusBarActivity implements View.OnClickListener, RegestLoginContract.View {

    /**
     * Both URLs are built once, when the class is loaded, from the H5 host that AppProxy reports
     * at that moment.
     */
    public static final String PRIVACY_POLICY_URL = AppProxy.getInstance().getH5Host() +
            "/feature/provision/?type=1#/";//隐私权政策地址
    public static final String SERVICE_PROTOCAL_URL = AppProxy.getInstance().getH5Host() +
            "/feature/provision/?type=2#/";//服务协议地址

    private CommonTitleView commonTitleView;
    private Button user_btn_commit;
    private ClearEditText2 pwd;
    private FormatEditText phone;
    private FormatEditText code;
    //获取短信验证码
    private TextView personGetCode;
    ///隐私声明条款
    private ImageView pasc_user_privacy_iv;
    private TextView pasc_user_privacy_pre_tv;
    /**
     * Tracks the agreement checkbox and starts unticked, so submit stays disabled until the user
     * ticks it.
     */
    private boolean isSelect;
    private RegestLoginPresenter regestLoginPresenter;
    /**
     * Filled by the previous screen and then updated by every field listener; the get-code and
     * submit handlers read from it rather than from the views.
     */
    private RegestPamars regestPamars;


    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        initView();
        // The previous screen passes the parameters as a Serializable under the "info" key.
        regestPamars = (RegestPamars) getIntent().getExtras().getSerializable("info");
        // Without parameters the page cannot register, so it shows a toast and closes.
        if (regestPamars == null) {
            ToastUtils.toastMsg("注册参数有误，请返回重新输入");
            finish();
        }
        regestLoginPresenter = new RegestLoginPresenter(
                this);
        // Phone and code fields are given their formatting types after initView has attached their
        // listeners.
        phone.setFormatType(FormatEditText.TYPE_PHONE);
        code.setFormatType(FormatEditText.TYPE_CODE);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int layoutResId() {
        return R.layout.company_activity_regest_pwd;
    }

    private void initView() {
        commonTitleView = findViewById(R.id.user_top_bar);
        user_btn_commit = findViewById(R.id.user_btn_commit);
        pwd = findViewById(R.id.pwd);
        phone = findViewById(R.id.phone);
        code = findViewById(R.id.code);
        pasc_user_privacy_pre_tv = findViewById(R.id.pasc_user_privacy_pre_tv);
        personGetCode = findViewById(R.id.personGetCode);

        pasc_user_privacy_iv = findViewById(R.id.pasc_user_privacy_iv);
        // Toggles the agreement flag and its icon, then re-evaluates the submit button, because
        // the flag is one of its four conditions.
        pasc_user_privacy_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelect) {
                    isSelect = false;
                    pasc_user_privacy_iv.setImageResource(R.drawable.single_unselect);
                } else {
                    isSelect = true;
                    pasc_user_privacy_iv.setImageResource(R.drawable.single_select);
                }
                setPersonSmsLogin();
            }
        });

        //获取验证码
        personGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the number last stored by the phone listener, with "REGISTER" as the
                // code's purpose.
                regestLoginPresenter.fetchSmsVerityCode(regestPamars.mobile, "REGISTER");
            }
        });
        user_btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validates the stored password only on submit; on a bad format it shows an error
                // and clears the field instead of calling the presenter.
                if (!CommonUtils.isPasswordLegal(regestPamars.password)) {
                    CommonUtils.toastMsg(getString(R.string.company_pwd_format_error));
                    pwd.setText("");
                } else {
                    regestLoginPresenter.regest(regestPamars);
                }
            }
        });
        code.setEditTextChangeListener(new ClearEditText.EditTextChangeListener() {
            @Override
            public void afterChange(String s) {
                // Stores the trimmed original text of the code field as the verification code.
                regestPamars.verifyCode = code.getOriginalText().trim();
                setPersonSmsLogin();

            }
        });
        phone.setEditTextChangeListener(new ClearEditText.EditTextChangeListener() {
            @Override
            public void afterChange(String s) {
                regestPamars.mobile = phone.getOriginalText();
                setPersonSmsLogin();
                // Enables get-code once the field text reaches 11 characters; shorter text does
                // not disable it here.
                if (s.length() >= 11) {
                    personGetCode.setEnabled(true);
                    personGetCode.setAlpha(1);
                }
            }
        });
        pwd.setEditTextChangeListener(new ClearEditText.EditTextChangeListener() {
            @Override
            public void afterChange(String s) {
                // The password is stored trimmed, so input that is only spaces counts as empty.
                regestPamars.password = pwd.getText().toString().trim();
                setPersonSmsLogin();
            }
        });
        commonTitleView.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Character offsets in this text: the first seven characters plus the next eleven end at
        // 18, so [18,24) is the six-character 《隐私政策》, index 24 is 及, and [25,33) is the
        // eight-character 《用户服务协议》. Changing the wording means recomputing these offsets.
        String privacyPolicyTips = "我已阅读并同意长沙县统一身份认证平台《隐私政策》及《用户服务协议》";
        SpannableString str = new SpannableString(privacyPolicyTips);
        str.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PascHybrid.getInstance().start(CompanyRegestNextActivity.this, PRIVACY_POLICY_URL);
            }

            @Override
            public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link text without an underline.
                ds.setUnderlineText(false);
            }
        }, 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        str.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PascHybrid.getInstance().start(CompanyRegestNextActivity.this, SERVICE_PROTOCAL_URL);
            }

            @Override
            public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 25, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the clickable spans would not react to taps.
        pasc_user_privacy_pre_tv.setMovementMethod(LinkMovementMethod.getInstance());
        pasc_user_privacy_pre_tv.setText(str);
        // An alpha of 00 makes the tap highlight fully transparent.
        pasc_user_privacy_pre_tv.setHighlightColor(Color.parseColor("#00ffffff"));


    }

    private void setPersonSmsLogin() {

        // Until all three values have been set at least once, the button keeps whatever state it
        // already has.
        if (regestPamars.mobile == null || regestPamars.password == null || regestPamars.verifyCode == null) {
            return;
        }
        // Example: mobile "13800000000" (11 chars), password "a", code "1234" and the box ticked
        // enables the button at full opacity; unticking the box disables it and dims it to 0.3.
        boolean phonehas = regestPamars.mobile.length() == 11;
        boolean pwdHas = regestPamars.password.length() > 0;
        boolean codeHas = regestPamars.verifyCode.length() > 0;

        if (phonehas && pwdHas && codeHas && isSelect) {
            user_btn_commit.setEnabled(true);
            user_btn_commit.setAlpha(1);
        } else {
            user_btn_commit.setEnabled(false);
            user_btn_commit.setAlpha(0.3f);
        }
    }

    @Override
    public void onLoginSuccess(Object user) {
        // Posts the success event before routing to the success page and finishing this screen.
        EventBus.getDefault().post(new RegestSucess());
        BaseJumper.jumpARouter("/company/regest/success");
        finish();
    }

    @Override
    public void onLoginError(String code, String msg) {
        ToastUtils.toastMsg(msg);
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
        // An empty number and a malformed number get different messages.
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
    public void showFetchingVerifyCodeLoading() {

    }

    @Override
    public void showFetchVerifyCodeFailUI(String code, String msg) {
        ToastUtils.toastMsg(msg);
    }

    @Override
    public void showTickingUI(long seconds) {
        // Each tick shows the remaining seconds and keeps get-code dimmed and disabled until the
        // countdown ends.
        personGetCode.setText(getString(R.string.user_resend_code_login, seconds));
        personGetCode.setAlpha(0.4f);
        personGetCode.setEnabled(false);
    }

    @Override
    public void showTickFinishUI() {
        // The countdown has ended, so get-code is shown as resend and made tappable again.
        personGetCode.setText(getString(R.string.user_get_code_again));
        personGetCode.setAlpha(1);
        personGetCode.setEnabled(true);
    }
}
