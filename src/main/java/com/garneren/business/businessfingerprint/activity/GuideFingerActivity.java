/*
 * Guides the user into turning on fingerprint or, where chosen, face unlock. Setup fixes the mode
 * once in checkFaceID, then preStartAuth either opens a settings dialog when that mode is not
 * available or starts authentication through BiometricPromptManager. A success marks the mode in
 * the shared LockInfo, hands it to AuthManger and opens the success tip page, whose finish
 * notifies the guide event. Skip, "no tip again" and back notify the guide event here, except the
 * skip that moves on to gesture setup.
 */
package com.garneren.business.businessfingerprint.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.garneren.business.businessfingerprint.AuthManger;
import com.garneren.business.businessfingerprint.R;
import com.garneren.business.businessfingerprint.bean.LockInfo;
import com.garneren.business.businessfingerprint.finger.BiometricPromptManager;
import com.garneren.business.businessfingerprint.util.FingerUtil;
import com.garneren.lib.base.activity.BaseActivity;
import com.garneren.lib.base.util.StatusBarUtils;
import com.garneren.lib.widget.toolbar.PascToolbar;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

public class GuideFingerActivity extends BaseActivity {
    public static final String EVENT_ID_GUIDE = "个人用户登录-解锁设置-开启引导";

    private PascToolbar mTvTitle;
    private TextView mFingerprintTextview;
    private ImageView mFingerprintIvIcon;
    private TextView mFingerTvTip;
    private TextView mFingerTvNoTip;

    /**
     * Lock settings fetched from AuthManger in initData; the listeners change it and write it back
     * with updateLockInfo.
     */
    private LockInfo lockInfo;
    /**
     * Fixed once in checkFaceID; it selects the icon and texts, the availability check in
     * preStartAuth and the mode passed to authenticate.
     */
    private boolean mIsFaceID;
    private BiometricPromptManager mManager;
    /**
     * Null until the first startAuth; each call replaces it, and onStop cancels the current one.
     */
    private CancellationSignal cancel;

    @Override
    protected int layoutResId() {
        return R.layout.fingerprint_activity_guide_finger;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, true);

        initView();
        initListener();
        initData();
    }

    private void initView() {
        mTvTitle = (PascToolbar) findViewById(R.id.tv_title);
        mFingerprintTextview = (TextView) findViewById(R.id.fingerprint_textview);
        mFingerprintIvIcon = (ImageView) findViewById(R.id.fingerprint_iv_icon);
        mFingerTvTip = (TextView) findViewById(R.id.finger_tv_tip);
        mFingerTvNoTip = (TextView) findViewById(R.id.finger_tv_no_tip);

        mTvTitle.setNavViewVisible(false);
        mTvTitle.setTitleViewVisible(false);
    }

    private void initListener() {
        mTvTitle.setActionClickListener(() -> {
            // With no gesture set yet, the gesture guide takes over and notifies the guide event
            // on its own exits; otherwise the guide event is notified here.
            if(!lockInfo.gesture) {
                //跳转到手势开启
                startActivity(new Intent(this, GuideGestureActivity.class));
            } else {
                // 跳转到下一个界面
                AuthManger.getInstance().notifyGuideEvent();
            }
            finish();
        });

        // Only the first tap in each 600 ms window retries authentication, and the subscription
        // ends with the DESTROY event.
        RxView.clicks(mFingerprintIvIcon)
                .throttleFirst(600, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(o -> preStartAuth());

        mFingerTvNoTip.setOnClickListener(v -> {
            // Marks noTipAgain, writes it through AuthManger and ends the guide step without
            // enabling anything.
            lockInfo.noTipAgain = true;
            AuthManger.getInstance().updateLockInfo(lockInfo);
            AuthManger.getInstance().notifyGuideEvent();
            finish();
        });
    }

    private void initData() {
        mManager = BiometricPromptManager.from(this);
        lockInfo = AuthManger.getInstance().getLockInfo();
        // The mode must be chosen before preStartAuth reads mIsFaceID; authentication is therefore
        // attempted as soon as the screen opens.
        checkFaceID();
        preStartAuth();
    }

    private void checkFaceID() {
        // Face mode is used only when the manager reports no hardware detected while biometrics
        // are enabled; in every other case the fingerprint icon and texts from the layout stay.
        if(!mManager.isHardwareDetected() && mManager.isBiometricEnable()){
            mIsFaceID = true;
            mFingerprintIvIcon.setImageResource(R.mipmap.fingerprint_ic_faceid);
            mFingerTvTip.setText(getString(R.string.fingerprint_click_unlock_by_face_id));
            mFingerprintTextview.setText(getString(R.string.fingerprint_keep_secret_by_set_face_id));
        }
    }

    private void preStartAuth() {
        // Fingerprint mode without fingerprints enabled, or face mode with biometrics disabled,
        // shows the settings dialog instead of prompting.
        if(!mIsFaceID && !mManager.isFingerprintEnable()) {
            FingerUtil.showFingerTipSettingDialog(this, getString(R.string.fingerprint_unset_finger), R.mipmap.finger_icon_touch);
        } else if((mIsFaceID && !mManager.isBiometricEnable())) {
            FingerUtil.showFingerTipSettingDialog(this, getString(R.string.fingerprint_unset_face_id), R.mipmap.fingerprint_ic_faceid);
        }  else {
            startAuth();
        }
    }

    private void startAuth(){
        cancel = new CancellationSignal();
        // onFailed and onUsePassword keep the interface's default behaviour
        mManager.authenticate(mIsFaceID, cancel, new BiometricPromptManager.OnBiometricIdentifyCallback() {
            @Override
            public void onSucceeded() {
                AuthSuccess();
            }

            @Override
            public void onError(int code, String reason) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void AuthSuccess() {
        if(mIsFaceID) {
            lockInfo.faceId = true;
        } else {
            lockInfo.finger = true;
        }
        // Type 0 or 1 becomes 3; any other type is kept as it is, e.g. 2 stays 2.
        if (lockInfo.type == 1 || lockInfo.type == 0) {
            lockInfo.type = 3;
        }
        // The no-auth flag is set before updateLockInfo so the saved settings carry it.
        lockInfo.setNoNeedAuth(true);
        AuthManger.getInstance().updateLockInfo(lockInfo);

        Intent intent = new Intent(this, TipSuccessAuthActivity.class);
        intent.putExtra(TipSuccessAuthActivity.TIP_SUCCESS_CONTENT, mIsFaceID ? getString(R.string.fingerprint_has_set_face_id) :
                getString(R.string.fingerprint_has_set_finger));
        startActivity(intent);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels a prompt still running when the screen stops; a signal never created or already
        // cancelled is left alone.
        if(cancel != null && !cancel.isCanceled()) {
            cancel.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back also ends the guide step, after the default back handling has run.
        AuthManger.getInstance().notifyGuideEvent();
    }
}
