/*
 * Settings screen where the user picks when unlock is asked for (never, at each launch, or for
 * privacy services) and turns fingerprint/face and gesture unlock on or off. It edits a LockInfo
 * taken from AuthManger and keeps a clone in rawLockInfo so that finish() can detect changes and
 * the abandon dialog can restore the starting state. Radio choices set mInfo.type (1 none, 2
 * launch, 3 service), and changLockInfoUI redraws containers and toggles from mInfo after every
 * change. The biometric toggle goes through BiometricPromptManager.authenticate. The gesture
 * toggle opens CreateGestureActivity or GestureLoginActivity and is finished in onActivityResult.
 * finish() saves only when "none" is chosen or at least one method is on; otherwise it asks
 * whether to continue or abandon.
 */
package com.garneren.business.businessfingerprint.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.businessfingerprint.AuthManger;
import com.garneren.business.businessfingerprint.Frequency;
import com.garneren.business.businessfingerprint.R;
import com.garneren.business.businessfingerprint.bean.LockInfo;
import com.garneren.business.businessfingerprint.finger.BiometricPromptManager;
import com.garneren.business.businessfingerprint.util.FingerUtil;
import com.garneren.business.businessfingerprint.view.PaRadioGroup;
import com.garneren.business.businessfingerprint.view.SelectFrequencyView;
import com.garneren.lib.base.activity.BaseActivity;
import com.garneren.lib.base.util.StatusBarUtils;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.log.PascLog;
import com.garneren.lib.widget.button.PascToggleButton;
import com.garneren.lib.widget.dialog.OnCloseListener;
import com.garneren.lib.widget.dialog.OnConfirmListener;
import com.garneren.lib.widget.dialog.common.ConfirmDialogFragment;
import com.garneren.lib.widget.toolbar.PascToolbar;

import java.util.HashMap;

/**
 * 解锁设置界面(或者叫：应用启动验证设置)
 */

