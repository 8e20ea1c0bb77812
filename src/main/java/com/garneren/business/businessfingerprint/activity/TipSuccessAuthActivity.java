/*
 * Success page shown after a fingerprint, face or gesture unlock has been set; it shows the text
 * passed under TIP_SUCCESS_CONTENT and, because finish is overridden, notifies AuthManger's guide
 * event whenever it is finished, including from the confirm button.
 */
package com.garneren.business.businessfingerprint.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.garneren.business.businessfingerprint.AuthManger;
import com.garneren.business.businessfingerprint.R;
import com.garneren.lib.base.activity.BaseActivity;
import com.garneren.lib.base.util.StatusBarUtils;
import com.garneren.lib.widget.toolbar.PascToolbar;

/**
 * desc   : 设置成功的提示页面
 */

public class TipSuccessAuthActivity extends BaseActivity {
    /**
     * Extra key under which both guide screens pass the success message.
     */
    public static final String TIP_SUCCESS_CONTENT = "TipSuccess_content";

    private PascToolbar mPascToolbar;
    private TextView mFingerTvContent;
    private Button mFingerprintBtSure;

    @Override
    protected int layoutResId() {
        return R.layout.fingerprint_activity_tip_success_auth;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, true);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        mPascToolbar = (PascToolbar) findViewById(R.id.tv_title);
        mFingerTvContent = (TextView) findViewById(R.id.finger_tv_content);
        mFingerprintBtSure = (Button) findViewById(R.id.fingerprint_bt_sure);

        mPascToolbar.setNavViewVisible(false);
        mPascToolbar.setTitleViewVisible(false);
    }

    private void initListener() {
        mFingerprintBtSure.setOnClickListener(v -> {
            finish();
        });
    }

    private void initData() {
        String content = getIntent().getStringExtra(TIP_SUCCESS_CONTENT);
        // With a null or empty extra the text from the layout stays.
        if(!TextUtils.isEmpty(content)) {
            mFingerTvContent.setText(content);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Notifying here rather than in the guide screens lets the guide flow continue only once
        // the user has left this page.
        AuthManger.getInstance().notifyGuideEvent();
    }
}
