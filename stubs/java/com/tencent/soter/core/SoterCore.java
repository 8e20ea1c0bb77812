// Stand-in for Tencent Soter (com.tencent.soter), a biometric device SDK no registry serves: it reports "not supported", so the caller falls back to its own prompt.
package com.tencent.soter.core;

import android.content.Context;

/** No fingerprint or other biometric through Soter on this device. */
public class SoterCore {
    public static boolean isSupportFingerprint(Context context) {
        return false;
    }

    public static boolean isSystemHasFingerprint(Context context) {
        return false;
    }

    public static boolean isSupportBiometric(Context context, int biometricType) {
        return false;
    }

    public static boolean isSystemHasBiometric(Context context, int biometricType) {
        return false;
    }
}
