/*
 * Drives a login screen with two tabs, a person tab and an opertor tab, and each tab offers
 * SMS-code login and password login. onClick switches which form groups are visible and records
 * the current mode in initType. Text-change listeners enable a tab's login button only when its
 * phone field holds 11 original characters and its second field is non-blank. Login and code
 * requests go to LoginPresenter and SmsLoginPresenter, which call back through the
 * LoginContract.View and SmsLoginContract.View methods to show loading, toasts, countdown text and
 * the route taken after login. EventBus is registered in onInit and unregistered in onDestroy, so
 * the login-success and logout-success events can finish or reset this screen.
 */
package com.garneren.business.company.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.company.ComapnyManager;
import com.garneren.business.company.CompanyInfoMannage;
import com.garneren.business.company.R;
import com.garneren.business.company.data.UserSelect;
import com.garneren.business.company.event.LoginSucess;
import com.garneren.business.company.event.LogoutSucess;
import com.garneren.business.company.mvp.pwd.LoginContract;
import com.garneren.business.company.mvp.pwd.LoginPresenter;
import com.garneren.business.company.mvp.sms.SmsLoginContract;
import com.garneren.business.company.mvp.sms.SmsLoginPresenter;
import com.garneren.lib.base.util.StatusBarUtils;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.statistics.StatisticsManager;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.userbase.base.utils.CommonUtils;
import com.garneren.lib.userbase.base.view.FormatEditText;
import com.garneren.lib.widget.toolbar.ClearEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened through this ARouter path. The class implements both presenter view contracts, so one
 * instance receives callbacks from the password flow and the SMS flow.
 */
