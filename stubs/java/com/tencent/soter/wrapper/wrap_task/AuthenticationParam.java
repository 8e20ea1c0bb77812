// Stand-in for Tencent Soter (com.tencent.soter), a biometric device SDK no registry serves: it reports "not supported", so the caller falls back to its own prompt.
package com.tencent.soter.wrapper.wrap_task;

import android.content.Context;

import com.tencent.soter.wrapper.wrap_biometric.SoterBiometricCanceller;
import com.tencent.soter.wrapper.wrap_biometric.SoterBiometricStateCallback;

/** What an authentication asks for; the stand-in authenticates nothing, so it keeps none of it. */
public class AuthenticationParam {
    public static class AuthenticationParamBuilder {
        public AuthenticationParamBuilder setScene(int scene) {
            return this;
        }

        public AuthenticationParamBuilder setPrefilledChallenge(String challenge) {
            return this;
        }

        public AuthenticationParamBuilder setContext(Context context) {
            return this;
        }

        public AuthenticationParamBuilder setBiometricType(int biometricType) {
            return this;
        }

        public AuthenticationParamBuilder setSoterBiometricCanceller(SoterBiometricCanceller canceller) {
            return this;
        }

        public AuthenticationParamBuilder setSoterBiometricStateCallback(SoterBiometricStateCallback callback) {
            return this;
        }

        public AuthenticationParam build() {
            return new AuthenticationParam();
        }
    }
}
