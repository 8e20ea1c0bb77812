/*
 * Base activity that checks a drawn gesture against the stored LockInfo. It also keeps a count of
 * failed tries with a 5-minute lockout. mLockInfo is loaded in onCreate and shared with
 * subclasses, which supply the pattern view, tip text, optional indicator and success handler.
 * initGestureView attaches the pattern listener and shows the starting message from the saved
 * error count. Each finished pattern updates the error count and time, then goes through
 * updateStatus, which styles the tip and calls the subclass hooks.
 */
package com.garneren.business.businessfingerprint.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.garneren.business.businessfingerprint.AuthManger;
import com.garneren.business.businessfingerprint.R;
import com.garneren.business.businessfingerprint.bean.LockInfo;
import com.garneren.business.businessfingerprint.util.LockPatternUtil;
import com.garneren.business.businessfingerprint.view.LockPatternIndicator;
import com.garneren.business.businessfingerprint.view.LockPatternView;
import com.garneren.business.businessfingerprint.view.LockPatternView.Cell;
import com.garneren.business.businessfingerprint.view.LockPatternView.DisplayMode;
import com.garneren.business.businessfingerprint.view.LockPatternView.OnPatternListener;
import com.garneren.lib.base.activity.BaseActivity;

import java.util.List;

public abstract class BaseGestureActivity extends BaseActivity {
    /**
     * Shared with subclasses. The gesture code here changes its error fields and saves it through
     * AuthManger.
     */
    protected LockInfo mLockInfo;

    abstract protected LockPatternView getLockPatternView();
    abstract protected TextView getTipTextView();
    abstract protected LockPatternIndicator getIndicatorView();
    abstract protected void loginGestureSuccess();
    protected void notifyGestureFail() {}
    protected void notifyGestureError() {}


    private static final long DELAYTIME = 600L;
    /**
     * Limit on failed tries. It is compared with gestureErrorTimes and also gives the "remaining
     * tries" number.
     */
    private final long MaxTime = 5l;



    /**
     * ERROR.msg is changed at runtime to hold the remaining count. Since enum constants are single
     * shared objects, the last text written is seen wherever ERROR is used.
     */
    private enum Status {
        DEFAULT("请输入手势密码", R.color.fingerprint_normal_color),
        ERROR("图案绘制错误，剩余次数", R.color.fingerprint_warn_color),
        FINAL_ERROR("错误次数过多，请5分钟后再试", R.color.fingerprint_warn_color),
        CORRECT("验证成功", R.color.fingerprint_normal_color);

        private Status(String msg, int color) {
            this.msg = msg;
            this.colorId = color;
        }

        private String msg;
        private int colorId;

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Loaded before super.onCreate, so the lock info is already set for any subclass setup
        // that runs during that call.
        mLockInfo = AuthManger.getInstance().getLockInfo();
        super.onCreate(savedInstanceState);
    }

    protected void initGestureView() {
        getLockPatternView().setOnPatternListener(patternListener);
        initStatusView();
    }

    private void initStatusView() {
        // The default prompt is shown when there are no errors, or when over 300000 ms (5 minutes)
        // have passed since a recorded error time. Otherwise 5 or more errors mean lockout, and
        // fewer show how many tries are left. Example: 3 errors show 5 - 3 = 2.
        if ((System.currentTimeMillis() - mLockInfo.gestureErrorDate > 300000L && mLockInfo.gestureErrorDate != 0L)
                || mLockInfo.gestureErrorTimes == 0) {            //默认
            updateStatus(Status.DEFAULT, null);
        } else {
            if (mLockInfo.gestureErrorTimes >= MaxTime) {
                updateStatus(Status.FINAL_ERROR, null);
            } else {
                Status.ERROR.msg = getString(R.string.fingerprint_check_by_gesture_failed_times_pre) + (MaxTime - mLockInfo.gestureErrorTimes);
                updateStatus(Status.ERROR, null);
            }
        }
    }


    /**
     * 手势输入完成监听
     */
    private OnPatternListener patternListener = new LockPatternView.OnPatternListener() {
        @Override
        public void onPatternStart() {
            getLockPatternView().removePostClearPatternRunnable();
        }

        @Override
        public void onPatternComplete(List<Cell> pattern) {
            if (pattern != null) {
                //距离上次错误超过5分钟，重置
                if ((System.currentTimeMillis() - mLockInfo.gestureErrorDate > 300000L)
                        && mLockInfo.gestureErrorDate != 0L) {
                    mLockInfo.gestureErrorDate = 0;
                    mLockInfo.gestureErrorTimes = 0;
                }

                // At or above the limit, the pattern is not checked at all and counts as another
                // failure.
                if (mLockInfo.gestureErrorTimes < MaxTime && LockPatternUtil.checkPattern(pattern, mLockInfo.gestureMsg)) {
                    updateStatus(Status.CORRECT, pattern);
                    mLockInfo.gestureErrorDate = 0;
                    mLockInfo.gestureErrorTimes = 0;
                    AuthManger.getInstance().updateLockInfo(mLockInfo);

                } else {

                    mLockInfo.gestureErrorTimes = mLockInfo.gestureErrorTimes + 1;
                    // Only the fifth failure sets the error time, saves the lock info and calls
                    // notifyGestureFail. Later failures raise the count past 5 but keep that time,
                    // so the 5 minutes run from the fifth failure. Failures before that change
                    // only the in-memory count.
                    if (mLockInfo.gestureErrorTimes == MaxTime) {   //达到最大错误次数
                        updateStatus(Status.FINAL_ERROR, pattern);
                        mLockInfo.gestureErrorDate = System.currentTimeMillis();
                        AuthManger.getInstance().updateLockInfo(mLockInfo);
                        notifyGestureFail();
                    } else if (mLockInfo.gestureErrorTimes > MaxTime) {   // 再次回到界面的错误
                        updateStatus(Status.FINAL_ERROR, pattern);
                    } else {                                                //未达到最大错误次数
                        Status.ERROR.msg = "图案绘制错误，剩余次数" + (MaxTime - mLockInfo.gestureErrorTimes);
                        updateStatus(Status.ERROR, pattern);
                        notifyGestureError();
                    }
                }
            }
        }
    };


    private void updateStatus(Status status, List<Cell> pattern) {
        // The colour comes from the status constant. Every case puts the pattern view back in
        // DEFAULT display mode.
        getTipTextView().setText(status.msg);
        getTipTextView().setTextColor(getResources().getColor(status.colorId));
        switch (status) {
            case DEFAULT:
                getLockPatternView().setPattern(DisplayMode.DEFAULT);
                break;
            case ERROR:
            case FINAL_ERROR:
                getLockPatternView().setPattern(DisplayMode.DEFAULT);
                updateLockPatternIndicator(pattern);
                break;
            case CORRECT:
                getLockPatternView().setPattern(DisplayMode.DEFAULT);
                if (getIndicatorView() != null) {
                    getIndicatorView().setDefaultIndicator();
                }
                // This is called last, after the tip and indicator have been reset. A subclass may
                // finish the activity here.
                loginGestureSuccess();
                break;
        }
    }

    private void updateLockPatternIndicator(List<Cell> pattern) {
        // initStatusView passes null for the pattern, and then the indicator is left as it is.
        if (pattern == null) {
            return;
        }
        if (getIndicatorView() != null) {
            getIndicatorView().setIndicator(pattern);
        }
    }

}
