/*
 * Reads the phone network type from the context kept in SdkConfig.context.
 */
package com.pingan.pad.skyeye.data;

import android.content.Context;
import android.telephony.TelephonyManager;

class NetworkUtil {
    /** The phone network's type (TelephonyManager.NETWORK_TYPE_*), 0 when unknown. */
    static int getNetworkType() {
        try {
            return ((TelephonyManager) SdkConfig.context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType();
        } catch (Throwable t) {
            // The fallback 0 is TelephonyManager.NETWORK_TYPE_UNKNOWN. It is also returned when
            // SdkConfig.context has not been set.
            return 0;
        }
    }
}
