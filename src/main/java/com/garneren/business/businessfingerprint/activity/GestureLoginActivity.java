/*
 * Gesture-unlock login screen: it binds the pattern view, tip text and indicator, and hands them
 * to the base gesture activity through the three getter overrides so that initGestureView can
 * check the drawn pattern there. A successful check or a successful password reset both end in
 * loginGestureSuccess, which returns RESULT_OK to the caller and closes the screen.
 */
package com.garneren.business.businessfingerprint.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.garneren.business.businessfingerprint.AuthManger;
import com.garneren.business.businessfingerprint.R;
import com.garneren.business.businessfingerprint.view.LockPatternIndicator;
import com.garneren.business.businessfingerprint.view.LockPatternView;
import com.garneren.lib.base.util.StatusBarUtils;
import com.garneren.lib.widget.toolbar.PascToolbar;

/**
 * desc   : 手势登录界面
 */
public class GestureLoginActivity extends BaseGestureActivity {

    /**
     * Request code passed to resetPassword and matched again in onActivityResult; the two uses
     * must stay equal.
     */
    public static final int REST_PSW_CODE = 100;

    LockPatternView mLockPatternView;
    LockPatternIndicator mIndicator;
    TextView mMessageTv;
    TextView mForgetGestureBtn;
    PascToolbar mTitle;

    @Override
    protected int layoutResId() {
        return R.layout.fingerprint_activity_gesture_login;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, true);

        // initView must run first, because the listener and data setup dereference the views it
        // looks up.
        initView();
        initListener();
        initData();
    }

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
        return mIndicator;
    }

    private void initListener() {
        mIndicator.setDefaultIndicator();
        // Leaving by the back icon sets no result, so the caller gets the default cancelled result
        // rather than RESULT_OK.
        mTitle.setBackIconClickListener(() -> {
            finish();
        });
        mForgetGestureBtn.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The reset flow receives the current user's mobile under "phone_num" and need_return
            // set to true, and is started for a result with REST_PSW_CODE.
            bundle.putString("phone_num", AuthManger.getInstance().getUserDelegate().mobile());
            bundle.putBoolean("need_return", true);
            AuthManger.getInstance().getUserDelegate().resetPassword(this,REST_PSW_CODE,bundle);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a reset that did not return RESULT_OK, leaves this screen
        // open.
        if(requestCode == REST_PSW_CODE && resultCode == RESULT_OK){
            loginGestureSuccess();
        }
    }

    private void initView() {
        mLockPatternView = (LockPatternView) findViewById(R.id.lockPatternView);
        mMessageTv = (TextView) findViewById(R.id.messageTv);
        mForgetGestureBtn = (TextView) findViewById(R.id.finger_tv_forgetPSW);
        mTitle = (PascToolbar) findViewById(R.id.tv_title);
        mIndicator = (LockPatternIndicator) findViewById(R.id.lockPatterIndicator);
    }

    private void initData() {
        initGestureView();
    }

    @Override
    protected void loginGestureSuccess() {
        setResult(RESULT_OK, null);
        finish();
    }
}
