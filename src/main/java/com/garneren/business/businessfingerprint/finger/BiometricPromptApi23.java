/*
 * Runs fingerprint authentication through FingerprintManager and forwards its results to a
 * BiometricPromptManager.OnBiometricIdentifyCallback. The constructor creates one inner callback
 * object and looks up the manager once. authenticate stores the caller's callback and signal in
 * fields that the inner callback reads, so each call redirects later events to the newest caller.
 * isHasBiometric and isSupportBiometric return false here.
 */
package com.garneren.business.businessfingerprint.finger;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import com.garneren.lib.log.PascLog;

/**
 * 完成9.0以下指纹识别的回调
 */
@RequiresApi(23)
public class BiometricPromptApi23 implements IBiometricPromptImpl {
    private FingerprintManager.AuthenticationCallback mFmAuthCallback;
    private FingerprintManager mFingerprintManager;
    private BiometricPromptManager.OnBiometricIdentifyCallback mManagerIdentifyCallback;
    private CancellationSignal cancel;
    private Activity mActivity;

    public BiometricPromptApi23(Activity activity) {
        mFmAuthCallback = new FingerprintManageCallbackImpl();
        mActivity = activity;
        // May stay null if the service is unavailable; the hardware and enrollment checks then
        // answer false.
        mFingerprintManager = getFingerprintManager(activity);

    }

    @Override
    public void authenticate(boolean isFaceId, @Nullable final CancellationSignal cancel, @NonNull final BiometricPromptManager.OnBiometricIdentifyCallback callback) {
        mManagerIdentifyCallback = callback;
        this.cancel = cancel;
        // Cancelling this signal, from outside or from onAuthenticationError, reports onCancel to
        // the caller.
        cancel.setOnCancelListener(callback::onCancel);

        // If building the crypto object or starting authentication throws, the error is printed
        // and reported to the callback through onError.
        try {
            CryptoObjectHelper cryptoObjectHelper = new CryptoObjectHelper();
            getFingerprintManager(mActivity).authenticate(cryptoObjectHelper.buildCryptoObject(),
                    cancel, 0, mFmAuthCallback, null);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE, e.toString());
        }

    }
    /**
     * Lazily looks up the service and caches it in the field; later calls return the cached
     * manager without asking the context again.
     */
    private FingerprintManager getFingerprintManager(Context context) {
        if (mFingerprintManager == null) {
            mFingerprintManager = context.getSystemService(FingerprintManager.class);
        }
        return mFingerprintManager;
    }

    @Override
    public boolean isHardwareDetected() {
        // False when no manager could be obtained, instead of throwing.
        if (mFingerprintManager != null) {
            return mFingerprintManager.isHardwareDetected();
        }
        return false;
    }

    @Override
    public boolean isHasBiometric() {
        return false;
    }
    @Override
    public boolean isSupportBiometric() {
        return false;
    }

    @Override
    public boolean hasEnrolledFingerprints() {
        if (mFingerprintManager != null) {
            return mFingerprintManager.hasEnrolledFingerprints();
        }
        return false;
    }


    private class FingerprintManageCallbackImpl extends FingerprintManager.AuthenticationCallback {

        @Override
        public void onAuthenticationError(int errorCode, final CharSequence errString) {
            super.onAuthenticationError(errorCode, errString);
            PascLog.i("onAuthenticationError() called with: errorCode = [" + errorCode + "], errString = [" + errString + "]");
            // Cancels only a signal not yet cancelled. Doing so runs the onCancel listener set in
            // authenticate, so the caller hears onCancel as well as onError.
            if (cancel != null && !cancel.isCanceled()) {
                // cancel
                cancel.cancel();
            }
            // Reached for every error, whether or not the signal was cancelled above.
            mManagerIdentifyCallback.onError(errorCode, errString.toString());
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            super.onAuthenticationHelp(helpCode, helpString);
            PascLog.i("onAuthenticationHelp() called with: helpCode = [" + helpCode + "], helpString = [" + helpString + "]");
            TextUtils.isEmpty(helpString);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            PascLog.i("onAuthenticationSucceeded: ");
            // Success ends the session, so no further events follow for this attempt.
            mManagerIdentifyCallback.onSucceeded();
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            PascLog.i("onAuthenticationFailed  called");
            // A finger was read but not matched; the session goes on and further attempts can
            // still succeed.
            mManagerIdentifyCallback.onFailed();
        }
    }

}
