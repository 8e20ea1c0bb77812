/*
 * Recognises service pool links, meaning URIs with scheme smt and host smt.service, from either a
 * parsed Uri or a raw string.
 */
package com.pingan.smt.servicepool.utils;

import android.net.Uri;

public class ServicePoolUtil {
     public static final String SERVICE_POOL_PRE = "smt://smt.service";
     public static final String SERVICE_POOL_SPLITE = "://";
     public static final String SERVICE_POOL_SCHEME = "smt";
     public static final String SERVICE_POOL_HOST = "smt.service";


     public static boolean checkIsServicePool(Uri uri) {
        return SERVICE_POOL_SCHEME.equals(uri.getScheme()) && SERVICE_POOL_HOST.equals(uri.getHost());
    }

    public static boolean checkIsServicePool(String uri) {
        if (uri.startsWith(SERVICE_POOL_PRE)) {
            return true;
        } else {
            return false;
        }
    }
}
