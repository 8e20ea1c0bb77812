/*
 * Authenticates through the platform BiometricPrompt, backed by an EC signing key held in the
 * Android keystore. The constructor builds a single prompt with a title and a cancel button.
 * authenticate creates the key and a Signature on first use, wraps the Signature in a CryptoObject
 * and shows the prompt. Its inner callback forwards prompt events to the callback given to the
 * most recent authenticate. Hardware detection checks declared system features for fingerprint,
 * iris or face, while hasEnrolledFingerprints asks FingerprintManager about fingerprints only.
 */
package com.garneren.business.businessfingerprint.finger;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.RestrictTo;
import android.util.Base64;
import android.util.Log;

import com.garneren.business.businessfingerprint.R;
import com.garneren.lib.log.PascLog;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;

@RequiresApi(28)
public class BiometricPromptApi28 implements IBiometricPromptImpl {
    private final static String TAG = "BiometricPromptApi28";

    /**
     * Alias under which generateKeyPair stores the key and from which getKeyPair and initSignature
     * read it back; all three must use the same name.
     */
    private final static String KEY_NAME = "com_garneren_smt_businessfingerprint";
    /**
     * Lets isApiPSupported also accept preview builds of API 27 that report a preview level of at
     * least 1.
     */
    private final static boolean IS_PREVIEW_SDK_SUPPORTED = true;

    private BiometricPromptManager.OnBiometricIdentifyCallback mManagerIdentifyCallback;
    private BiometricPrompt mBiometricPrompt;
    private CancellationSignal mCancellationSignal;
    private Signature mSignature;
    private Activity mActivity;
    private String mToBeSignedMessage;

    /**
     * A device counts as having biometric hardware if it declares any one of these features.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private final static String[] SUPPORTED_BIOMETRIC_FEATURES = {
            PackageManager.FEATURE_FINGERPRINT,
            "android.hardware.iris",
            "android.hardware.face",
    };

    private final static String FEATURE_IRIS = "android.hardware.iris";
    private final static String FEATURE_FACE = "android.hardware.face";

    @RequiresApi(28)
    public BiometricPromptApi28(final Activity activity) {
        this.mActivity = activity;
        // One prompt per instance. The cancel button reports onUsePassword and onCancel, then
        // clears the signal's listener, set in authenticate, before cancelling the signal.
        // mCancellationSignal is set only in authenticate, before the prompt can show.
        this.mBiometricPrompt = new BiometricPrompt.Builder(activity)
                .setTitle(activity.getString(R.string.fingerprint_check_by_finger_please))
                .setNegativeButton(activity.getString(R.string.cancel), activity.getMainExecutor(), (dialogInterface, i) -> {
                    if (mManagerIdentifyCallback != null) {
                        mManagerIdentifyCallback.onUsePassword();
                        mManagerIdentifyCallback.onCancel();
                    }
                    // Clearing first stops the listener set in authenticate from reporting
                    // onCancel a second time when the signal is cancelled.
                    mCancellationSignal.setOnCancelListener(null);
                    mCancellationSignal.cancel();
                })
                .build();
    }

    /**
     * Generates a key pair under KEY_NAME and builds mToBeSignedMessage from the URL-safe Base64
     * public key, the alias and a fixed suffix. It then reads the key back from the keystore to
     * create mSignature. Any exception is rethrown unchecked and caught by authenticate.
     */
    private void prepare() {
        try {
            KeyPair keyPair = generateKeyPair(KEY_NAME, true);
            mToBeSignedMessage = Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.URL_SAFE) + ":" + KEY_NAME + ":" +
                    "12345";
            // Null if the alias is not found in the keystore.
            mSignature = initSignature(KEY_NAME);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @RequiresApi(28)
    @Override
    public void authenticate(boolean isFaceId, @Nullable final CancellationSignal cancel,
                             @NonNull final BiometricPromptManager.OnBiometricIdentifyCallback callback) {
        try {
            mManagerIdentifyCallback = callback;
            // Only the first call, or one after an earlier failure left mSignature null, creates
            // the key; later calls reuse the same Signature.
            if (mSignature == null) {
                prepare();
            }
            this.mCancellationSignal = cancel;
            // Cancelling this signal, from the cancel button or from outside, reports onCancel to
            // the caller.
            cancel.setOnCancelListener(callback::onCancel);
            // Prompt callbacks are delivered on the activity's main thread.
            mBiometricPrompt.authenticate(new BiometricPrompt.CryptoObject(mSignature), mCancellationSignal, mActivity.getMainExecutor(), new BiometricPromptCallbackImpl());
        } catch (Throwable e) {
            // Every failure, including those wrapped by prepare, reaches the caller as code -1
            // with an empty message; only the log keeps the exception message.
            callback.onError(-1, "");
            Log.e(TAG, e.getMessage());
        }


    }

    @Override
    public boolean hasEnrolledFingerprints() {
        FingerprintManager fingerprintManager = mActivity.getSystemService(FingerprintManager.class);
        // False when the service is missing, so a device without FingerprintManager reports no
        // enrollment.
        return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
    }

    @Override
    public boolean isHardwareDetected() {
        if (isApiPSupported()) {
            PackageManager packageManager = mActivity.getPackageManager();
            // True as soon as any listed feature is declared; an empty match yields false.
            return Arrays.stream(SUPPORTED_BIOMETRIC_FEATURES).anyMatch(packageManager::hasSystemFeature);
        } else {
            FingerprintManager fingerprintManager = mActivity.getSystemService(FingerprintManager.class);
            return fingerprintManager != null && fingerprintManager.isHardwareDetected();
        }
    }

    @Override
    public boolean isHasBiometric() {
        return false;
    }

    @Override
    public boolean isSupportBiometric() {
        return false;
    }

    private class BiometricPromptCallbackImpl extends BiometricPrompt.AuthenticationCallback {
        @RequiresApi(28)
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            PascLog.i(TAG, "onAuthenticationError() called with: errorCode = [" + errorCode + "], errString = [" + errString + "]");
            // The caller is told before the base class handles the error.
            mManagerIdentifyCallback.onError(errorCode, errString.toString());
            super.onAuthenticationError(errorCode, errString);
        }

        @RequiresApi(28)
        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            PascLog.i(TAG, "onAuthenticationHelp() called with: helpCode = [" + helpCode + "], helpString = [" + helpString + "]");
            super.onAuthenticationHelp(helpCode, helpString);
        }

