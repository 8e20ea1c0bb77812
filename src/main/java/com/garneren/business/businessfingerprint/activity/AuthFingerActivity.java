/*
 * Lock screen that checks the user with fingerprint, face or a drawn gesture, and reports the
 * outcome to AuthManger as a status code. onInit reads the intent flags, binds the views, syncs
 * the cached LockInfo with the device's current biometric setup, then lays out either the gesture
 * pad or the biometric button. Each onStart opens the biometric prompt again, and onStop cancels
 * it through the shared CancellationSignal. The "other ways" dialog can switch to biometrics, hand
 * off with status 3, or log out and start an SMS login; haveTurnToLogin makes the next onStart
 * read that login result and close the screen.
 */
package com.garneren.business.businessfingerprint.activity;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garneren.business.businessfingerprint.AuthManger;
import com.garneren.business.businessfingerprint.FingerCallBack;
import com.garneren.business.businessfingerprint.LockScreenService;
import com.garneren.business.businessfingerprint.R;
import com.garneren.business.businessfingerprint.UserDelegate;
import com.garneren.business.businessfingerprint.finger.BiometricPromptManager;
import com.garneren.business.businessfingerprint.util.FingerUtil;
import com.garneren.business.businessfingerprint.util.IntentUtils;
import com.garneren.business.businessfingerprint.view.LockPatternIndicator;
import com.garneren.business.businessfingerprint.view.LockPatternView;
import com.garneren.business.businessfingerprint.view.SelectOptionDialog;
import com.garneren.lib.base.util.DensityUtils;
import com.garneren.lib.base.util.StatusBarUtils;
import com.garneren.lib.imageloader.PascImageLoader;
import com.garneren.lib.widget.toolbar.PascToolbar;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

@Route(path = "/fingerprint/auth")
public class AuthFingerActivity extends BaseGestureActivity {

    public static final String FROMLAUNCH = "FROM_LAUNCH";
    public static final String HAVE_TURN_TO_LOGIN = "HAVE_TURN_TO_LOGIN";
    public static final String NEED_FACE_AUTH = "needFaceAuth";
    public static final String NEED_MSG_AUTH = "need_msg_auth";
    public static final String EVENT_ID_PRE = "账户安全-解锁验证-";
    private LockPatternView mLockPatternView;
    private LinearLayout mContainerGesture;
    private boolean fromLaunch = false;
    //是否需要面容认证
    private boolean needFaceAuth = false;
    /**
     * Set only by msgLogin. It makes the next onStart report the login result instead of opening
     * the biometric prompt again.
     */
    private boolean haveTurnToLogin = false;
    /**
     * Defaults to true, so the SMS option is offered unless the intent turns it off.
     */
    private boolean needMSGAuth = true;

    private ImageView mIvFinger;
    /**
     * Kept so that onStop can cancel an open biometric prompt. A new signal is made on each
     * startAuth.
     */
    private CancellationSignal cancel;
    private LinearLayout mContainerFinger;
    private BiometricPromptManager mManager;
    private RoundedImageView mUserRivHeadLogo;
    private TextView mTvPhone, mOtherWays, mTvTip;
    private PascToolbar mTvTitle;
    private TextView mMessageTv;

    @Override
    protected LockPatternView getLockPatternView() {
        return mLockPatternView;
    }

    @Override
    protected TextView getTipTextView() {
        return mMessageTv;
    }

    @Override
    protected LockPatternIndicator getIndicatorView() {
        return null;
    }

    @Override
    protected void loginGestureSuccess() {
        loginSuccess();
    }

    @Override
    protected void notifyGestureFail() {
        super.notifyGestureFail();
    }

    @Override
    protected void notifyGestureError() {
        super.notifyGestureError();
    }

