/*
 * Screen for a mobile number being opened as an account a second time; it shows the masked number
 * and the last login date. The user either reclaims the old account after a face check or
 * registers a new one after a confirm dialog. The login type from the intent decides both routes:
 * third-party login binds through ThirdLoginHelper, and SMS login goes through SmsLoginPresenter.
 * Presenter results come back through the LoginEventHandler callbacks, which finish the screen
 * through updateLoginSuccess or toast the server message. Return code 19007 opens a dialog that
 * posts an expiry event and closes the screen.
 */
package com.garneren.business.login.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garneren.business.login.LoginCheckConstant;
import com.garneren.business.login.LoginContract;
import com.garneren.business.login.LoginPresenter;
import com.garneren.business.login.R;
import com.garneren.business.login.StatsConstants;
import com.garneren.business.login.sms.SmsLoginModel;
import com.garneren.business.login.third.ThirdLoginHelper;
import com.garneren.business.login.util.LoginSuccessActionUtils;
import com.garneren.business.user.PascUserFaceCheckNewListener;
import com.garneren.business.user.PascUserManager;
import com.garneren.lib.base.event.BaseEvent;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.log.PascLog;
import com.garneren.lib.loginbase.login.sms.SmsLoginContract;
import com.garneren.lib.loginbase.login.sms.SmsLoginPresenter;
import com.garneren.lib.loginbase.login.template.LoginEventHandler;
import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.statistics.StatisticsManager;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.userbase.base.data.user.ThirdLoginUser;
import com.garneren.lib.userbase.base.data.user.User;
import com.garneren.lib.userbase.base.utils.CommonUtils;
import com.garneren.lib.userbase.user.net.param.BindThirdPartParam;
import com.garneren.lib.userbase.user.third.ThirdCallBack;
import com.garneren.lib.widget.ICallBack;
import com.garneren.lib.widget.dialog.OnCloseListener;
import com.garneren.lib.widget.dialog.OnConfirmListener;
import com.garneren.lib.widget.dialog.common.AnimationType;
import com.garneren.lib.widget.dialog.common.ConfirmDialogFragment;
import com.garneren.lib.widget.toolbar.PascToolbar;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 第二次开户
 */
public class SecondAllocationAccountActivity extends BaseStatusBarActivity implements View.OnClickListener, SmsLoginContract.View, LoginEventHandler<User>, LoginContract.View {

    private Button btLogin;
    private Button btRegister;
    private PascToolbar pascToolbar;
    private TextView tvTelephone;
    private TextView tvMessage;
    private TextView tvLastLoginTime;

    /**
     * Third-party identity from the "Bind_Third_Info" extra; bindAccount reads its accessToken,
     * openid and loginType.
     */
    private ThirdLoginUser thirdUserInfo;
    private User user;
    /**
     * Expected to be LOGIN_TYPE_THIRD or LOGIN_TYPE_SMS; with any other value, the face-check
     * success path and the register confirm both end without doing anything.
     */
    private String mLoginType;
    /**
     * Built on the first 19007 response and reused afterwards, so later calls only show it again.
     */
    private ConfirmDialogFragment loginDialog;
    private LoginContract.Presenter mLoginPresenter;
    private SmsLoginPresenter smsLoginPresenter;

    private ThirdLoginHelper thirdLogin;

