// Stand-in for Tencent Soter (com.tencent.soter), a biometric device SDK no registry serves: it reports "not supported", so the caller falls back to its own prompt.
package com.tencent.soter.wrapper;

import android.content.Context;

import com.tencent.soter.wrapper.wrap_callback.SoterProcessAuthenticationResult;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessCallback;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessKeyPreparationResult;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessResultBase;
import com.tencent.soter.wrapper.wrap_task.AuthenticationParam;
import com.tencent.soter.wrapper.wrap_task.InitializeParam;

/**
 * Initialises, but the device has no Soter: isSupportSoter() is false and every key or
 * authentication request answers ERR_SOTER_NOT_SUPPORTED.
 */
public class SoterWrapperApi {
    private static final String NOT_SUPPORTED = "soter not supported on this device";
    private static boolean initialized;

    public static void init(Context context, SoterProcessCallback<SoterProcessResultBase> callback, InitializeParam param) {
        initialized = true;
        if (callback != null) {
            callback.onResult(new SoterProcessResultBase(SoterProcessResultBase.ERR_SOTER_NOT_SUPPORTED, NOT_SUPPORTED));
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isSupportSoter() {
        return false;
    }

    public static void prepareAuthKey(SoterProcessCallback<SoterProcessKeyPreparationResult> callback, boolean isAutoDeleteIfAlreadyExists,
                                      boolean isAutoPrepareASK, int scene, Object authKeyNetWrapper, Object askNetWrapper) {
        callback.onResult(new SoterProcessKeyPreparationResult(SoterProcessResultBase.ERR_SOTER_NOT_SUPPORTED, NOT_SUPPORTED));
    }

    public static void requestAuthorizeAndSign(SoterProcessCallback<SoterProcessAuthenticationResult> callback, AuthenticationParam param) {
        callback.onResult(new SoterProcessAuthenticationResult(SoterProcessResultBase.ERR_SOTER_NOT_SUPPORTED, NOT_SUPPORTED));
    }
}
