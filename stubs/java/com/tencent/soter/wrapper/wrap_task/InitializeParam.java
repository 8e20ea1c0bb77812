// Stand-in for Tencent Soter (com.tencent.soter), a biometric device SDK no registry serves: it reports "not supported", so the caller falls back to its own prompt.
package com.tencent.soter.wrapper.wrap_task;

public class InitializeParam {
    private final int[] scenes;

    InitializeParam(int[] scenes) {
        this.scenes = scenes;
    }

    public int[] getScenes() {
        return scenes;
    }

    public static class InitializeParamBuilder {
        private int[] scenes = new int[0];

        public InitializeParamBuilder setScenes(int... scenes) {
            this.scenes = scenes;
            return this;
        }

        public InitializeParam build() {
            return new InitializeParam(scenes);
        }
    }
}
