package com.pingan.papush.push.entity;

import android.content.Context;

/**
 * The encrypted verification key of the configured environment.
 */
public class KeyProvider {
    public static String getConfigKey(Context context) {
        return EnvironmentData.getData(context);
    }
}
