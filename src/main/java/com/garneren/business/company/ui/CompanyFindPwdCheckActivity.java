/*
 * First step of the company password reset: it collects a phone number, asks the server to check
 * it, and on success opens the SMS-code screen with a new request object carrying that number
 * under the "phone" extra. The commit button is enabled only while the number is eleven characters
 * long. Like the later steps, it stays registered on EventBus while alive and closes itself when
 * ResetPwsSucess is posted at the end of the flow.
 */
package com.garneren.business.company.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.company.R;
import com.garneren.business.company.event.ResetPwsSucess;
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

/**
 * desc   : 找回密码
 */
@Route(path = "/company/find/check")
public class CompanyFindPwdCheckActivity extends BaseStatusBarActivity implements View.OnClickListener {

    private CommonTitleView commonTitleView;
    private Button commot;
    private FormatEditText  phone;
    /**
     * Created fresh in onInit. Only mobile is set here, and the later screens fill in the rest.
     */
    private RestPwdPamars restPwdPamars;
    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        initView();
        restPwdPamars = new RestPwdPamars();
        // Registered after the views are set up. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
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
        return R.layout.company_activity_pwd_check;
    }


    private void initView() {
        commonTitleView = (CommonTitleView) findViewById(R.id.user_top_bar);
        commot = (Button) findViewById(R.id.commot);
        phone = (FormatEditText) findViewById(R.id.phone);

        findViewById(R.id.commot).setOnClickListener(new View.OnClickListener() {   //点击事件
            @Override
            public void onClick(View v) {
                // Reads the field's original text, the same value measured in setPersonSmsLogin,
                // right before the server check.
                restPwdPamars.mobile = phone.getOriginalText();
                checkPwd();
            }
        });

        commonTitleView.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        phone.setFormatType(FormatEditText.TYPE_PHONE);
        phone.setEditTextChangeListener(new ClearEditText.EditTextChangeListener() {
            @Override
            public void afterChange(String text) {
                setPersonSmsLogin();
            }
        });
    }


    private void setPersonSmsLogin() {
        // Eleven characters enables commit at full opacity. Any other length, such as ten while
        // the user is still typing, disables it at 0.3 alpha.
        boolean logHas = phone.getOriginalText().length() == 11;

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

    /**
     * Loading is dismissed in both callbacks. Only a successful check moves on to
     * /company/find/sms. A failure toasts the message and leaves the number editable.
     */
    private void checkPwd() {
        showLoading();
      CompanyBiz.restCheck(restPwdPamars).subscribe(new Consumer<Object>() {
          @Override
          public void accept(Object obj) throws Exception {
              dismissLoading();
              Bundle bundle = new Bundle();
              bundle.putSerializable("phone",restPwdPamars);
              BaseJumper.jumpBundleARouter("/company/find/sms", bundle);
          }
      }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
              dismissLoading();
              ToastUtils.toastMsg(throwable.getMessage());

          }
      });
    }

    /**
     * Returns true only for a non-empty string of exactly eleven characters. No check is made that
     * the characters are digits.
     */
    public boolean checkPhoneNum(String phoneStr) {
        if (TextUtils.isEmpty(phoneStr) || phoneStr.length() != 11) {
            return false;
        }
        return true;
    }
}
