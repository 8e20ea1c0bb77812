/*
 * Reads device, SIM, carrier and network identifiers from the system services. Each getter catches
 * every failure, such as a missing permission or null context, and returns null instead. Only the
 * IP lookup reports its failure. The carrier comes from NetworkInfo2, so both classes give the
 * same operator name.
 */
package com.pingan.pad.skyeye.data;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The phone's identifiers; each is null when the system refuses it (permissions) or has none.
 */
class PhoneInfo {

    private static TelephonyManager phone(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    static String getDeviceId(Context context) {
        try {
            // The telephony getters here swallow SecurityException and the rest without logging.
            return phone(context).getDeviceId();
        } catch (Throwable t) {
            return null;
        }
    }

    static String getAndroidId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable t) {
            return null;
        }
    }

    static String getSimSerial(Context context) {
        try {
            return phone(context).getSimSerialNumber();
        } catch (Throwable t) {
            return null;
        }
    }

    static String getSubscriberId(Context context) {
        try {
            return phone(context).getSubscriberId();
        } catch (Throwable t) {
            return null;
        }
    }

    static String getCarrier(Context context) {
        // The network operator's display name, with NetworkInfo2's null-on-failure behaviour.
        return NetworkInfo2.getNetworkOperatorName(context);
    }

    static String getCountryIso(Context context) {
        try {
            return phone(context).getNetworkCountryIso();
        } catch (Throwable t) {
            return null;
        }
    }

    static String getMacAddress(Context context) {
        try {
            // The wifi service is taken from the application context rather than the given one.
            return ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE))
                    .getConnectionInfo().getMacAddress();
        } catch (Throwable t) {
            return null;
        }
    }

    /** The first IPv4 address that is not the loopback. */
    static String getIpAddress(Context context) {
        try {
            // Interfaces and addresses are scanned in the order the system lists them. If the
            // system returns no interface list, Collections.list throws, and the catch below
            // reports it.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    // Loopback and IPv6 addresses are skipped, so a device with only IPv6
                    // connectivity gets null.
                    if (!a.isLoopbackAddress() && a instanceof Inet4Address) {
                        return a.getHostAddress();
                    }
                }
            }
        } catch (Throwable t) {
            ErrorReporter.report(t);
        }
        return null;
    }
}