    @Override
    protected int layoutResId() {
        return R.layout.activity_second_allocation_account;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        pascToolbar = findViewById(R.id.ctv_title);
        pascToolbar.setBackIconClickListener(new ICallBack() {
            @Override
            public void callBack() {
                finish();
            }
        });
        tvTelephone = findViewById(R.id.tv_telephone);
        tvMessage = findViewById(R.id.tv_message);
        tvMessage.setText(getString(R.string.user_second_allocation_account, getString(R.string.app_name)));
        tvLastLoginTime = findViewById(R.id.tv_last_login_time);
        btLogin = findViewById(R.id.bt_login);
        btLogin.setOnClickListener(this);
        btRegister = findViewById(R.id.bt_register_new_account);
        btRegister.setOnClickListener(this);
        // Without extras, user, mLoginType and thirdUserInfo all stay null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            user = (User) extras.getSerializable("user");
            if (user != null) {
                tvTelephone.setText(formatTelephone(user.mobileNo));
                // The timestamp goes through timeStamp2Date, so a value of 0 or less leaves an
                // empty date in the string.
                tvLastLoginTime.setText(getResources().getString(R.string.user_last_login_time, timeStamp2Date(user.getLatestLoginTime())));
            }
            mLoginType = extras.getString(LoginCheckConstant.PARAM_LOGIN_TYPE);
            thirdUserInfo = (ThirdLoginUser) extras.getSerializable("Bind_Third_Info");
        }
        // The presenters get this activity as their view and event handler, and their results
        // arrive in the handle*Event methods below.
        mLoginPresenter = new LoginPresenter(this);
        smsLoginPresenter = new SmsLoginPresenter(new SmsLoginModel(this), this, this);
        thirdLogin = new ThirdLoginHelper(this);
    }

    /**
     * Masks the middle four digits: "12345678901" gives "123 **** 8901". Null, empty or anything
     * shorter than 11 characters gives "". A longer string keeps everything from index 7 onward.
     */
    private String formatTelephone(String telephone) {
        if (TextUtils.isEmpty(telephone) || telephone.length() < 11) {
            return "";
        }
        return telephone.substring(0, 3) + " **** " + telephone.substring(7);
    }

    /**
     * Formats epoch milliseconds as a date only, using the default locale and time zone; 0 and
     * negative values give "", so a missing login time shows blank.
     */
    public static String timeStamp2Date(long timestamp) {
        if (timestamp <= 0) {
            return "";
        }
        String formatStr = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr, Locale.getDefault());
        return sdf.format(new Date(timestamp));
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.bt_login) {
            // The statistics map holds one entry, the mobile number under the localized "mobile"
            // label, and is sent with the self-register action label.
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put(getString(R.string.user_mobile), user.mobileNo);
            StatisticsManager.getInstance().onEvent(StatsConstants.EVENT_ID_SECOND_ALLOCATION, getString(R.string.user_self_register), StatsConstants.PAGE_TYPE, stringStringHashMap);
            // The face check uses the second-allocation appId, and its result decides whether the
            // old account is reclaimed.
            PascUserManager.getInstance().toFaceCheck(LoginCheckConstant.TYPE_SECOND_ALLOCATION_ACCOUNT, new PascUserFaceCheckNewListener() {

                // The no-argument failure and the cancel callbacks do nothing, so the user stays
                // on this screen with no message.
                @Override
                public void onFailed() {

                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    // An empty error message falls back to the generic face-check failure string.
                    if (TextUtils.isEmpty(errorMsg)) {
                        ToastUtils.toastMsg(getString(R.string.user_face_check_failed));
                    } else {
                        ToastUtils.toastMsg(errorMsg);
                    }
                }

                @Override
                public void onCancled() {

                }

                @Override
                public void onSuccess(Map<String, String> map) {
                    // A success with no data is only logged, and no login or bind follows.
                    if (map == null) {
                        PascLog.d("SecondAllocationAccountActivity", "人脸二次核验成功，获取的数据为null");
                        return;
                    }
                    // The certId from the face check becomes the credential for the next request,
                    // which proves identity for reclaiming the old account.
                    String certId = map.get("certId");
                    // Third-party users bind with scene "2" (second login). SMS users instead look
                    // the account up by mobile number, and the result arrives in
                    // handleGetUserSuccessEvent or handleGetUserFailEvent.
                    if (LoginCheckConstant.LOGIN_TYPE_THIRD.equals(mLoginType)) {
                        bindAccount(LoginCheckConstant.SCENE_ID_SECOND_LOGIN, certId);
                    } else if (LoginCheckConstant.LOGIN_TYPE_SMS.equals(mLoginType)) {
                        smsLoginPresenter.getUserByMobile(user.mobileNo, LoginCheckConstant.TYPE_SECOND_ALLOCATION_ACCOUNT, certId);
                    }
                }
            });
        } else if (viewId == R.id.bt_register_new_account) {

            HashMap<String, String> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put(getString(R.string.user_mobile), user.mobileNo);
            StatisticsManager.getInstance().onEvent(StatsConstants.EVENT_ID_SECOND_ALLOCATION, getString(R.string.user_register_new_account), StatsConstants.PAGE_TYPE, stringStringHashMap);
            // Registering a new account needs an explicit confirmation; closing the dialog only
            // dismisses it.
            new ConfirmDialogFragment.Builder()
                    .setDesc(getResources().getString(R.string.user_second_allocation_account_dialog_message))
                    .setAnimationType(AnimationType.TRANSLATE_BOTTOM)
                    .setConfirmText("确认")
                    .setOnConfirmListener(new OnConfirmListener<ConfirmDialogFragment>() {
                        @Override
                        public void onConfirm(ConfirmDialogFragment dialog) {
                            dialog.dismiss();
                            // Without a user from the extras there is no mobile number or
                            // credential to send, so confirming does nothing.
                            if (user == null) {
                                return;
                            }
                            if (LoginCheckConstant.LOGIN_TYPE_THIRD.equals(mLoginType)) {
                                // The new-account route uses scene "1" and the credential already
                                // stored on the user, not a face-check result.
                                bindAccount(LoginCheckConstant.SCENE_ID_SECOND_REGISTER, user.credential);
                            } else if (LoginCheckConstant.LOGIN_TYPE_SMS.equals(mLoginType)) {
                                // The SMS route passes an empty verification code, relying on the
                                // scene ID and credential instead.
                                smsLoginPresenter.login(user.mobileNo, "", LoginCheckConstant.SCENE_ID_SECOND_REGISTER, user.credential);
                            }
                        }
                    })
                    .setOnCloseListener(new OnCloseListener<ConfirmDialogFragment>() {
                        @Override
                        public void onClose(ConfirmDialogFragment dialog) {
                            dialog.dismiss();
                        }
                    })
                    .build()
                    .show(this, "ConfirmDialogFragment");
        }
    }

    /**
     * Binds the third-party identity to user.mobileNo, showing a loading dialog until the request
     * returns. Both user and thirdUserInfo must be set from the extras before this runs.
     */
    private void bindAccount(String scenceId, String credential) {
        // 已存在手机号,绑定手机号
        showLoading(getString(R.string.pasc_user_bind_account_ing), false);
        BindThirdPartParam params = new BindThirdPartParam(user.mobileNo,
                thirdUserInfo.accessToken, thirdUserInfo.openid, thirdUserInfo.loginType, "", "", "0");
        params.sceneId = scenceId;
        params.credential = credential;
        // The second-allocation appId is attached only for the reclaim scene, not for registering
        // a new account.
        if (LoginCheckConstant.SCENE_ID_SECOND_LOGIN.equals(scenceId)) {
            params.appId = LoginCheckConstant.TYPE_SECOND_ALLOCATION_ACCOUNT;
        }
        thirdLogin.bindThird(params, new ThirdCallBack.IBindThirdCallBack() {
            @Override
            public void onSuccess(final User user) {
                ToastUtils.toastLongMsg(getString(R.string.pasc_user_bind_phone_success));
                dismissLoading();
                // Waits 3000 ms so the long success toast can be read, then cancels it. After that
                // it runs the post-login action, broadcasts success and closes the screen. Posting
                // through a view keeps this on the main thread.
                btRegister.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.cancel();
                        mLoginPresenter.onLoginSuccessAction(user);
                        EventBus.getDefault().post(new BaseEvent("third_login_second_allocation_success"));
                        finish();
                    }
                }, 3 * 1000);
            }

            @Override
            public void onError(String rCode, String rMsg) {

                dismissLoading();
                // The error message is expected to be a JSON BaseV2Resp. If parsing throws,
                // response stays null and the error is only logged.
                BaseV2Resp<User> response = null;
                try {
                    Type type = new TypeToken<BaseV2Resp<User>>() {
                    }.getType();
                    Gson gson = new Gson();
                    response = gson.fromJson(rMsg, type);
                } catch (Exception e) {
                    PascLog.e(TAG, "解析用户信息失败：" + e.getMessage());
                }
                // Code 19007 gets the blocking dialog. Other codes toast the parsed msg, and
                // nothing is shown if parsing failed or msg is empty.
                if ("19007".equals(rCode)) {
                    //当前用户已失效
                    showUserKickedDialog(getString(R.string.login_user_invalid));
                } else {
                    if (response != null && !TextUtils.isEmpty(response.msg))
                        CommonUtils.toastMsg(response.msg);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the SMS presenter when the activity is destroyed; the null check covers an
        // activity destroyed before onInit created it.
        if (smsLoginPresenter != null) smsLoginPresenter.release();
    }

    /**
     * Shared success path: presenter action, global login-success hook, a login statistics event
     * labelled with loginType, then finish.
     */
    private void updateLoginSuccess(User user, String loginType) {
        mLoginPresenter.onLoginSuccessAction(user);
        LoginSuccessActionUtils.getInstance().onLoginSuccessAction();
        // 统计：登录成功事件
        StatisticsManager.getInstance().onEvent("account_login_sucess", loginType, "app", null);
        finish();
    }

    private void showUserKickedDialog(String message) {
        // Skips the dialog once the activity is finishing, where showing a fragment could fail.
        if (isFinishing()) {
            return;
        }
        if (loginDialog == null) {
            loginDialog = new ConfirmDialogFragment.Builder()
                    .setTitle(getResources().getString(R.string.login_user_invalid_title))
                    .setDesc(message)
                    .setCloseText(getResources().getString(R.string.login_user_invalid_close))
                    .setCloseTextColor(getResources().getColor(R.color.pasc_primary))
                    .setHideConfirmButton(true)
                    .setOnCloseListener(new OnCloseListener<ConfirmDialogFragment>() {
                        @Override
                        public void onClose(ConfirmDialogFragment fragment) {
                            // Closing dismisses the dialog, posts the credential-expired event so
                            // other screens can react, and finishes this screen.
                            loginDialog.dismiss();
                            EventBus.getDefault().post(new BaseEvent("second_allocation_credential_expired"));
                            finish();
                        }
                    })
                    .build();
        }
        // Uses the fragment manager, unlike the register confirm dialog, which is shown with the
        // activity.
        loginDialog.show(getSupportFragmentManager(), "loginDialog");
    }

    @Override
    public void handleLoginFailEvent(String returnCode, String returnMsg) {
        // Same parsing and 19007 handling as the bind error path, applied to a failure delivered
        // through LoginEventHandler.
        BaseV2Resp<User> response = null;
        try {
            Type type = new TypeToken<BaseV2Resp<User>>() {
            }.getType();
            Gson gson = new Gson();
            response = gson.fromJson(returnMsg, type);
        } catch (Exception e) {
            PascLog.e("SecondAllocationAccountActivity", "handleLoginFailEvent：" + e.getMessage());
        }
        if ("19007".equals(returnCode)) {
            showUserKickedDialog(getString(R.string.login_user_invalid));
        } else {
            if (response != null && !TextUtils.isEmpty(response.msg))
                CommonUtils.toastMsg(response.msg);
        }
    }

    @Override
    public void handleLoginSuccessEvent(User resp) {
        // Runs updateLoginSuccess first, which calls finish, but the toast below still shows
        // because finish does not stop this method.
        updateLoginSuccess(resp, getString(R.string.user_second_allocation_account_register));
        CommonUtils.toastMsg(getString(R.string.user_second_allocation_account_register));
    }

    @Override
    public void handleGetUserFailEvent(String errorCode, String message) {
        // Unlike the login failure, code 19007 has no special case here; the parsed msg is only
        // toasted.
        BaseV2Resp<User> response = null;
        try {
            Type type = new TypeToken<BaseV2Resp<User>>() {
            }.getType();
            Gson gson = new Gson();
            response = gson.fromJson(message, type);
        } catch (Exception e) {
            PascLog.e("SecondAllocationAccountActivity", "handleGetUserFailEvent：" + e.getMessage());
        }
        if (response != null && !TextUtils.isEmpty(response.msg))
            CommonUtils.toastMsg(response.msg);
    }

    @Override
    public void handleGetUserSuccessEvent(User user) {
        // The branch follows the login type the screen was opened with, not anything in the
        // returned user.
        if (LoginCheckConstant.LOGIN_TYPE_THIRD.equals(mLoginType)) {
            //三方登录进入的界面，绑定账号后完成登录
            updateLoginSuccess(user, getString(R.string.pasc_user_bind_phone_success));
            // 发送一个EventBus事件，第二次开户成功
            EventBus.getDefault().post(new BaseEvent("third_login_second_allocation_success"));
        } else if (LoginCheckConstant.LOGIN_TYPE_SMS.equals(mLoginType)) {
            updateLoginSuccess(user, getString(R.string.user_second_allocation_account_get_user));
        }

    }

    /**
     * Countdown, verification-code and field-error callbacks from SmsLoginContract.View are left
     * empty, so those presenter signals change nothing on this screen.
     */
    @Override
    public void showFetchVerifyCodeSuccessUI() {

    }

    @Override
    public void showTickingUI(long remaining) {

    }

    @Override
    public void showTickFinishUI() {

    }

    @Override
    public void showFetchingVerifyCodeLoading() {

    }

    @Override
    public void showFetchVerifyCodeFailUI(int errorCode, String errorMsg) {

    }

    @Override
    public void onPhoneError(String msg) {

    }

    @Override
    public void onVerifyCodeError(String msg) {

    }

    /**
     * Maps the presenter's loading calls onto the base activity's loading dialog.
     */
    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showLoginLoading() {
        showLoading("");
    }

    /**
     * Presenter toasts go through CommonUtils, the same helper used for parsed server messages.
     */
    @Override
    public void toastMsg(String msg) {
        CommonUtils.toastMsg(msg);
    }
}
