// Stand-in for Tencent Soter (com.tencent.soter), a biometric device SDK no registry serves: it reports "not supported", so the caller falls back to its own prompt.
package com.tencent.soter.wrapper.wrap_task;

import android.content.Context;

import com.tencent.soter.wrapper.wrap_biometric.SoterBiometricCanceller;
import com.tencent.soter.wrapper.wrap_biometric.SoterBiometricStateCallback;

/** What an authentication asks for; the stand-in keeps it only to hand it back. */
public class AuthenticationParam {
    final int scene;
    final int biometricType;

    AuthenticationParam(AuthenticationParamBuilder builder) {
        scene = builder.scene;
        biometricType = builder.biometricType;
    }

    public static class AuthenticationParamBuilder {
        int scene;
        int biometricType;

        public AuthenticationParamBuilder setScene(int scene) {
            this.scene = scene;
            return this;
        }

        public AuthenticationParamBuilder setPrefilledChallenge(String challenge) {
            return this;
        }

        public AuthenticationParamBuilder setContext(Context context) {
            return this;
        }

        public AuthenticationParamBuilder setBiometricType(int biometricType) {
            this.biometricType = biometricType;
            return this;
        }

        public AuthenticationParamBuilder setSoterBiometricCanceller(SoterBiometricCanceller canceller) {
            return this;
        }

        public AuthenticationParamBuilder setSoterBiometricStateCallback(SoterBiometricStateCallback callback) {
            return this;
        }

        public AuthenticationParam build() {
            return new AuthenticationParam(this);
        }
    }
}
