/*
 * Second step of the phone change: it receives the new number as the "phone" extra. The user can
 * request an SMS code of type "RESET_MOBILE" and submit it through ChangePhonePresenter.
 * showTickingUI and showTickFinishUI drive the resend label as a countdown, and the submit button
 * is enabled only for a 6-character code. On success the activity posts ChangeSucess so
 * CompanyChangePhoneActivity closes, stores the new number in CompanyInfoMannage and finishes.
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
import com.garneren.business.company.event.ChangeSucess;
import com.garneren.business.company.event.RegestSucess;
import com.garneren.business.company.mvp.chagephone.ChangePhoneContract;
import com.garneren.business.company.mvp.chagephone.ChangePhonePresenter;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.userbase.base.view.CommonTitleView;
import com.garneren.lib.userbase.base.view.FormatEditText;
import com.garneren.lib.widget.toolbar.ClearEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/company/change/commit")
public class CompanyChangePhoneCommitActivity extends BaseStatusBarActivity implements View.OnClickListener, ChangePhoneContract.View {

    private CommonTitleView commonTitleView;
    private FormatEditText code;
    private TextView personGetCode;
    private Button commot;
    private ChangePhonePresenter presenter;
    private String phone;
    private TextView tvPhone;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // Read before initView, which displays it and whose listeners send it. If the Intent has
        // no extras, getExtras() returns null and this throws.
        phone = getIntent().getExtras().getString("phone");
        initView();
        EventBus.getDefault().register(this);
        presenter = new ChangePhonePresenter(this);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Closes on RegestSucess; the ChangeSucess this screen posts is handled by the previous
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RegestSucess event) {
        finish();
    }

    @Override
    protected int layoutResId() {
        return R.layout.company_activity_change_phone_commit;
    }

    private void initView() {
        commonTitleView = (CommonTitleView) findViewById(R.id.user_top_bar);
        personGetCode = (TextView) findViewById(R.id.personGetCode);
        tvPhone = (TextView) findViewById(R.id.tvPhone);
        code = (FormatEditText) findViewById(R.id.code);
        commot = (Button) findViewById(R.id.commot);
        tvPhone.setText("手机号码：" + phone);

        commot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String codes = code.getOriginalText();
                // Sends the number from the previous step, the enterprise id and the typed code
                // along with the token.
                presenter.changePhone(CompanyInfoMannage.getInstance().getToken(), phone, CompanyInfoMannage.getInstance().getEnterpriseId(), codes);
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
            public void afterChange(String s) {
                setPersonSmsLogin();
            }
        });
        personGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is blanked at tap time, and only showTickingUI or showTickFinishUI
                // fill it again.
                personGetCode.setText("");
                // Passes the "RESET_MOBILE" smsType to the presenter together with the number
                // being bound.
                presenter.fetchSmsVerityCode(phone, "RESET_MOBILE");
            }
        });
        // Sets the label's enabled starting state before any countdown.
        personGetCode.setText("获取验证码");
        personGetCode.setAlpha(1f);
        personGetCode.setEnabled(true);
    }


    private void setPersonSmsLogin() {

        // Only the length is tested. Like the previous screen it runs on edits alone, so the
        // button's first state comes from the layout.
        boolean logHas = (code.getOriginalText().length() == 6);
        if (logHas) {
            commot.setEnabled(true);
            commot.setAlpha(1);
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

    /**
     * Posting before finishing lets the previous screen close too, then the new number is recorded
     * as the stored phone; the user argument is ignored.
     */
    @Override
    public void onLoginSuccess(Object user) {
        EventBus.getDefault().post(new ChangeSucess());
        CompanyInfoMannage.getInstance().setmPhone(phone);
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

    /**
     * An empty number gets the prompt to enter one, and anything else is reported as an invalid
     * number.
     */
    @Override
    public void onPhoneError(String phone) {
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
     * seconds fills the format argument of user_resend_code_login, and the label is dimmed and
     * disabled so no second request starts during the countdown.
     */
    @Override
    public void showTickingUI(long seconds) {
        personGetCode.setText(getString(R.string.user_resend_code_login, seconds));
        personGetCode.setAlpha(0.4f);
        personGetCode.setEnabled(false);
    }

    /**
     * Restores the full-opacity, enabled state from initView, now with the get-again label.
     */
    @Override
    public void showTickFinishUI() {
        personGetCode.setText(getString(R.string.user_get_code_again));
        personGetCode.setAlpha(1f);
        personGetCode.setEnabled(true);
    }

    @Override
    public void showFetchingVerifyCodeLoading() {

    }
}
