/*
 * Picks one biometric backend when constructed and wraps its authentication in the app's own
 * prompt dialogs. The constructor chooses the Soter wrapper when the Soter library is initialized,
 * reports support and the product is not excluded; otherwise it chooses the API 28 or API 23
 * prompt by SDK level. authenticate shows a confirm dialog and then starts the backend with a
 * wrapping callback. That callback relays each result to the caller and then dismisses or replaces
 * the dialog. Reportable errors open one shared alert dialog. The query methods delegate to the
 * backend and return false when none was chosen.
 */
package com.garneren.business.businessfingerprint.finger;

import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.CancellationSignal;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.garneren.business.businessfingerprint.R;
import com.garneren.lib.log.PascLog;
import com.garneren.lib.widget.dialog.OnCloseListener;
import com.garneren.lib.widget.dialog.common.ConfirmDialogFragment;
import com.tencent.soter.wrapper.SoterWrapperApi;

public class BiometricPromptManager {

    private final static String TAG = "BiometricPromptManager";
    /**
     * The prompt dialog now held. It is replaced on each failed attempt and dismissed on success,
     * error or cancel, so only one instance is referenced at a time.
     */
    private ConfirmDialogFragment commonDialog;
    /**
     * Created on the first reportable error and reused afterwards with a new message.
     * safeShowDialog hides it before a new prompt appears.
     */
    private AlertDialog errorDialog;
    /**
     * Fixed at true, so the full authenticate always shows the app's dialog around the backend
     * call.
     */
    private final boolean useSoter = true;

/**
 * Result callback shared by the manager and each backend. Only onSucceeded must be implemented;
 * the other methods default to doing nothing.
 */
public interface OnBiometricIdentifyCallback {

    // 指纹校验成功
    void onSucceeded();

    // 校验失败
    default void onFailed() {
    }

    // 多次尝试校验失败后，切换到输入系统密码方式，回调该方法
    default void onUsePassword() {
    }

    // 错误，返回信息和错误码
    default void onError(int code, String reason) {
    }

    // 取消校验
    default void onCancel() {
    }
}

private FragmentActivity mActivity;
/**
 * Set once in the constructor and left null when no branch matches; the query methods check for
 * null before delegating.
 */
private IBiometricPromptImpl mImpl;

public BiometricPromptManager(FragmentActivity activity) {
    this.mActivity = activity;
    // Soter is preferred over the platform prompts only when all three checks pass. For example, a
    // device at SDK 30 that fails any of them gets the API 28 prompt.
    if (SoterWrapperApi.isInitialized() && SoterWrapperApi.isSupportSoter() && isSupportSoter()) {
        mImpl = new BiometricWrap(mActivity);
    } else if (isAboveApi28()) {
        mImpl = new BiometricPromptApi28(activity);
    } else if (isAboveApi23()) {
        mImpl = new BiometricPromptApi23(activity);
    }
}

public static BiometricPromptManager from(FragmentActivity activity) {
    return new BiometricPromptManager(activity);
}

// 这些机型不使用soter
private boolean isSupportSoter() {
    return !"LYA-AL00L".equals(Build.PRODUCT) && !"nikel".equals(Build.PRODUCT);
}

private boolean isAboveApi28() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return true;
    }
    return false;
}

private boolean isAboveApi23() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        return true;
    }
    return false;
}

/**
 * Skips the dialog handling below and calls the backend directly, with a fresh signal, as a
 * fingerprint request.
 */
public void authenticate(@NonNull OnBiometricIdentifyCallback callback) {
    mImpl.authenticate(false, new CancellationSignal(), callback);
}

