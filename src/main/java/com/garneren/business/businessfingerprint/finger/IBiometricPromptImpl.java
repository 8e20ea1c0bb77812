/*
 * Declares what each biometric backend supplies to BiometricPromptManager: an authenticate call
 * that reports through the shared callback, and four capability checks.
 */
package com.garneren.business.businessfingerprint.finger;

import android.os.CancellationSignal;
import android.support.annotation.NonNull;

interface IBiometricPromptImpl {

    void authenticate(boolean isFaceId, @NonNull CancellationSignal cancel, @NonNull BiometricPromptManager.OnBiometricIdentifyCallback callback);

    boolean hasEnrolledFingerprints();

    boolean isHardwareDetected();

    boolean isHasBiometric();

    boolean isSupportBiometric();
}
