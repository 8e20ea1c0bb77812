/*
 * Adapts the Soter wrapper library to the backend interface. authenticate first prepares the auth
 * key. Only on success does it build a request whose state callback relays results to the caller;
 * a key failure goes to onError with Soter's code and message. The caller's cancel signal and a
 * Soter canceller are linked, so cancelling either one reports onCancel. On success or error, the
 * caller signal's listener is cleared before the signal is cancelled, so that cancel does not echo
 * back as onCancel.
 */
package com.garneren.business.businessfingerprint.finger;

import android.app.Activity;
import android.os.Build;
import android.os.CancellationSignal;
import android.support.annotation.NonNull;

import com.garneren.lib.log.PascLog;
import com.tencent.soter.core.SoterCore;
import com.tencent.soter.wrapper.SoterWrapperApi;
import com.tencent.soter.wrapper.wrap_biometric.SoterBiometricCanceller;
import com.tencent.soter.wrapper.wrap_biometric.SoterBiometricStateCallback;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessCallback;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessKeyPreparationResult;
import com.tencent.soter.wrapper.wrap_task.AuthenticationParam;

public class BiometricWrap implements IBiometricPromptImpl {

    private final Activity mActivity;
    /**
     * Written by prepareKey and read by the state callback built in buildFaceIDParams, which
     * receives no face flag of its own.
     */
    private boolean isFaceId;

    @Override
    public boolean hasEnrolledFingerprints() {
        if (SoterCore.isSystemHasFingerprint(mActivity)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isHardwareDetected() {
        if (SoterCore.isSupportFingerprint(mActivity)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isHasBiometric() {
        // 2 is the same biometric type value that face requests pass in requestAuthorizeAndSign.
        if (SoterCore.isSystemHasBiometric(mActivity, 2)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isSupportBiometric() {
        if (SoterCore.isSupportBiometric(mActivity, 2)) {
            return true;
        }
        return false;
    }

    public BiometricWrap(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void authenticate(boolean isFaceId, @NonNull CancellationSignal cancel, @NonNull BiometricPromptManager.OnBiometricIdentifyCallback callback) {
        prepareKey(isFaceId, cancel, callback);
    }

    private void prepareKey(boolean isFaceId, CancellationSignal cancel, BiometricPromptManager.OnBiometricIdentifyCallback callback) {
        this.isFaceId = isFaceId;
        // The trailing arguments go to Soter's key preparation as given. The result arrives on
        // this callback, and only a successful preparation moves on to the request.
        SoterWrapperApi.prepareAuthKey(new SoterProcessCallback<SoterProcessKeyPreparationResult>() {
            @Override
            public void onResult(@NonNull SoterProcessKeyPreparationResult result) {
                if (result.isSuccess()) {
                    requestAuthorizeAndSign(isFaceId, cancel, callback);
                } else {
                    callback.onError(result.errCode, result.errMsg);
                }
            }
        }, false, true, 0, null, null);
    }

    private void requestAuthorizeAndSign(boolean isFaceId, CancellationSignal cancel, BiometricPromptManager.OnBiometricIdentifyCallback callback) {
        // Face requests use type 2 and fingerprint requests type 1. The scene, challenge and
        // context are the same for every request.
        AuthenticationParam.AuthenticationParamBuilder builder = new AuthenticationParam.AuthenticationParamBuilder()
                .setScene(0)
                .setPrefilledChallenge("test challenge")
                .setContext(mActivity)
                .setBiometricType(isFaceId ? 2 : 1);
        // Must run before build, so that the canceller and the state callback are part of the
        // built parameters.
        buildFaceIDParams(callback, cancel, builder);
        AuthenticationParam param = builder.build();


        // Error 10308 is reported as code 7 with a retry-later message. Another unsuccessful
        // result is reported with its own code and message, unless the prompt's callbacks (or an
        // outside cancel) already ended the request and cancelled the signal.
        SoterWrapperApi.requestAuthorizeAndSign(result -> {
            // 10308：错误次数过多
            if (!result.isSuccess()) {
                if (result.errCode == 10308) {
                    callback.onError(7, "错误次数过多，请稍后重试");
                } else if (!cancel.isCanceled()) {
                    callback.onError(result.errCode, result.errMsg);
                }
            }
        }, param);
    }

    private void buildFaceIDParams(BiometricPromptManager.OnBiometricIdentifyCallback callback, CancellationSignal cancel, AuthenticationParam.AuthenticationParamBuilder builder) {
        // A new canceller is made for each request, and its signal is separate from the caller's
        // signal.
        SoterBiometricCanceller soterBiometricCanceller = new SoterBiometricCanceller();

        // Besides stopping Soter, the listener reports onCancel to the caller.
        cancel.setOnCancelListener(() -> {//外部取消时异步取消soter识别
            soterBiometricCanceller.asyncCancelBiometricAuthentication();
            callback.onCancel();
        });
        // Cancellation of the canceller's own signal is also reported as onCancel.
        soterBiometricCanceller.getSignalObj().setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });

        SoterBiometricStateCallback mySoterBiometricStateCallback = new SoterBiometricStateCallback() {
            @Override
            public void onStartAuthentication() {
                PascLog.i("faceId_onStartAuthentication");
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                PascLog.i("onAuthenticationHelp:"+helpString);
            }

            @Override
            public void onAuthenticationSucceed() {
                PascLog.i("onAuthenticationSucceed:");
                callback.onSucceeded();
                // The listener is removed first, so cancelling here only marks the signal done
                // without running the Soter cancel and onCancel above. The cancelled state then
                // keeps the result lambda from reporting an error.
                cancel.setOnCancelListener(null);
                cancel.cancel();
            }

            @Override
            public void onAuthenticationCancelled() {
            }

            @Override
            public void onAuthenticationFailed() {
                PascLog.i("onAuthenticationFailed:");
                // On this product a face failure also goes through onAuthenticationError as code
                // 110. That cancels the signal and onFailed is not reported.
                if (isFaceId && "PAFM00".equals(Build.PRODUCT)) {//该机型面容识别失败时按错误处理
                    onAuthenticationError(110, "未能识别到有效面容，请更换其他方式验证");
                    return;
                }
                callback.onFailed();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errorString) {
                PascLog.i( "onAuthenticationError:errorCode:" + errorCode + ",msg:" + errorString);
                // A null message becomes an empty string. Afterwards the listener is removed and
                // the signal is cancelled, as on success.
                callback.onError(errorCode, errorString == null ? "" : errorString.toString());
                cancel.setOnCancelListener(null);
                cancel.cancel();
            }

        };
        builder.setSoterBiometricCanceller(soterBiometricCanceller)
                .setSoterBiometricStateCallback(mySoterBiometricStateCallback);
    }


}
