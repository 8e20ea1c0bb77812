// Stand-in for Tencent Soter (com.tencent.soter), a biometric device SDK no registry serves: it reports "not supported", so the caller falls back to its own prompt.
package com.tencent.soter.wrapper.wrap_callback;

/** The outcome of a Soter step: errCode 0 is success. */
public class SoterProcessResultBase {
    /** The code of a step asked on a device without Soter. */
    public static final int ERR_SOTER_NOT_SUPPORTED = 2;

    public final int errCode;
    public final String errMsg;

    public SoterProcessResultBase(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public boolean isSuccess() {
        return errCode == 0;
    }
}