    /**
     * Shared by the gesture, biometric and SMS success paths. The isFinishing check stops a second
     * finish when more than one of them fires.
     */
    private void loginSuccess() {
        //返回登录成功
        AuthManger.getInstance().notifyAuthStatus(0);
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    protected int layoutResId() {
        return R.layout.fingerprint_activity_auth_finger;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, true);
        // The flags are read before initView because initView hides the toolbar back button when
        // fromLaunch is set.
        fromLaunch = getIntent().getBooleanExtra(FROMLAUNCH, false);
        needFaceAuth = IntentUtils.getBoolean(getIntent(), NEED_FACE_AUTH, false);
        needMSGAuth = IntentUtils.getBoolean(getIntent(), NEED_MSG_AUTH, true);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        mTvTitle = findViewById(R.id.tv_title);
        mUserRivHeadLogo = findViewById(R.id.user_riv_head_logo);
        mTvPhone = findViewById(R.id.tv_phone);
        mMessageTv = findViewById(R.id.messageTv);

        mLockPatternView = findViewById(R.id.lockPatternView);
        mContainerGesture = findViewById(R.id.container_gesture);

        mIvFinger = findViewById(R.id.iv_finger);
        mContainerFinger = findViewById(R.id.container_finger);
        mOtherWays = findViewById(R.id.finger_tv_forgetPSW);
        mTvTip = findViewById(R.id.finger_tv_tip);

        if (fromLaunch) {
            mTvTitle.setNavViewVisible(false);
        }
    }

    /**
     * When gesture unlock is off, the biometric container takes the gesture pad's place, and the
     * avatar grows to 88dp with new margins to fill the space. The face icon and tip replace the
     * fingerprint ones when faceId is set.
     */
    private void initTypeView() {
        if (!mLockInfo.gesture) {
            mContainerFinger.setVisibility(View.VISIBLE);
            mContainerGesture.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mUserRivHeadLogo.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dp2px(40);
            layoutParams.bottomMargin = DensityUtils.dp2px(4);
            layoutParams.width = DensityUtils.dp2px(88);
            layoutParams.height = DensityUtils.dp2px(88);
            mUserRivHeadLogo.setLayoutParams(layoutParams);
            if (mLockInfo.faceId) {
                mIvFinger.setImageResource(R.mipmap.fingerprint_ic_faceid);
                mTvTip.setText(R.string.fingerprint_click_check_by_face_id);
            }
            mTvPhone.setTextSize(18);
        }
    }

    private void initListener() {

        // The toolbar back button reports status 2, as onBackPressed does.
        mTvTitle.setBackIconClickListener(() -> {
            AuthManger.getInstance().notifyAuthStatus(2);
            finish();

        });

        // throttleFirst lets through only the first tap in each 500 ms window, so fast taps do not
        // open the prompt twice. The binding ends the subscription on DESTROY.
        RxView.clicks(mIvFinger)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(o -> {
                    preStartAuth();
                });

        mOtherWays.setOnClickListener(v -> {
            showSelectDialog();
        });
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, so the activity is already finishing when status 2 is
        // sent.
        super.onBackPressed();
        AuthManger.getInstance().notifyAuthStatus(2);
    }

    private void initData() {
        // The cached LockInfo may be stale, so each flag is turned off and saved when the device
        // no longer supports that method.
        mManager = BiometricPromptManager.from(this);

        //有可能指纹被删掉了，但这里缓存还是以前的
        if (!mManager.hasEnrolledFingerprints() && mLockInfo != null && mLockInfo.finger) {
            mLockInfo.finger = false;
            AuthManger.getInstance().updateLockInfo(mLockInfo);
        }

        //缓存的是开启了人脸解锁，但现在系统没设置
        if (!mManager.isBiometricEnable() && mLockInfo != null && mLockInfo.faceId) {
            mLockInfo.faceId = false;
            AuthManger.getInstance().updateLockInfo(mLockInfo);
        }

        //手势密码、指纹、人脸都没设置时，通知状态后直接关闭页面
        if (mLockInfo != null && !mLockInfo.gesture && !mLockInfo.finger && !mLockInfo.faceId) {
            // Status 1 is sent when no unlock method is left. The return skips the view setup for
            // the closing screen.
            AuthManger.getInstance().notifyAuthStatus(1);
            finish();
            return;
        }
        initTypeView();
        initGestureView();
        initUserInfo();
    }