        @RequiresApi(28)
        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            PascLog.i(TAG, "onAuthenticationSucceeded: ");
            super.onAuthenticationSucceeded(result);
            mManagerIdentifyCallback.onSucceeded();
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            // A biometric was read but not matched; the prompt stays open for another attempt.
            mManagerIdentifyCallback.onFailed();
            PascLog.i(TAG, "onAuthenticationFailed() called");
        }
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP})
    private boolean isApiPSupported() {
        // On API 28 or later the second clause alone returns true. On a released API 27 build
        // PREVIEW_SDK_INT is 0, so both clauses fail and the result is false.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && IS_PREVIEW_SDK_SUPPORTED  && Build.VERSION.PREVIEW_SDK_INT >= 1)
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

    }


    /**
     * Creates an EC key on the secp256r1 curve for signing only, allowing SHA-256, SHA-384 or
     * SHA-512 digests. The flag passed in sets whether enrolling a new biometric invalidates the
     * key; prepare passes true.
     */
    private KeyPair generateKeyPair(String keyName, boolean invalidatedByBiometricEnrollment) throws Exception {
        KeyPairGenerator keyPairGenerator =
                KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");

        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName,
                KeyProperties.PURPOSE_SIGN)
                .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256,
                        KeyProperties.DIGEST_SHA384,
                        KeyProperties.DIGEST_SHA512)
                .setUserAuthenticationRequired(false)
                .setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment);

        keyPairGenerator.initialize(builder.build());

        return keyPairGenerator.generateKeyPair();
    }


    @Nullable
    private KeyPair getKeyPair(String keyName) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The keystore must be loaded before it can be queried; AndroidKeyStore takes null here.
        keyStore.load(null);
        // Returns null when the alias is absent rather than throwing.
        if (keyStore.containsAlias(keyName)) {
            // Get public key
            PublicKey publicKey = keyStore.getCertificate(keyName).getPublicKey();
            // Get private key
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(keyName, null);
            // Return a key pair
            return new KeyPair(publicKey, privateKey);
        }
        return null;
    }

    @Nullable
    private Signature initSignature(String keyName) throws Exception {
        KeyPair keyPair = getKeyPair(keyName);

        if (keyPair != null) {
            // SHA256withECDSA fits the EC key and uses SHA-256, one of the digests the key was
            // created with.
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(keyPair.getPrivate());
            return signature;
        }
        return null;
    }


}
