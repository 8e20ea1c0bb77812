/*
 * Returns the app's version name as AppProxy reports it.
 */
package com.garneren.lib.base.util;

import com.garneren.lib.base.AppProxy;

public class AppUtils {
    public static String getVersionName() {
        return AppProxy.getInstance().getVersionName();
    }
}
