/*
 * Guides the user into setting an unlock gesture by drawing it twice. The pattern listener keeps
 * the first accepted drawing in mChosenPattern and compares each later drawing with it;
 * updateStatus shows the matching text and colour and, on a match, setLockPatternSuccess writes
 * the hashed pattern into the shared LockInfo, passes it to AuthManger and opens the success tip
 * page. Skip, "no tip again" and back notify the guide event directly, while the success path
 * relies on the tip page to do so when it finishes.
 */
package com.garneren.business.businessfingerprint.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.garneren.business.businessfingerprint.AuthManger;
import com.garneren.business.businessfingerprint.R;
import com.garneren.business.businessfingerprint.bean.LockInfo;
import com.garneren.business.businessfingerprint.finger.BiometricPromptManager;
import com.garneren.business.businessfingerprint.util.LockPatternUtil;
import com.garneren.business.businessfingerprint.view.LockPatternView;
import com.garneren.lib.base.activity.BaseActivity;
import com.garneren.lib.base.util.StatusBarUtils;
import com.garneren.lib.widget.toolbar.PascToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 引导手势开启界面
 */

public class GuideGestureActivity extends BaseActivity {

    public static final String EVENT_ID_GESTURE = "个人用户登录-解锁设置-开启引导（手势）";

    private PascToolbar mTvTitle;
    private TextView mMessageTv;
    private LockPatternView mLockPatternView;
    private TextView mFingerTvNoTip;

    /**
     * Lock settings from AuthManger, changed and written back by the no-tip button and by
     * setLockPatternSuccess.
     */
    private LockInfo lockInfo;
    private BiometricPromptManager mManager;
    /**
     * Null until a first drawing of at least 4 cells; nothing clears it afterwards, so every later
     * drawing is treated as a confirmation.
     */
    private List<LockPatternView.Cell> mChosenPattern;

    @Override
    protected int layoutResId() {
        return R.layout.fingerprint_activity_guide_gesture;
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
        mMessageTv = (TextView) findViewById(R.id.messageTv);
        mLockPatternView = (LockPatternView) findViewById(R.id.lockPatternView);
        mFingerTvNoTip = (TextView) findViewById(R.id.finger_tv_no_tip);
        mTvTitle.setNavViewVisible(false);
        mTvTitle.setTitleViewVisible(false);
    }

    private void initListener() {
        mTvTitle.setActionClickListener(() -> {
            // Skipping leaves the lock settings untouched and only ends the guide step.
            AuthManger.getInstance().notifyGuideEvent();
            finish();
        });

        mFingerTvNoTip.setOnClickListener(v -> {
            // Same handling as the fingerprint guide: sets noTipAgain, writes it back and ends the
            // guide step.
            lockInfo.noTipAgain = true;
            AuthManger.getInstance().updateLockInfo(lockInfo);
            AuthManger.getInstance().notifyGuideEvent();
            finish();
        });
    }

    private void initData() {
        mManager = BiometricPromptManager.from(this);
        lockInfo = AuthManger.getInstance().getLockInfo();

        // The listener field is initialised with the instance, before onInit runs, so it is ready
        // to attach here.
        mLockPatternView.setOnPatternListener(patternListener);
    }

    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {
        @Override
        public void onPatternStart() {
            // 绘制开始的业务逻辑写在这里
            mLockPatternView.removePostClearPatternRunnable();
            // Drops any clear of the previous drawing still posted on the view, so it cannot wipe
            // the drawing just started.
            mLockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
        }

        @Override
        public void onPatternComplete(List<LockPatternView.Cell> pattern) {
            // 绘制完成的业务逻辑写在这里
            if(mChosenPattern == null && pattern.size() >= 4){
                // 第一次设置手势密码达到最少点个数
                mChosenPattern = new ArrayList<>(pattern);
                updateStatus(CreateGestureActivity.Status.CORRECT,pattern);
            } else if (mChosenPattern == null && pattern.size() < 4){
                // 第一次设置手势密码没达到最少点个数
                updateStatus(CreateGestureActivity.Status.LESSERROR,pattern);
            } else if (mChosenPattern != null) {
                // 第二次确认手势密码
                if(mChosenPattern.equals(pattern)){
                    // 两次输入的手势密码一致
                    updateStatus(CreateGestureActivity.Status.CONFIRMCORRECT,pattern);
                } else {
                    // 两次输入的手势密码不一致
                    updateStatus(CreateGestureActivity.Status.CONFIRMERROR,pattern);
                }
            }
        }
    };

    /**
     * 更新UI状态
     */
    private void updateStatus(CreateGestureActivity.Status status, List<LockPatternView.Cell> pattern) {
        // Text colour and message both come from the resource ids carried by the Status value.
        mMessageTv.setTextColor(getResources().getColor(status.colorId));
        mMessageTv.setText(status.strId);
        switch (status) {
            case DEFAULT:
                mLockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case CORRECT:
                mLockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case LESSERROR:
                mLockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case CONFIRMERROR:
                mLockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case CONFIRMCORRECT:
                // Saving runs before the view is reset; every other status only resets the drawing
                // to DEFAULT.
                setLockPatternSuccess(pattern);
                mLockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            default:break;
        }
    }

    /**
     * 保存手势密码
     */
    private void setLockPatternSuccess(List<LockPatternView.Cell> pattern) {
        // Only the string from patternToHashStr goes into gestureMsg, not the cell list.
        String content = LockPatternUtil.patternToHashStr(pattern);
        // Same type rule as the fingerprint guide: 0 or 1 becomes 3, other values are kept.
        if (lockInfo.type == 1 || lockInfo.type == 0) {
            lockInfo.type = 3;
        }
        lockInfo.gesture = true;
        lockInfo.gestureMsg = content;
        // The no-auth flag and gesture fields are all set before the single updateLockInfo call.
        lockInfo.setNoNeedAuth(true);
        AuthManger.getInstance().updateLockInfo(lockInfo);

        // 去到手势密码成功的界面
        Intent intent = new Intent(this, TipSuccessAuthActivity.class);
        intent.putExtra(TipSuccessAuthActivity.TIP_SUCCESS_CONTENT, getString(R.string.fingerprint_has_set_gesture));
        startActivity(intent);
        finish();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back also ends the guide step, after the default back handling has run.
        AuthManger.getInstance().notifyGuideEvent();
    }
}
