/*
 * Lets the user draw an unlock pattern twice and hands a hash string of it back to the calling
 * screen. LockPatternView reports each finished drawing to patternListener. The first drawing of
 * at least four cells is copied into mChosenPattern and shown on the indicator. The next drawing
 * is compared against it. updateStatus turns each outcome into a Status, whose string and colour
 * fill the message line; on a match, setLockPatternSuccess hashes the cells, returns them with
 * RESULT_OK and finishes. mChosenPattern is the only state carried between drawings, and
 * resetLockPattern clears it back to the first step.
 */
package com.garneren.business.businessfingerprint.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.garneren.business.businessfingerprint.R;
import com.garneren.business.businessfingerprint.util.LockPatternUtil;
import com.garneren.business.businessfingerprint.view.LockPatternIndicator;
import com.garneren.business.businessfingerprint.view.LockPatternView;
import com.garneren.lib.base.activity.BaseActivity;
import com.garneren.lib.base.util.StatusBarUtils;
import com.garneren.lib.widget.toolbar.PascToolbar;

import java.util.ArrayList;
import java.util.List;

public class CreateGestureActivity extends BaseActivity {

    private static final long    DELAYTIME   = 600L;
    /**
     * Extra key for the hashed pattern in the result Intent; FingerprintSettingActivity reads the
     * result through this same constant.
     */
    public static        String  GESTURE_RESULT = "gesture_result";  //result


    LockPatternIndicator lockPatternIndicator;
    LockPatternView      lockPatternView;
    TextView             messageTv;
    PascToolbar mTitle;


    /**
     * 第一次选择的手势，清空就回到最初始状态
     */
    private List<LockPatternView.Cell> mChosenPattern = null;


    /**
     * Receives drawing events from lockPatternView; onPatternComplete is where the two-step
     * create-then-confirm flow is decided.
     */
    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {

        @Override
        public void onPatternStart() {
            // A new stroke cancels any pending auto-clear and drops error styling, so a fresh
            // drawing never starts in a stale state.
            lockPatternView.removePostClearPatternRunnable();
            lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT); //如果后面的条件不满足，默认就清除掉错误状态的样式
        }

        @Override
        public void onPatternComplete(List<LockPatternView.Cell> pattern) {

            // Example: a first drawing of 5 cells is stored and gives CORRECT; a first drawing of
            // 3 cells gives LESSERROR and stores nothing, so the user stays on the first step.
            // Once a pattern is stored, the length is no longer checked.
            if (mChosenPattern == null && pattern.size() >= 4) {
                //第一次绘制手势且圈圈数量>=4
                mChosenPattern = new ArrayList<>(pattern);
                updateStatus(Status.CORRECT, pattern);
            } else if (mChosenPattern == null && pattern.size() < 4) {
                updateStatus(Status.LESSERROR, pattern);
            } else if (mChosenPattern != null) {
                // List.equals compares the size and each element in order, so the same cells drawn
                // in another order give CONFIRMERROR. On a mismatch mChosenPattern is kept, so the
                // user retries only the confirmation.
                if (mChosenPattern.equals(pattern)) {
                    //第二次绘图手势，而且两次手势一致
                    updateStatus(Status.CONFIRMCORRECT, pattern);
                } else {
                    //第二次绘图手势，而且两次手势不一致
                    updateStatus(Status.CONFIRMERROR, pattern);
                }
            }

        }
    };

    @Override
    protected int layoutResId() {
        return R.layout.fingerprint_activity_create_gesture;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, true);

        initView();
        initListener();
        initData();
    }

    private void initListener() {
        mTitle.setBackIconClickListener(() -> finish());
    }

    private void initView() {
        lockPatternIndicator = (LockPatternIndicator) findViewById(R.id.lockPatterIndicator);
        lockPatternView = (LockPatternView) findViewById(R.id.lockPatternView);
        messageTv = (TextView) findViewById(R.id.messageTv);
        mTitle = findViewById(R.id.tv_title);
    }

    private void initData() {
        lockPatternView.setOnPatternListener(patternListener);
        lockPatternIndicator.setDefaultIndicator();
    }


    /**
     * Every branch puts the view back into DEFAULT display mode. pattern is only read for
     * CONFIRMCORRECT, which is why the reset path can pass null.
     */
    private void updateStatus(Status status, List<LockPatternView.Cell> pattern) {
        messageTv.setTextColor(getResources().getColor(status.colorId));
        messageTv.setText(status.strId);

        switch (status) {
            case DEFAULT:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case CORRECT:
                updateLockPatternIndicator();
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case LESSERROR:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case CONFIRMERROR:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case CONFIRMCORRECT:
                setLockPatternSuccess(pattern);
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;

        }
    }

    /**
     * 更新指示器
     */
    private void updateLockPatternIndicator() {
        // Without a stored first pattern there is nothing to show, so the indicator keeps its
        // current look.
        if (mChosenPattern == null) {
            return;
        }
        lockPatternIndicator.setIndicator(mChosenPattern);
    }


    /**
     * Returns to the first step: forgets the stored pattern, blanks the indicator and shows the
     * default prompt.
     */
    void resetLockPattern() {
        mChosenPattern = null;
        lockPatternIndicator.setDefaultIndicator();
        updateStatus(Status.DEFAULT, null);
        lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
    }


    /**
     * 手势密码设置成功
     */
    private void setLockPatternSuccess(List<LockPatternView.Cell> cells) {
        // Only the hash string produced by LockPatternUtil is returned, not the list of cells.
        String content = LockPatternUtil.patternToHashStr(cells);
        Intent intent = new Intent();
        intent.putExtra(GESTURE_RESULT, content);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Each outcome pairs a message string with a text colour; the two error states use the warning
     * colour and the others use the normal one.
     */
    public static enum Status {

        //默认的状态，刚开始的时候（初始化状态）
        DEFAULT(R.string.fingerprint_create_gesture_default, R.color.fingerprint_normal_color),

        //第一次记录成功
        CORRECT(R.string.fingerprint_create_gesture_correct, R.color.fingerprint_normal_color),

        //连接的数量过少，小于4个
        LESSERROR(R.string.fingerprint_create_gesture_less_error, R.color.fingerprint_warn_color),

        //二次验证时，第二次和第一次绘制的结果不一致
        CONFIRMERROR(R.string.fingerprint_create_gesture_confirm_error, R.color.fingerprint_warn_color),

        //二次验证时，第二次和第一次绘制的结果一致
        CONFIRMCORRECT(R.string.fingerprint_create_gesture_confirm_correct, R.color.fingerprint_normal_color);

        public int strId;

        public int colorId;

        Status(int strId, int colorId) {
            this.strId = strId;
            this.colorId = colorId;
        }

    }
}
