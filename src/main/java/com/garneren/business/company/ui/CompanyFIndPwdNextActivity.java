/*
 * Final step of the company password reset: it takes the request object passed under the "phone"
 * extra, lets the user type a new password twice, and submits it. Typing in either field stores
 * the trimmed text on the request and rechecks whether the commit button is enabled. Tapping
 * commit validates both entries before the network call. On success it posts ResetPwsSucess on the
 * default EventBus, which the earlier reset screens listen for so they close too, and then it
 * finishes.
 */
package com.garneren.business.company.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.company.R;
import com.garneren.business.company.event.ResetPwsSucess;
import com.garneren.business.company.net.CompanyBiz;
import com.garneren.business.company.net.pamars.RestPwdPamars;
import com.garneren.business.company.util.InputUtils;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.userbase.base.utils.CommonUtils;
import com.garneren.lib.userbase.base.view.ClearEditText2;
import com.garneren.lib.userbase.base.view.CommonTitleView;
import com.garneren.lib.widget.toast.Toasty;
import com.garneren.lib.widget.toolbar.ClearEditText;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/company/find/reset")
public class CompanyFIndPwdNextActivity extends BaseStatusBarActivity implements View.OnClickListener{


    private CommonTitleView commonTitleView;
    private Button user_btn_commit;
    private ClearEditText2 pwd;
    private ClearEditText2 pwdRe;
    /**
     * Request built by the earlier screens. The password fields are filled in here by the text
     * listeners, and setPwd sends the whole object.
     */
    private RestPwdPamars regestPamars;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        initView();
        // The earlier screen must put a RestPwdPamars under the "phone" key. Without it the screen
        // shows an error toast and closes.
        regestPamars = (RestPwdPamars) getIntent().getExtras().getSerializable("phone");

        if (regestPamars == null) {
            Toasty.init(this).setMessage("找回密码参数有误，请返回重新输入").show();
            finish();
        }

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int layoutResId() {
        return R.layout.company_activity_pwd_ag;
    }

    private void initView() {
        commonTitleView = (CommonTitleView) findViewById(R.id.user_top_bar);
        user_btn_commit = (Button) findViewById(R.id.user_btn_commit);

        pwd = (ClearEditText2) findViewById(R.id.pwd);
        pwdRe = (ClearEditText2) findViewById(R.id.pwdRe);

        user_btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: the format of the first entry, then the format of the
                // confirmation, then whether the two trimmed texts are equal. Only the first
                // failing check is reported, and setPwd runs only when all three pass.
                if (!CommonUtils.isPasswordLegal(pwd.getText().toString().trim())) {
                    InputUtils.hideSoftInputOnlyHw(pwd);
                    ToastUtils.toastMsg("输入密码格式不正确");
                } else if (!CommonUtils.isPasswordLegal(pwdRe.getText().toString().trim())) {
                    InputUtils.hideSoftInputOnlyHw(pwd);
                    ToastUtils.toastMsg("确认密码格式不正确");
                } else if (!pwd.getText().toString().trim().equals(pwdRe.getText().toString().trim())) {
                    InputUtils.hideSoftInputOnlyHw(pwd);
                    ToastUtils.toastMsg("两次密码输入不一致");
                } else {
                    setPwd();
                }

            }
        });
        pwd.setEditTextChangeListener(new ClearEditText.EditTextChangeListener() {
            @Override
            public void afterChange(String text) {
                // The value is stored trimmed, so surrounding spaces never count toward the enable
                // check or go into the request.
                regestPamars.password = pwd.getText().toString().trim();
                setPersonSmsLogin();
            }
        });
        pwdRe.setEditTextChangeListener(new ClearEditText.EditTextChangeListener() {
            @Override
            public void afterChange(String text) {
                regestPamars.repeatPassword = pwdRe.getText().toString().trim();
                setPersonSmsLogin();
            }
        });
        commonTitleView.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }


    /**
     * Enables the commit button only when both stored passwords are non-empty. Until each field
     * has fired a change at least once, one value is still null and the method returns without
     * touching the button. For example, typing only in the first field leaves the button as it
     * was.
     */
    private void setPersonSmsLogin() {
        if (regestPamars.repeatPassword == null || regestPamars.password == null) {
            return;
        }

        boolean pwdHas = regestPamars.password.length() > 0 ? true : false;
        boolean pwdReHas = regestPamars.repeatPassword.length() > 0 ? true : false;
        if (pwdReHas && pwdHas) {
            user_btn_commit.setEnabled(true);
            user_btn_commit.setAlpha(1f);
        } else {
            user_btn_commit.setEnabled(false);
            user_btn_commit.setAlpha(0.3f);
        }

    }

    /**
     * Sends the whole request through CompanyBiz.resetPwd. Loading is shown before subscribing and
     * dismissed in both callbacks. A failure only toasts the error message and keeps the screen
     * open for another attempt.
     */
    private void setPwd() {
        showLoading();
        CompanyBiz.resetPwd(regestPamars).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object stringHttpResult) throws Exception {
                dismissLoading();
                // Posted before finishing, so the phone-entry and code-entry screens subscribed to
                // this event close as well.
                EventBus.getDefault().post(new ResetPwsSucess());
                finish();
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
