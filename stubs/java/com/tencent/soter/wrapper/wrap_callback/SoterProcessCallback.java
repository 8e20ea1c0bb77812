// Stand-in for Tencent Soter (com.tencent.soter), a biometric device SDK no registry serves: it reports "not supported", so the caller falls back to its own prompt.
package com.tencent.soter.wrapper.wrap_callback;

public interface SoterProcessCallback<T extends SoterProcessResultBase> {
    void onResult(T result);
}
