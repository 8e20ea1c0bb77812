/*
 * Takes the RestPwdPamars handed over under the "info" extra by the SMS check screen, lets the
 * user type a new password twice, and submits it with the stored token. Each field's change
 * listener writes its trimmed text into the shared request and refreshes the submit button's
 * state. Submission runs three checks in order and only then calls setPwd. On success it posts
 * ResetPwsSucess, so the SMS check screen closes too, and then this screen finishes.
 */
package com.garneren.business.company.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.company.CompanyInfoMannage;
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
import com.garneren.lib.widget.toolbar.ClearEditText;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/company/pwd/reset")
public class CompanyPwdRestActivity extends BaseStatusBarActivity implements View.OnClickListener {
    private Button user_btn_commit;
    private ClearEditText2 pwd;
    private ClearEditText2 pwdRe;
    private CommonTitleView commonTitleView;
    private RestPwdPamars regestPamars;

    private void initView() {
        commonTitleView = findViewById(R.id.user_top_bar);
        user_btn_commit = findViewById(R.id.user_btn_commit);
        pwd = findViewById(R.id.pwd);
        pwdRe = findViewById(R.id.pwdRe);
        user_btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: first the password's format, then the confirmation's
                // format, then whether the two trimmed values are equal. The first failure hides
                // the keyboard through the pwd field and shows its own message, so a malformed
                // first entry is reported even when the two entries also differ.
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
     * Returns without touching the button until both password values have been stored, then
     * enables it when both are non-empty. For example, clearing one field after typing both stores
     * an empty string and disables the button at 30% opacity.
     */
    private void setPersonSmsLogin() {
        if (regestPamars.repeatPassword == null || regestPamars.password == null) {
            return;
        }
        boolean pwdHas = regestPamars.password.length() > 0;
        boolean pwdReHas = regestPamars.repeatPassword.length() > 0;

        if (pwdReHas && pwdHas) {
            user_btn_commit.setEnabled(true);
            user_btn_commit.setAlpha(1f);
        } else {
            user_btn_commit.setEnabled(false);
            user_btn_commit.setAlpha(0.3f);
        }
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        initView();
        // initView runs before this assignment, but its listeners only read regestPamars when text
        // changes. A null request ends the screen with a toast, because the listeners and setPwd
        // all write to or send this object.
        regestPamars = (RestPwdPamars) getIntent().getExtras().getSerializable("info");
        if (regestPamars == null) {
            ToastUtils.toastMsg("找回密码参数有误，请返回重新输入");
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

    private void setPwd() {
        showLoading();
        CompanyBiz.resetPwdLg(CompanyInfoMannage.getInstance().getToken(), regestPamars)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object agentInfoList) throws Exception {
                        dismissLoading();
                        // Posting before finish lets the subscribed CompanyPwdCheckActivity close
                        // as well. This screen itself is not registered on the bus.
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
