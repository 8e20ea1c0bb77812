package com.garnonia.pavc.crm.sdk.speech.library.utils;

import java.net.InetAddress;

/** Network quality. */
public class NetUtils {
    /** True when the host does not answer a reachability check within the seconds given. */
    public static boolean weak(String host, int seconds) {
        try {
            return !InetAddress.getByName(host).isReachable(seconds * 1000);
        } catch (Exception e) {
            return true;
        }
    }
}
