// Stand-in for Tencent Soter (com.tencent.soter), a biometric device SDK no registry serves: it reports "not supported", so the caller falls back to its own prompt.
package com.tencent.soter.wrapper.wrap_task;

/** The scenes Soter would prepare keys for; the stand-in prepares none. */
public class InitializeParam {
    public static class InitializeParamBuilder {
        public InitializeParamBuilder setScenes(int... scenes) {
            return this;
        }

        public InitializeParam build() {
            return new InitializeParam();
        }
    }
}