@Route(path = "/fingerprint/setting")
public class FingerprintSettingActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Request code for GestureLoginActivity; a RESULT_OK answer is what allows the gesture to be
     * switched off.
     */
    private static final int AUTH_CODE     = 1112;//关闭手势密码时，需要重新验证

    public static final String EVENT_ID_SETTING = "个人中心-账户安全-解锁设置";
    public static final String EVENT_ID_FINGER = "账户安全-解锁设置-指纹解锁";
    public static final String EVENT_ID_GESTURE = "账户安全-解锁设置-手势解锁";
    public static final String EVENT_ID_FACE = "账户安全-解锁设置-面容解锁";

    private RadioButton    mFingerCbNone;//关闭验证
    private RadioButton    mFingerCbLauncher;//启动验证
    private RadioButton    mFingerCbService;//隐私服务验证
    private PaRadioGroup   mFingerRdContainer;
    private TextView       mFingerTvFingerTip;
    private LinearLayout   mFingerLockContainer;
    private TextView       mTvNoNeedTitle;
    private PascToggleButton mFingerLockToggle;//指纹/人脸
    private PascToggleButton mFingerGestureToggle;//手势密码
    private BiometricPromptManager mBiometricManager;
    private LockInfo mInfo;
    private PascToolbar mFingerTvTitle;
    /**
     * Set to true by changLockInfoUI when the device supports biometrics but has no fingerprint
     * hardware; the one lock toggle then drives mInfo.faceId instead of mInfo.finger.
     */
    private boolean  mFaceId;

    /**
     * Neither flag is reassigned in this class, so switching either toggle off always goes through
     * a verification step.
     */
    private boolean      needAuthGesture = true;//是否需要验证手势密码
    private boolean      needAuthFinger  = true;//是否需要验证指纹
    /**
     * Cancellation handle of the biometric prompt currently shown; replaced on each verification
     * and cancelled in onStop.
     */
    private CancellationSignal cancel;

    private View frequencySelectView;
    private TextView frequencyTimeView;
    private View frequencyHintView;
    private SelectFrequencyView selectFrequencyMenuView;
    /**
     * Becomes true on any user change of a radio or toggle; handleResultEvent returns early while
     * it is false.
     */
    private boolean setting;
    private static final int GESTURE_CODE = 1111;//创建手势密码requestCode
    /**
     * Snapshot of the LockInfo as it was on entry, used by finish() to detect edits and by the
     * abandon dialog to restore it.
     */
    private LockInfo rawLockInfo;

    @Override
    protected int layoutResId() {
        return R.layout.fingerprint_activity_fingerprintsetting;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, true);

        initView();
        initTypeUI();
        initListener();
        initData();
    }

    private void initView() {
        mFingerTvTitle = findViewById(R.id.finger_tv_title);
        mFingerCbNone = (RadioButton) findViewById(R.id.finger_cb_none); //关闭验证

        mFingerCbLauncher = (RadioButton) findViewById(R.id.finger_cb_launcher); //启动验证
        mFingerCbService = (RadioButton) findViewById(R.id.finger_cb_service); //服务验证
        mFingerRdContainer = (PaRadioGroup) findViewById(R.id.finger_rd_container);
        mFingerTvFingerTip = (TextView) findViewById(R.id.finger_tv_finger_tip);
        mFingerLockToggle = (PascToggleButton) findViewById(R.id.finger_lock_toggle);
        mFingerGestureToggle = (PascToggleButton) findViewById(R.id.finger_gesture_toggle);
        mFingerLockContainer = (LinearLayout) findViewById(R.id.finger_lock_container);
        mTvNoNeedTitle = findViewById(R.id.finger_tv_noNeed_title);
        frequencySelectView = findViewById(R.id.frequency_select_view);
        frequencyTimeView = findViewById(R.id.frequency_time_view);
        frequencyHintView = findViewById(R.id.frequency_hint_view);
        // The frequency menu is built on first tap, starting from mInfo's current frequency, and
        // the same instance is shown on later taps. A pick updates both the label and mInfo.
        frequencySelectView.setOnClickListener(v->{
            if(selectFrequencyMenuView==null) {
                selectFrequencyMenuView = new SelectFrequencyView(this, mInfo.toFrequency(), new SelectFrequencyView.ClickListener() {
                    @Override
                    public void onFrequencyClick(Frequency frequency) {
                        frequencyTimeView.setText(frequency.toText());
                        mInfo.setFrequency(frequency);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
            selectFrequencyMenuView.show();
        });


    }

    private void initListener() {
        mFingerTvTitle.setBackIconClickListener(() ->finish());
        // Attached after initTypeUI has already checked the starting radio, so that initial check
        // does not set setting. Choosing "none" clears all three methods, while the other two
        // choices keep them as they are.
        mFingerRdContainer.setOnCheckedChangeListener((group, checkedId) -> {
            setting = true;
            if (checkedId == R.id.finger_cb_none) { //关闭
                mInfo.type = 1;
                mInfo.finger = false;
                mInfo.gesture = false;
                mInfo.faceId = false;
                setFrequencyViewVisibility(View.GONE);
            } else if (checkedId == R.id.finger_cb_launcher) { //启动验证
                mInfo.type = 2;
                setFrequencyViewVisibility(View.GONE);
            } else { //service
                mInfo.type = 3;
                setFrequencyViewVisibility(View.VISIBLE);
            }
            changLockInfoUI();
        });
        // Each RelativeLayout row gets this activity as click listener, so tapping anywhere on a
        // row checks its radio through onClick.
        for (int i = 0; i < mFingerRdContainer.getChildCount(); i++) {
            View view = mFingerRdContainer.getChildAt(i);
            if (view instanceof RelativeLayout) {
                view.setOnClickListener(this);
            }
        }
    }

    private void setFrequencyViewVisibility(int visibility) {
        frequencySelectView.setVisibility(visibility);
        frequencyHintView.setVisibility(visibility);
    }

    private void initData() {
    }

    /**
     * Loads the stored LockInfo and switches off a fingerprint or face flag the device can no
     * longer serve, saving that at once. rawLockInfo is re-cloned after each such correction, so
     * the correction alone does not count as a user edit in finish().
     */
    private void initTypeUI() {
        mBiometricManager = BiometricPromptManager.from(this);
        mInfo = AuthManger.getInstance().getLockInfo();
        rawLockInfo = mInfo.clone();

        if (!mBiometricManager.hasEnrolledFingerprints() && mInfo != null && mInfo.finger) {
            //无指纹的情况
            mInfo.finger = false;
            rawLockInfo = mInfo.clone();
            AuthManger.getInstance().updateLockInfo(mInfo);
        }
        if (!mBiometricManager.isBiometricEnable() && mInfo != null && mInfo.faceId) {
            //无人脸的情况
            mInfo.faceId = false;
            rawLockInfo = mInfo.clone();
            AuthManger.getInstance().updateLockInfo(mInfo);
        }

        // Types 1 and 2 select their own radio; any other value, 0 and 3 included, selects the
        // privacy-service option.
        switch (mInfo.type) {
            case 1: {
                mFingerRdContainer.check(R.id.finger_cb_none);
                break;
            }
            case 2: {
                mFingerRdContainer.check(R.id.finger_cb_launcher);
                break;
            }
            default: {
                mFingerRdContainer.check(R.id.finger_cb_service);
                break;
            }
        }
        frequencyTimeView.setText(mInfo.toFrequency().toText());

        changLockInfoUI();
    }

    /**
     * Type 0 is shown like type 3; a type outside 0 to 3 leaves container and frequency visibility
     * unchanged.
     */
    private void changLockInfoUI() {
        switch (mInfo.type) {
            case 2: { //启动验证 显示设置
                mFingerLockContainer.setVisibility(View.VISIBLE);
                setFrequencyViewVisibility(View.GONE);
                break;
            }
            case 3: //隐私服务验证
            case 0: {
                mFingerLockContainer.setVisibility(View.VISIBLE);
                setFrequencyViewVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                mFingerLockContainer.setVisibility(View.GONE);
                setFrequencyViewVisibility(View.GONE);
                break;
            }

        }

        // Face-only device: the toggle is always enabled, its title switches to the face text and
        // the missing-fingerprint tip is hidden.
        if (mBiometricManager.isSupportBiometric() && !mBiometricManager.isHardwareDetected()) {  //没有指纹模块，支持人脸识别
            mFingerLockToggle.setEnabled(true);
            mTvNoNeedTitle.setText(R.string.fingerprint_check_by_face_id);
            mFingerTvFingerTip.setVisibility(View.GONE);
            mFaceId = true;
        } else {
            // Otherwise the toggle is usable only with fingerprint hardware, and the tip is shown
            // when that hardware is absent.
            mFingerLockToggle.setEnabled(mBiometricManager.isHardwareDetected());
            mFingerTvFingerTip.setVisibility(mBiometricManager.isHardwareDetected() ? View.GONE : View.VISIBLE);
            mBiometricManager.isHardwareDetected();
        }

        //先移除监听，避免下面设置开关状态时触发回调
        mFingerLockToggle.setOnToggleChanged(null);
        // Both listeners are cleared first so that the toggleOn/toggleOff calls below only redraw
        // the switches from mInfo and start no verification.
        mFingerGestureToggle.setOnToggleChanged(null);

        //设置界面指纹/人脸是否打开
        if (mFaceId ? mInfo.faceId : mInfo.finger) {
            mFingerLockToggle.toggleOn();
        } else {
            mFingerLockToggle.toggleOff();
        }

        //设置界面手势密码是否打开
        if (mInfo.gesture) {
            mFingerGestureToggle.toggleOn();
        } else {
            mFingerGestureToggle.toggleOff();
        }

        //重新添加监听
        mFingerLockToggle.setOnToggleChanged(toggleOn -> {
            // Both toggles are locked until the biometric callback or the returning activity
            // re-enables them.
            setting = true;
            enableSwitch(false);
            setFingerprint(toggleOn);
        });


        // Turning the switch on opens the create screen; turning it off opens the gesture check.
        // mInfo.gesture is changed only in onActivityResult, so a cancelled screen leaves it as it
        // was.
        mFingerGestureToggle.setOnToggleChanged(toggleOn -> {
            setting = true;
            enableSwitch(false);

            if (toggleOn) { //打开手势密码

                startActivityForResult(new Intent(this, CreateGestureActivity.class), GESTURE_CODE);

            } else { //关闭手势密码
                if (needAuthGesture) {
                    startActivityForResult(new Intent(this, GestureLoginActivity.class), AUTH_CODE);

                } else { //这场景应该是不存在的，能关闭手势密码，说明手势密码必定是打开的，必定会验证的
                    updateGestureInfo(false, null, getString(R.string.fingerprint_closed));
                    enableSwitch(true);

                }
            }
        });
    }

    @NonNull
    private HashMap mapOf(String key,String value){
        HashMap<String,String> map = new HashMap<>();
        map.put(key,value);
        return map;
    }

    /**
     * 控制开关是否可操作
     */
    private void enableSwitch(boolean isOpen) {
        // Keeps a second tap from starting another verification while one is pending.
        mFingerLockToggle.setEnabled(isOpen);
        mFingerGestureToggle.setClickable(isOpen);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-enabled on every result, including a cancelled or failed one.
        enableSwitch(true);

        // Only a non-empty hash turns the gesture on. In any other case mInfo.gesture stays false,
        // and changLockInfoUI moves the switch back to off.
        if (requestCode == GESTURE_CODE) { //创建手势密码
            if (resultCode == RESULT_OK && data!=null) {
                String result = data.getStringExtra(CreateGestureActivity.GESTURE_RESULT);
                if(!TextUtils.isEmpty(result)) {
                    //设置为无需再次授权
                    mInfo.setNoNeedAuth(true);
                    updateGestureInfo(true, result, getString(R.string.fingerprint_opened));
                }
            }
            changLockInfoUI();
        } else if (requestCode == AUTH_CODE) { //验证手势密码后关闭
            // Without RESULT_OK the gesture stays on, and the redraw below flips the switch back
            // on.
            if (resultCode == RESULT_OK) {
                updateGestureInfo(false, null, getString(R.string.fingerprint_closed));
            }
            changLockInfoUI();
        }
    }

    /**
     * Resets the failure counter and its date, so a new or removed pattern starts with no failed
     * attempts. msg is the pattern hash, or null when switching off.
     */
    private void updateGestureInfo(boolean gesture, String msg, String text) {
        mInfo.gesture = gesture;
        mInfo.gestureMsg = msg ;
        mInfo.gestureErrorTimes = 0;
        mInfo.gestureErrorDate = 0;
        ToastUtils.toastMsgWithStyle(FingerUtil.toastView(FingerprintSettingActivity.this, text));
    }


    /**
     * 设置指纹：打开：则验证其他手段设备锁。关闭掉则直接关闭掉（在验证的情况下）。
     * 在未验证的情况下：提示类型设备锁
     */
    private void setFingerprint(boolean isChecked) {
        //如果是关闭掉空直接设置为关闭掉
        if (!isChecked) {
            // Switching off: with needAuthFinger true, the user must pass biometric verification
            // first.
            if (needAuthFinger) { //需要验证
                verificationFingerprint(false);

            } else { //直接关闭
                mInfo.finger = false;
                mInfo.faceId = false;
                ToastUtils.toastMsgWithStyle(FingerUtil.toastView(FingerprintSettingActivity.this, getString(R.string.fingerprint_closed)));
                enableSwitch(true);

            }

        } else { //开启掉
            // && binds tighter than ||, so this reads: (fingerprint not enabled and fingerprint
            // mode) or (biometrics not enabled and face mode). For example, with mFaceId false and
            // no usable fingerprint, the tip dialog is shown.
            if (!mBiometricManager.isFingerprintEnable()
                    && !mFaceId
                    ||
                !mBiometricManager.isBiometricEnable()
                            && mFaceId
                    ) {
                FingerUtil.showFingerTipSettingDialog(this,
                        getString(mFaceId ? R.string.fingerprint_unset_face_id :
                                R.string.fingerprint_unset_finger),
                        mFaceId ? R.mipmap.fingerprint_ic_faceid :
                                R.mipmap.finger_icon_touch);
                enableSwitch(true);
                changLockInfoUI(); //如果没有设备锁，则重新刷新设置开关
                return;
            }
            // Switching on also requires a successful biometric check before mInfo changes.
            verificationFingerprint(true);
        }
    }

    /**
     * 指纹验证
     */
    private void verificationFingerprint(final boolean isChecked) {
        // The new signal is kept in cancel so that onStop can abort the prompt. On success the
        // result lands in faceId or finger according to mFaceId. The error and cancel paths leave
        // mInfo untouched.
        mBiometricManager.authenticate(mFaceId,cancel = new CancellationSignal(), new BiometricPromptManager.OnBiometricIdentifyCallback() {
            @Override
            public void onSucceeded() {
                PascLog.i("-----onSucceeded------");
                ToastUtils.toastMsgWithStyle(
                        FingerUtil.toastView(FingerprintSettingActivity.this,
                                getString(isChecked ? R.string.fingerprint_opened : R.string.fingerprint_closed)));
                if(mFaceId) {
                    mInfo.faceId = isChecked;
                }else {
                    mInfo.finger = isChecked;
                }
                mInfo.setNoNeedAuth(true); //设备锁已验证，这次无需再次验证
                enableSwitch(true);

            }

            @Override
            public void onError(int code, String reason) {

                // An error is handled like a cancel: the toggles are redrawn from the unchanged
                // mInfo.
                onCancel();
            }

            @Override
            public void onCancel() {
                PascLog.i("-----onCancel------");
                // View.post queues the redraw on the UI thread, whichever thread the callback
                // arrives on.
                mFingerTvTitle.post(new Runnable() {
                    @Override
                    public void run() {
                        changLockInfoUI();
                        enableSwitch(true);
                    }
                });

            }
        });
    }

    @Override
    public void finish() {
        // Example: type 2 with no method on opens the dialog instead of closing; type 1 saves even
        // though every method is off. A checked service radio writes type 3 again before saving.
        if ((mFingerRdContainer.getCheckedRadioButtonId() == R.id.finger_cb_none) || (mInfo.gesture || mInfo.finger || mInfo.faceId)) {
            if(mFingerRdContainer.getCheckedRadioButtonId() == R.id.finger_cb_service) {
                mInfo.type = 3;
            }
            // Depends on LockInfo.equals. Any edit clears noNeedAuthTime and the no-need-auth flag
            // that verification set earlier.
            if(!mInfo.equals(rawLockInfo)) {
                mInfo.noNeedAuthTime = 0L;
                mInfo.setNoNeedAuth(false);
            }
            AuthManger.getInstance().updateLockInfo(mInfo);
            handleResultEvent();
            super.finish();
        } else {
            showAlertDialog();
        }
    }

    /**
     * "Continue" only closes the dialog and leaves the user on the screen. "Abandon" saves
     * rawLockInfo back through AuthManger and leaves the screen.
     */
    private void showAlertDialog() {

        ConfirmDialogFragment commonDialog = new ConfirmDialogFragment.Builder()
                .setDesc(getResources().getString(R.string.fingerprint_abandon_set_warning))
                .setConfirmText(getResources().getString(R.string.fingerprint_continue_set))
                .setConfirmTextColor(getResources().getColor(R.color.pasc_primary))
                .setOnConfirmListener(new OnConfirmListener<ConfirmDialogFragment>() {
                    @Override
                    public void onConfirm(ConfirmDialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                    }
                })
                .setCloseText(getResources().getString(R.string.fingerprint_abandon))
                .setCloseTextColor(getResources().getColor(R.color.pasc_secondary_text))
                .setOnCloseListener(new OnCloseListener<ConfirmDialogFragment>() {
                    @Override
                    public void onClose(ConfirmDialogFragment dialogFragment) {
                        dialogFragment.dismiss();

                        //恢复初始状态
                        AuthManger.getInstance().updateLockInfo(rawLockInfo);
                        handleResultEvent();
                        // Calls the superclass finish directly, so that this class's finish()
                        // check does not run again and reopen the dialog.
                        FingerprintSettingActivity.super.finish();
                    }
                }).build();
        commonDialog.show(getSupportFragmentManager(), "ConfirmDialogFragment");
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen aborts any biometric prompt still running; the isCanceled check
        // avoids cancelling the same signal twice.
        if(cancel!=null && !cancel.isCanceled()) {
            cancel.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        // Maps a tapped row to its radio. check() fires the group listener, which updates
        // mInfo.type.
        if (v.getId() == R.id.finger_container_none) {
            mFingerRdContainer.check(R.id.finger_cb_none);
        } else if (v.getId() == R.id.finger_container_launcher) {
            mFingerRdContainer.check(R.id.finger_cb_launcher);
        } else if (v.getId() == R.id.finger_container_service) {
            mFingerRdContainer.check(R.id.finger_cb_service);
        }
    }

    /**
     * Builds a text label of the final choice. Example: type 2 with finger and gesture on gives
     * "每次启动+指纹/手势"; type 3 with only face on gives "隐私服务+人脸"; type 1 gives "从不".
     */
    private void handleResultEvent(){
        if(!setting){
            return;
        }
        StringBuilder label = new StringBuilder();
        switch (mInfo.type){
            case 1:{
                label.append("从不");
                break;
            }
            case 2:
            case 3:{

                label.append(mInfo.type==2?"每次启动+":"隐私服务+");
                if(mInfo.faceId||mInfo.finger){
                    // When both finger and faceId are set, finger wins the label.
                    label.append(mInfo.finger?"指纹":"人脸");
                    label.append(mInfo.gesture?"/":"");
                }
                label.append(mInfo.gesture?"手势":"");
                break;
            }
        }
    }

}
