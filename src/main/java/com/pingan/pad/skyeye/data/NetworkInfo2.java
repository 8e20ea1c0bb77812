/*
 * Reports network state from the Android system services. online caches the result of the latest
 * connectivity check. Both checkOnline and getNetworkState overwrite that cache. Wifi and operator
 * queries read the system each time and return false or null when the service fails.
 */
package com.pingan.pad.skyeye.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The network state: online (as last checked), wifi or not, and the operators.
 */
class NetworkInfo2 {
    /** Told about network changes. */
    interface NetworkListener {
    }

    /**
     * Starts true, so the SDK acts as online until the first check.
     */
    static volatile boolean online = true;
    private static final List<NetworkListener> listeners = new CopyOnWriteArrayList<NetworkListener>();

    static void addListener(NetworkListener listener) {
        listeners.add(listener);
    }

    private static NetworkInfo active(Context context) {
        try {
            // A failed lookup is reported and becomes null, which the callers treat as offline or
            // not wifi.
            return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        } catch (Throwable t) {
            ErrorReporter.report(t);
            return null;
        }
    }

    /** Checks the connection and keeps the answer in online. */
    static boolean checkOnline(Context context) {
        // A null context counts as offline, and online is set to false.
        NetworkInfo info = context == null ? null : active(context);
        online = info != null && info.isConnected();
        return online;
    }

    static boolean isWifi(Context context) {
        NetworkInfo info = active(context);
        // A null context fails inside active, where it is caught, so the answer is false.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** 1 connected, -1 not. */
    static int getNetworkState(Context context) {
        // Calls checkOnline, so it also refreshes the online field.
        return checkOnline(context) ? 1 : -1;
    }

    private static TelephonyManager phone(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    static String getNetworkOperator(Context context) {
        try {
            // The operator getters return null on any failure, including a null context. Unlike
            // active, they do not report it.
            return phone(context).getNetworkOperator();
        } catch (Throwable t) {
            return null;
        }
    }

    static String getNetworkOperatorName(Context context) {
        try {
            return phone(context).getNetworkOperatorName();
        } catch (Throwable t) {
            return null;
        }
    }

    static String getSimOperator(Context context) {
        try {
            return phone(context).getSimOperator();
        } catch (Throwable t) {
            return null;
        }
    }
}