public void authenticate(boolean isFaceId, @NonNull CancellationSignal cancel, @NonNull OnBiometricIdentifyCallback callback) {
    if (useSoter) {
        if (commonDialog != null) {//如果上次的未释放，主动释放一次
            commonDialog.dismiss();
        }
        // Title and description come from string resources chosen by isFaceId. The dialog is shown
        // before the backend starts, so the prompt is visible while the sensor waits.
        String title = isFaceId ? mActivity.getResources().getString(R.string.fingerprint_you_face_id) :
                mActivity.getResources().getString(R.string.fingerprint_you_touch_id);
        String content = isFaceId ? mActivity.getResources().getString(R.string.fingerprint_check_face_id) :
                mActivity.getResources().getString(R.string.fingerprint_check_by_finger_please);
        commonDialog = createDialog(isFaceId, title,content, cancel, callback);
        safeShowDialog(commonDialog);

        // Each event is reported to the caller first, and only then is the dialog updated.
        // commonDialog is read when the event fires, so it is the dialog held at that moment.
        mImpl.authenticate(isFaceId, cancel, new OnBiometricIdentifyCallback() {
            @Override
            public void onSucceeded() {
                callback.onSucceeded();
                safeDismissDialog(commonDialog);
            }

            @Override
            public void onFailed() {
                callback.onFailed();
                // The old dialog is dismissed only if it is still added. A new one with the retry
                // text keeps the same signal and caller callback, so its close button still
                // cancels this request.
                if (commonDialog.isAdded()) {
                    commonDialog.dismiss();
                }
                commonDialog = createDialog(isFaceId, isFaceId ? "未能识别面容ID" : "未能识别指纹", "再试一次", cancel, callback);
                safeShowDialog(commonDialog);

            }

            @Override
            public void onUsePassword() {

            }

            @Override
            public void onError(int code, String reason) {
                callback.onError(code, reason);
                safeDismissDialog(commonDialog);
                if (code != 10 && code != 5) {//10用户取消，5系统取消
                    // Empty reasons, and reasons starting with a Latin letter, are replaced by a
                    // generic hint naming face or fingerprint. For example, "Too many attempts" is
                    // replaced, while a reason in Chinese is shown as is.
                    if (TextUtils.isEmpty(reason) || reason.matches("^[a-zA-Z]+.*")) {
                        reason = "调用" + (isFaceId ? "面容" : "指纹") + "识别功能出现问题，请确保手机系统中该功能设置正常后再试";
                    }
                    // Built lazily with a button that only closes it. setMessage below updates the
                    // text when the dialog is reused.
                    if (errorDialog == null) {
                        errorDialog = new AlertDialog.Builder(mActivity).setTitle("温馨提示").setMessage(reason).setPositiveButton("好的", null).create();
                        errorDialog.setCanceledOnTouchOutside(false);
                    }
                    errorDialog.setMessage(reason);
                    // The alert is shown only while the activity is neither finishing nor
                    // destroyed.
                    if (mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed()) {
                        errorDialog.show();
                    }
                }else{
                    PascLog.i("onErrorcode:"+code+"reason:"+ reason);
                }
            }

            @Override
            public void onCancel() {
                callback.onCancel();
                safeDismissDialog(commonDialog);
            }
        });
    } else {
        mImpl.authenticate(isFaceId, cancel, callback);
    }

}

/**
 * Builds the prompt dialog with an image chosen by isFaceId, no confirm button and a single close
 * action.
 */
private ConfirmDialogFragment createDialog(boolean isFaceId, String title, String content, CancellationSignal cancel, OnBiometricIdentifyCallback callback) {
    ConfirmDialogFragment dialog = new ConfirmDialogFragment.Builder()
            .setImageRes(isFaceId ? R.mipmap.fingerprint_ic_faceid2 : R.mipmap.finger_icon_touch2)
            .setTitle(title)
            .setDesc(content)
            .setHideConfirmButton(true)
            .setCloseText(mActivity.getResources().getString(R.string.cancel))
            .setCloseTextColor(mActivity.getResources().getColor(R.color.pasc_primary))
            .setOnCloseListener(new OnCloseListener<ConfirmDialogFragment>() {
                @Override
                public void onClose(ConfirmDialogFragment dialogFragment) {
                    //注意用户主动取消的情况，这里调用cancellationSignal.cancel();
                    dialogFragment.dismiss();
                    // Closing cancels the shared signal only if it is not cancelled yet, then
                    // reports onCancel to the caller.
                    if (cancel != null && !cancel.isCanceled()) {
                        cancel.cancel();
                    }
                    callback.onCancel();
                }
            })
            .build();
    return dialog;
}

private void safeDismissDialog(ConfirmDialogFragment dialog) {
    // Dismissal also requires the decor view to be attached. dismissAllowingStateLoss lets it run
    // even after the activity state has been saved.
    if (mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed()
            && mActivity.getWindow().getDecorView().isAttachedToWindow()) {
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }
}

private void safeShowDialog(ConfirmDialogFragment dialog) {
    if (mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed()) {
        // Hides a leftover error alert so it does not stay on screen under the new prompt.
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
        dialog.show(mActivity.getSupportFragmentManager(), "FingerUtilConfirmDialog");
    }

}

/**
 * 是否已经录入指纹，密码
 */
public boolean hasEnrolledFingerprints() {
    if (mImpl != null) {
        return mImpl.hasEnrolledFingerprints();
    }
    return false;
}

/**
 * 是否有指纹设备，快速方法
 */
public boolean isHardwareDetected() {
    if (mImpl != null) {
        return mImpl.isHardwareDetected();
    }
    return false;
}

/**
 * 是否设置屏幕锁
 */
private boolean isKeyguardSecure() {
    // True when a secure lock screen (PIN, pattern or password) is set.
    KeyguardManager keyguardManager = (KeyguardManager) mActivity.getSystemService(Context.KEYGUARD_SERVICE);
    if (keyguardManager.isKeyguardSecure()) {
        return true;
    }
    return false;

}

/**
 * 是否可用指纹
 */
public boolean isFingerprintEnable() {
    // All three must hold. With no backend chosen, the first two return false, so the result is
    // false.
    return isHardwareDetected() && hasEnrolledFingerprints() && isKeyguardSecure();
}

/**
 * 是否生物设别可用
 */
public boolean isBiometricEnable() {
    // Same shape as isFingerprintEnable, but it asks the backend about biometrics in general
    // instead of fingerprints.
    return isSupportBiometric() && isHasBiometric() && isKeyguardSecure();
}

public boolean isHasBiometric() {
    if (mImpl != null) {
        return mImpl.isHasBiometric();
    }
    return false;
}

public boolean isSupportBiometric() {
    if (mImpl != null) {
        return mImpl.isSupportBiometric();
    }
    return false;
}
}