@Route(path = "/company/main/login")
public class CompanyLoginActivity extends
    BaseStatusBarActivity implements View.OnClickListener, LoginContract.View, SmsLoginContract.View {

    /**
     * Mode toggle inside the current tab. Its text names the form a click would switch to: the SMS
     * caption while the password form shows, and the password caption while the SMS form shows.
     */
    private TextView companyAccoutl;
    private LinearLayout companyRegesrLl;
    private Button personSmsLogin;
    private Button personPwdLogin;
    private Button opertorSmsLogin;
    private Button opertorPwdLogin;

    /**
     * Person password form: the container, the password input and the phone input, whose original
     * text must be 11 characters before login is allowed.
     */
    private LinearLayout personPwdLl;
    private ClearEditText personPwdPassd;
    private FormatEditText personPwdPhone;
    private LinearLayout personSmsLL;
    private FormatEditText personPhone;
    private FormatEditText personCode;
    private TextView personGetCode;
    /**
     * Opertor SMS and password forms, which mirror the person fields one for one.
     */
    private LinearLayout opertorSmsLL;
    private FormatEditText opertorPhone;
    private FormatEditText opertorCode;
    private TextView opertorGetCode;
    private LinearLayout opertorPwdLl;
    private ClearEditText opertorPwdPassd;
    private FormatEditText opertorPwdPhone;

    private TextView personPwdpass;
    private TextView opertorPwdPas;
    private RelativeLayout personRl;
    private RelativeLayout opertorRl;
    private TextView personTv;
    private TextView opertorTv;
    private View personLine;
    private View operatorLine;
    private RelativeLayout personSmsRl;
    private RelativeLayout opertorSmsRl;
    /**
     * Both presenters are created at the end of initView. The null checks in onNewIntent and the
     * logout handler rely on that order.
     */
    private LoginPresenter loginPresenter;
    private SmsLoginPresenter smsLoginPresenter;

    /**
     * Current mode: 0 is person SMS, 1 is person password, 2 is opertor SMS and 3 is opertor
     * password. onLoginSuccess reads it to pick the next route.
     */
    private int initType = 0;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stops any running code countdown, then returns both get-code buttons to their initial
        // caption, so a reused screen does not keep stale countdown text.
        if (smsLoginPresenter != null) {
            smsLoginPresenter.releaseTimer();
            // The button is enabled only when the phone's original text is exactly 11 characters.
            // A 10-character number leaves it dimmed at 0.3 and disabled.
            if (personPhone.getOriginalText().length() == 11) {
                personGetCode.setAlpha(1.0f);
                personGetCode.setText(getString(R.string.user_get_code));
                personGetCode.setEnabled(true);
            } else {
                personGetCode.setAlpha(0.3f);
                personGetCode.setText(getString(R.string.user_get_code));
                personGetCode.setEnabled(false);
            }
            if (opertorPhone.getOriginalText().length() == 11) {
                opertorGetCode.setAlpha(1.0f);
                opertorGetCode.setEnabled(true);
                opertorGetCode.setText(getString(R.string.user_get_code));
            } else {
                opertorGetCode.setAlpha(0.3f);
                opertorGetCode.setText(getString(R.string.user_get_code));
                opertorGetCode.setEnabled(false);
            }
        }
    }

    @Override
    protected int layoutResId() {
        return R.layout.company_activity_login;
    }

    @Override
    public void setContentView(int layoutResID) {
        // On Lollipop and later the status bar is made transparent and content is laid out beneath
        // it. On KitKat the translucent-status flag is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // requestWindowFeature has to run before content is set, which is why this setup sits
            // in front of super.setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Runs on every API level, including those below KitKat, where no window flags are
        // changed.
        super.setContentView(layoutResID);
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // Registration pairs with the unregister in onDestroy. The two @Subscribe methods below
        // give EventBus something to deliver.
        EventBus.getDefault().register(this);
        StatusBarUtils.setStatusBarLightMode(this, true, true);
        // Views must be bound here, before any click or text callback fires, because every handler
        // dereferences these fields without null checks.
        initView();
    }

    private void initView() {
        personRl = findViewById(R.id.personRl);
        personSmsRl = findViewById(R.id.personSmsRl);

        personSmsLL = findViewById(R.id.personSmsLL);
        personPhone = findViewById(R.id.personPhone);
        personCode = findViewById(R.id.personCode);
        personGetCode = findViewById(R.id.personGetCode);
        personTv = findViewById(R.id.personTv);
        personLine = findViewById(R.id.personLine);
        personRl.setOnClickListener(this);
        personGetCode.setOnClickListener(this);

        personPwdLl = findViewById(R.id.personPwdLl);
        personPwdPassd = findViewById(R.id.personPwdPassd);
        personPwdPhone = findViewById(R.id.personPwdPhone);
        personPwdpass = findViewById(R.id.personPwdpass);
        personPwdpass.setOnClickListener(this);

        opertorSmsLL = findViewById(R.id.opertorSmsLL);
        opertorRl = findViewById(R.id.opertorRl);
        opertorSmsRl = findViewById(R.id.opertorSmsRl);
        opertorPhone = findViewById(R.id.opertorPhone);
        opertorCode = findViewById(R.id.opertorCode);
        opertorGetCode = findViewById(R.id.opertorGetCode);
        opertorTv = findViewById(R.id.operatorTv);
        operatorLine = findViewById(R.id.operatorLine);
        opertorRl.setOnClickListener(this);
        opertorGetCode.setOnClickListener(this);
        opertorPwdLl = findViewById(R.id.opertorPwdLl);
        opertorPwdPassd = findViewById(R.id.opertorPwdPassd);
        opertorPwdPhone = findViewById(R.id.opertorPwdPhone);
        opertorPwdPas = findViewById(R.id.opertorPwdPas);
        opertorPwdPas.setOnClickListener(this);

        // The back control only finishes the activity; it does not release any timer.
        findViewById(R.id.black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        companyAccoutl = findViewById(R.id.companyAccoutl);
        companyRegesrLl = findViewById(R.id.companyRegesrLl);

        personSmsLogin = findViewById(R.id.personSmsLogin);
        personPwdLogin = findViewById(R.id.personPwdLogin);
        opertorSmsLogin = findViewById(R.id.opertorSmsLogin);
        opertorPwdLogin = findViewById(R.id.opertorPwdLogin);

        personSmsLogin.setOnClickListener(this);
        personPwdLogin.setOnClickListener(this);
        opertorSmsLogin.setOnClickListener(this);
        opertorPwdLogin.setOnClickListener(this);

        companyAccoutl.setOnClickListener(this);
        companyRegesrLl.setOnClickListener(this);

        // Phone inputs use the phone format and code inputs use the code format. Later checks read
        // getOriginalText so that formatting does not affect the length tests.
        personPhone.setFormatType(FormatEditText.TYPE_PHONE);
        personPwdPhone.setFormatType(FormatEditText.TYPE_PHONE);

        opertorPhone.setFormatType(FormatEditText.TYPE_PHONE);
        opertorPwdPhone.setFormatType(FormatEditText.TYPE_PHONE);

        personCode.setFormatType(FormatEditText.TYPE_CODE);
        opertorCode.setFormatType(FormatEditText.TYPE_CODE);

        // Every change re-evaluates the SMS login button. The get-code button is only ever enabled
        // here; onNewIntent and the logout handler are what disable it.
        personPhone.setEditTextChangeListener(new ClearEditText.EditTextChangeListener() {
            @Override
            public void afterChange(String text) {
                setPersonSmsLogin();
                // This 13-character test applies to the text passed to the listener, while the
                // login-button check uses the original text at 11 characters.
                if (text.length() >= 13) {
                    personGetCode.setEnabled(true);
                    personGetCode.setAlpha(1.0f);
                }
            }
        });
        personCode.setEditTextChangeListener(new ClearEditText.EditTextChangeListener() {
            @Override
            public void afterChange(String text) {
                setPersonSmsLogin();
            }
        });

        personPwdPhone.setEditTextChangeListener(new ClearEditText.EditTextChangeListener() {
            @Override
            public void afterChange(String text) {
                setPersonPwdLogin();
            }
        });
        personPwdPassd.setEditTextChangeListener(new ClearEditText.EditTextChangeListener() {
            @Override
            public void afterChange(String text) {
                setPersonPwdLogin();
            }
        });

        opertorPhone.setEditTextChangeListener(new ClearEditText.EditTextChangeListener() {
            @Override
            public void afterChange(String text) {
                setOpertorSmsLogin();
                if (text.length() >= 13) {
                    opertorGetCode.setEnabled(true);
                    opertorGetCode.setAlpha(1.0f);
                }
            }
        });
        opertorCode.setEditTextChangeListener(new ClearEditText.EditTextChangeListener() {
            @Override
            public void afterChange(String text) {
                setOpertorSmsLogin();
            }
        });

        opertorPwdPhone.setEditTextChangeListener(new ClearEditText.EditTextChangeListener() {
            @Override
            public void afterChange(String text) {
                setOpertorPwdLogin();
            }
        });
        opertorPwdPassd.setEditTextChangeListener(new ClearEditText.EditTextChangeListener() {
            @Override
            public void afterChange(String text) {
                setOpertorPwdLogin();
            }
        });

        // The presenters take this activity as their view, so their callbacks land in the contract
        // methods below.
        loginPresenter = new LoginPresenter(this);
        smsLoginPresenter = new SmsLoginPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // The toggle flips 0 and 1, or 2 and 3, swapping which form container is visible and
        // updating the caption to name the other mode.
        if (v.getId() == R.id.companyAccoutl) {
            if (initType == 0) {
                initType = 1;
                personSmsLL.setVisibility(View.GONE);
                personPwdLl.setVisibility(View.VISIBLE);
                companyAccoutl.setText("短信登录");
            } else if (initType == 1) {
                initType = 0;
                personSmsLL.setVisibility(View.VISIBLE);
                personPwdLl.setVisibility(View.GONE);
                companyAccoutl.setText("密码登录");
            } else if (initType == 2) {
                initType = 3;
                opertorPwdLl.setVisibility(View.VISIBLE);
                opertorSmsLL.setVisibility(View.GONE);
                companyAccoutl.setText("短信登录");
            } else if (initType == 3) {
                initType = 2;
                opertorPwdLl.setVisibility(View.GONE);
                opertorSmsLL.setVisibility(View.VISIBLE);
                companyAccoutl.setText("密码登录");
            }
        } else if (v.getId() == R.id.companyRegesrLl) {
            Intent intent = new Intent(this, CompanyRegestActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.personRl) {
            // Choosing the person tab resets to state 0: the SMS form, the toggle shown with the
            // password caption, the theme colour on the person label and the underline under
            // person.
            companyAccoutl.setVisibility(View.VISIBLE);
            initType = 0;
            personSmsLL.setVisibility(View.VISIBLE);
            personPwdLl.setVisibility(View.GONE);
            companyAccoutl.setText("密码登录");
            opertorSmsRl.setVisibility(View.GONE);
            personSmsRl.setVisibility(View.VISIBLE);

            personTv.setTextColor(getResources().getColor(R.color.company_theme_color));
            opertorTv.setTextColor(getResources().getColor(R.color.black_666666));

            personLine.setVisibility(View.VISIBLE);
            operatorLine.setVisibility(View.GONE);
        } else if (v.getId() == R.id.personGetCode) {
            // The old code is cleared before a new one is requested, so it cannot be submitted
            // with a fresh code.
            personCode.setText("");
            // The request type passed is LOGIN. The opertor path below sends AGENT_LOGIN.
            smsLoginPresenter.fetchSmsVerityCode(personPhone.getOriginalText(), "LOGIN");
        } else if (v.getId() == R.id.personPwdpass) {
            BaseJumper.jumpARouter("/company/find/check");
        } else if (v.getId() == R.id.opertorRl) {
            // Choosing the opertor tab hides the toggle and sets state 2. The visibility of the
            // opertor SMS and password containers is left as it was.
            companyAccoutl.setVisibility(View.GONE);
            initType = 2;
            personSmsRl.setVisibility(View.GONE);
            opertorSmsRl.setVisibility(View.VISIBLE);
            personTv.setTextColor(getResources().getColor(R.color.black_666666));
            opertorTv.setTextColor(getResources().getColor(R.color.company_theme_color));
            personLine.setVisibility(View.GONE);
            operatorLine.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.personSmsLogin) {
            // For SMS login the statistics event is recorded before the request, with no local
            // checks. The button's enabled state from setPersonSmsLogin is the only gate here.
            StatisticsManager.getInstance().onEvent("account_login_type", getString(R.string.user_sms_login), "app", null);
            String phone = personPhone.getOriginalText().toString();
            String code = personCode.getOriginalText().toString();
            smsLoginPresenter.login(phone, code);
        } else if (v.getId() == R.id.personPwdLogin) {
            String account = personPwdPhone.getOriginalText();
            // A null, empty or non-11-character account stops the click. onPhoneError chooses
            // between the "input phone" message and the "error phone" message.
            if (TextUtils.isEmpty(account) || account.length() != 11) {
                onPhoneError(account);
                return;
            }
            // A password rejected by isPasswordLegal triggers a toast and clears the field, which
            // stops the same bad value from being resent.
            if (!CommonUtils
                .isPasswordLegal(personPwdPassd.getText().toString())) {
                CommonUtils.toastMsg(getString(R.string.company_pwd_format_error));
                personPwdPassd.setText("");
                return;
            }
            String pwd = personPwdPassd.getText().toString();
            loginPresenter.login(account, pwd);
            // Unlike the SMS path, the statistics event is logged after the presenter call, and
            // only once both checks have passed.
            StatisticsManager.getInstance().onEvent("account_login_type", getString(R.string.user_pwd_login), "app", null);
        } else if (v.getId() == R.id.opertorSmsLogin) {
            StatisticsManager.getInstance().onEvent("account_login_type", getString(R.string.user_sms_login), "app", null);
            String phone = opertorPhone.getOriginalText().toString();
            String code = opertorCode.getOriginalText().toString();
            // The opertor SMS flow uses the opertor entry points on the same presenter, but the
            // button's dimming during the countdown is driven by the opertor tick callbacks.
            smsLoginPresenter.opertorogin(phone, code);
        } else if (v.getId() == R.id.opertorPwdLogin) {
            String account = opertorPwdPhone.getOriginalText();
            if (TextUtils.isEmpty(account) || account.length() != 11) {
                onPhoneError(account);
                return;
            }
            if (!CommonUtils
                .isPasswordLegal(opertorPwdPassd.getText().toString())) {
                CommonUtils.toastMsg(getString(R.string.company_pwd_format_error));
                opertorPwdPassd.setText("");
                return;
            }
            String pwd = opertorPwdPassd.getText().toString();
            // Same validation as the person password path. The request goes to the presenter's
            // opertor method.
            loginPresenter.opertorLogin(account, pwd);
            StatisticsManager.getInstance().onEvent("account_login_type", getString(R.string.user_pwd_login), "app", null);
        } else if (v.getId() == R.id.opertorGetCode) {
            opertorCode.setText("");
            smsLoginPresenter.fetchOpertorSmsVerityCode(opertorPhone.getOriginalText(), "AGENT_LOGIN");
        }
    }

    /**
     * Enables SMS login only when the phone has 11 original characters and the trimmed code is
     * non-empty. For example, 11 digits with a code of "  " stays disabled at 0.3 alpha.
     */
    private void setPersonSmsLogin() {
        boolean logHas = personPhone.getOriginalText().length() == 11;
        boolean pwdhas = personCode.getText().toString().trim().length() > 0;

        if (logHas && pwdhas) {
            personSmsLogin.setEnabled(true);
            personSmsLogin.setAlpha(1.0f);
        } else {
            personSmsLogin.setEnabled(false);
            personSmsLogin.setAlpha(0.3f);
        }
    }

    /**
     * Same rule for the person password form. A password of only spaces counts as empty here,
     * though the click handler checks the untrimmed text.
     */
    private void setPersonPwdLogin() {
        boolean logHas = personPwdPhone.getOriginalText().length() == 11;
        boolean pwdhas = personPwdPassd.getText().toString().trim().length() > 0;
        if (logHas && pwdhas) {
            personPwdLogin.setEnabled(true);
            personPwdLogin.setAlpha(1.0f);
        } else {
            personPwdLogin.setEnabled(false);
            personPwdLogin.setAlpha(0.3f);
        }
    }

    /**
     * Same rule for the opertor SMS form, using the code field as the second input.
     */
    private void setOpertorSmsLogin() {
        boolean logHas = opertorPhone.getOriginalText().length() == 11;
        boolean pwdhas = opertorCode.getText().toString().trim().length() > 0;
        if (logHas && pwdhas) {
            opertorSmsLogin.setEnabled(true);
            opertorSmsLogin.setAlpha(1.0f);
        } else {
            opertorSmsLogin.setEnabled(false);
            opertorSmsLogin.setAlpha(0.3f);
        }
    }

    /**
     * Same rule for the opertor password form.
     */
    private void setOpertorPwdLogin() {
        boolean logHas = opertorPwdPhone.getOriginalText().length() == 11;
        boolean pwdhas = opertorPwdPassd.getText().toString().trim().length() > 0;
        if (logHas && pwdhas) {
            opertorPwdLogin.setEnabled(true);
            opertorPwdLogin.setAlpha(1.0f);
        } else {
            opertorPwdLogin.setEnabled(false);
            opertorPwdLogin.setAlpha(0.3f);
        }
    }

    @Override
    public void onLoginSuccess(UserSelect info) {
        // The selection is saved before routing, so the next screen can read it from the manager
        // as well as from the bundle.
        CompanyInfoMannage.getInstance().saveUserSelect(info);
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", info);
        // States 2 and 3 route to the opertor screen, and any other value goes to the select
        // screen. The route depends on the tab, not on which presenter answered.
        if (initType == 2 || initType == 3) {
            BaseJumper.jumpBundleARouter("/company/login/opertor", bundle);
        } else {
            BaseJumper.jumpBundleARouter("/company/login/select", bundle);
        }
        // Finishing removes the login screen from the back stack once the next screen has been
        // started.
        finish();
    }

    @Override
    public void onLoginError(String code, String msg) {
        // The loading dialog is dismissed before the server message is shown, so the toast is not
        // hidden behind it.
        dismissLoading();
        ToastUtils.toastMsg(msg);
    }

    @Override
    public void showUiLoading() {
        // Logs at error level on every show and dismiss, then delegates to the base-class loading
        // UI.
        Log.e("show======", "showUiLoading");
        showLoading();
    }

    @Override
    public void dismissUiLoading() {
        Log.e("show======", "dismissUiLoading");
        dismissLoading();
    }

    @Override
    public void onSendCodeSuccess() {
    }

    @Override
    public void onSendCodeError(String code, String msg) {
        // Only the message is toasted; the code argument is ignored.
        ToastUtils.toastMsg(msg);
    }

    @Override
    public void onPhoneError(String phoneNumber) {
        // An empty value means nothing was typed; any other value reaching here has the wrong
        // length.
        if (TextUtils.isEmpty(phoneNumber)) {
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
    public void showFetchVerifyCodeFailUI(String code, String message) {
        ToastUtils.toastMsg(message);
    }

    @Override
    public void showTickingUI(long seconds) {
        // The remaining seconds fill the format argument of the resend string. During the
        // countdown the button is disabled and dimmed to 0.4, slightly brighter than the 0.3 used
        // for an invalid phone.
        personGetCode.setText(getString(R.string.user_resend_code_login, seconds));
        personGetCode.setAlpha(0.4f);
        personGetCode.setEnabled(false);
    }

    @Override
    public void showTickFinishUI() {
        // When the countdown ends, the caption changes to "get again" and the button becomes
        // clickable whatever the current phone length.
        personGetCode.setText(getString(R.string.user_get_code_again));
        personGetCode.setAlpha(1.0f);
        personGetCode.setEnabled(true);
    }

    @Override
    public void showFetchingVerifyCodeLoading() {
    }

    @Override
    public void showOpertorTickingUI(long seconds) {
        // Countdown display for the opertor get-code button, following the same rules as the
        // person version.
        opertorGetCode.setText(getString(R.string.user_resend_code_login, seconds));
        opertorGetCode.setAlpha(0.4f);
        opertorGetCode.setEnabled(false);
    }

    @Override
    public void showOpertorTickFinishUI() {
        // Re-enables the opertor get-code button once its countdown completes.
        opertorGetCode.setText(getString(R.string.user_get_code_again));
        opertorGetCode.setAlpha(1.0f);
        opertorGetCode.setEnabled(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSucess event) {// 登录成功
        // Another component reports a completed login. The manager is notified first, and then
        // this screen closes.
        ComapnyManager.onLoginSuccess();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutSucess event) {// 登出成功
        // Clears the person code and password fields and resets both get-code buttons to their
        // disabled initial caption.
        personCode.setText("");
        personPwdPhone.setText("");
        personPwdPassd.setText("");

        personGetCode.setAlpha(0.3f);
        personGetCode.setText(getString(R.string.user_get_code));
        personGetCode.setEnabled(false);

        opertorGetCode.setAlpha(0.3f);
        opertorGetCode.setText(getString(R.string.user_get_code));
        opertorGetCode.setEnabled(false);
        // The timer is released so that no tick callback overwrites the reset captions afterwards.
        if (smsLoginPresenter != null) {
            smsLoginPresenter.releaseTimer();
        }
        // The phone fields are cleared last and focus returns to the person phone input, ready for
        // a fresh login.
        personPhone.setText("");
        opertorPhone.setText("");
        personPhone.requestFocus();
    }


    @Override
    protected void onDestroy() {
        // Unregistering before the superclass teardown stops events from reaching a destroyed
        // activity and stops the bus from holding onto it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
