// Stand-in for Tencent Soter (com.tencent.soter), a biometric device SDK no registry serves: it reports "not supported", so the caller falls back to its own prompt.
package com.tencent.soter.wrapper.wrap_biometric;

import android.os.CancellationSignal;

/** Cancels a running authentication through its signal. */
public class SoterBiometricCanceller {
    private final CancellationSignal signal = new CancellationSignal();

    public CancellationSignal getSignalObj() {
        return signal;
    }

    public boolean asyncCancelBiometricAuthentication() {
        signal.cancel();
        return true;
    }
}