    private void initUserInfo() {
        UserDelegate userInfo = AuthManger.getInstance().getUserDelegate();
        //默认 未登录状态
        int defaultHeadImage = R.mipmap.fingerprint_ic_head_default_logged;
        if (!userInfo.hasLogin()) {
            //未登录状态
            mUserRivHeadLogo.setImageResource(defaultHeadImage);
        } else {
            if ("1".equals(userInfo.sex())) { //男
                defaultHeadImage = R.mipmap.fingerprint_ic_default_head_logo_male;
            } else if ("2".equals(userInfo.sex())) { //女
                defaultHeadImage = R.mipmap.fingerprint_ic_default_head_logo_female;
            }
            //显示头像
            PascImageLoader.getInstance().loadImageUrl(userInfo.avatar(), mUserRivHeadLogo, defaultHeadImage, -1);
        }
        // Masking applies only to numbers of at least 9 characters. That keeps insert(8) in range,
        // because the string is at least 10 characters long after the first space goes in.
        // Example: "13812345678" becomes "138******78", then "138 ******78", then "138 **** **78".
        if (userInfo.hasLogin()) {
            //显示手机号
            if (!TextUtils.isEmpty(userInfo.mobile()) && userInfo.mobile().length() >= 9) {
                StringBuilder insert = new StringBuilder(mobileEncypt(userInfo.mobile(), 3, 2))
                        .insert(3, " ")
                        .insert(8, " ");
                mTvPhone.setText(insert.toString());
            } else {
                mTvPhone.setText(userInfo.loginName());
            }
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Coming back from the SMS login started by msgLogin, the screen reports 0 or 2 depending
        // on whether the user is now logged in, and then closes. In the launch flow, the lock
        // settings are also refreshed.
        if (haveTurnToLogin) {
            boolean hasLogin = AuthManger.getInstance().getUserDelegate().hasLogin();
            if (hasLogin) {
                AuthManger.getInstance().notifyAuthStatus(0);
                if (fromLaunch) {
                    LockScreenService.updateLockInfoAndCheckGuideNeed(this, null);
                }
            } else {
                AuthManger.getInstance().notifyAuthStatus(2);
            }
            finish();
        } else {
            // Each time the screen becomes visible again, the biometric prompt opens on its own.
            preStartAuth();
        }
    }

    private void preStartAuth() {
        // If the chosen method is not set up on the device, a settings dialog is shown instead of
        // the prompt. Fingerprint is checked before face.
        if (mLockInfo.finger && !mManager.isFingerprintEnable()) {
            //指纹未设置
            FingerUtil.showFingerTipSettingDialog(this,
                    getString(R.string.fingerprint_unset_finger),
                    R.mipmap.finger_icon_touch);
        } else if (mLockInfo.faceId && !mManager.isBiometricEnable()) {
            //人脸识别 未打开
            FingerUtil.showFingerTipSettingDialog(this,
                    getString(R.string.fingerprint_unset_face_id),
                    R.mipmap.fingerprint_ic_faceid);
        } else if (mLockInfo.finger || mLockInfo.faceId) {
            //开始验证
            startAuth();
        }
    }

    private void startAuth() {
        // Errors are ignored, so after a failure the user can tap the icon to try again or pick
        // another way.
        mManager.authenticate(mLockInfo.faceId, cancel = new CancellationSignal(), new BiometricPromptManager.OnBiometricIdentifyCallback() {


            @Override
            public void onSucceeded() {
                loginSuccess();
            }


            //系统返回各种错误，不做处理
            @Override
            public void onError(int code, String reason) {
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A prompt that is still open is cancelled when the screen leaves the foreground. onStart
        // opens a new one later.
        if (cancel != null && !cancel.isCanceled()) {
            cancel.cancel();
        }
    }

    /**
     * 显示手势或指纹 弹窗
     */

    private void showSelectDialog() {

        // The biometric option is offered only when gesture unlock is also on. Without gesture,
        // the biometric button is already the main control on the screen.
        if ((mLockInfo.faceId && mManager.isBiometricEnable())
                || (mLockInfo.finger && mManager.isFingerprintEnable())) {
            if (mLockInfo.gesture) {    //如果开启了手势
                //弹框展示 指纹或面容解锁
                showBottomDialog(true);
            } else { //没有开启手势
                showBottomDialog(false);
            }
        } else {
            showBottomDialog(false);
        }
    }

    /***
     * 弹框 选择
     * @param showFingerButton 是否显示指纹或面容解锁选项
     */
    private void showBottomDialog(boolean showFingerButton) {
        boolean hasOption = false;
        SelectOptionDialog dialog = new SelectOptionDialog(this);
        dialog.setTitle(getString(R.string.fingerprint_other_type));

        if (showFingerButton) {
            hasOption = true;
            // 指纹或面容解锁按钮，根据是否开启了面容来显示
            dialog.addOption(getString((mLockInfo.faceId) ?
                    R.string.fingerprint_check_by_face_id : R.string.fingerprint_check_by_finger), v -> {
                preStartAuth();
                dialog.dismiss();
            });
        }

        if (needFaceAuth) {
            hasOption = true;
            //人脸认证按钮
            dialog.addOption(getString(R.string.fingerprint_cert_by_face), v -> {
                AuthManger.getInstance().notifyAuthStatus(3);
                finish();
                dialog.dismiss();
            });
        }
        // SMS is added when it is enabled or when no other option was added, so the dialog always
        // offers at least one way to unlock besides Cancel.
        if (needMSGAuth || !hasOption) {
            //验证码解锁按钮
            dialog.addOption(getString(R.string.fingerprint_login_by_sms), v -> {
                msgLogin();
                dialog.dismiss();
            });
        }
        //取消按钮
        dialog.setCancel(getString(R.string.cancel), v -> dialog.dismiss());

        dialog.show();
    }


    private void msgLogin() {
        // The user is logged out and the lock info cleared before login starts. The result is then
        // read in onStart through haveTurnToLogin.
        haveTurnToLogin = true;
        AuthManger.getInstance().getUserDelegate().logout();
        AuthManger.getInstance().updateLockInfo(null);
        FingerCallBack callBack = () -> {
        };
        // In the launch flow the login callback does nothing, and onStart handles the result.
        // Otherwise a successful login also finishes the screen at once through loginSuccess.
        if (!fromLaunch) {
            callBack = () -> {
                loginSuccess();
            };
        }
        final FingerCallBack finalCallBack = callBack;
        AuthManger.getInstance().getUserDelegate().login(() -> {
            finalCallBack.callBack();
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // needMSGAuth is not saved here. onInit reads it again from the intent when the activity
        // is recreated.
        outState.putBoolean(FROMLAUNCH, fromLaunch);
        outState.putBoolean(HAVE_TURN_TO_LOGIN, haveTurnToLogin);
        outState.putBoolean(NEED_FACE_AUTH, needFaceAuth);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        fromLaunch = savedInstanceState.getBoolean(FROMLAUNCH, fromLaunch);
        haveTurnToLogin = savedInstanceState.getBoolean(HAVE_TURN_TO_LOGIN, haveTurnToLogin);
        needFaceAuth = savedInstanceState.getBoolean(NEED_FACE_AUTH, false);
    }


    /**
     * Numbers of exactly 11 characters keep their first three and last endLenth characters, with a
     * '*' for each character in between. Example with 3 and 2: "13812345678" gives "138******78".
     * Any other length is returned unchanged, and an empty or null value returns "".
     */
    public static String mobileEncypt(String phone, int startLenth, int endLenth) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }

        if (phone.length() == 11) {
            StringBuilder sb = new StringBuilder();
            String startMobile = phone.substring(0, 3);
            String endBoblie = phone.substring(phone.length() - endLenth, phone.length());
            sb.append(startMobile);
            for (int i = 0; i < phone.length() - (startLenth + endLenth); i++) {
                sb.append("*");
            }
            sb.append(endBoblie);
            return sb.toString();
        } else {
            return phone;
        }
    }
}
