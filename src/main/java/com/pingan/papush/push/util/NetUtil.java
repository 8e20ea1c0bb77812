/*
 * Reads the device's connectivity and SIM state through ConnectivityManager and TelephonyManager
 * and reports it as simple strings or flags for push logging and decisions. Each method asks the
 * system service anew on every call, and no state is kept.
 */
package com.pingan.papush.push.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.pingan.papush.base.PushLog;

public class NetUtil {

	/**
	 * True only when an active network exists, reports isAvailable, and has a type name equal to
	 * "wifi" ignoring case. Being connected is not checked beyond that.
	 */
	public static boolean isWifiConnected(Context context) {
	    boolean wifiConnected = false;
	    ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = connectMgr.getActiveNetworkInfo();
	    if(netInfo != null && netInfo.isAvailable()) {
	        String name = netInfo.getTypeName();
	        if(name.equalsIgnoreCase("wifi")) {
	            wifiConnected = true;
	        }
	    }
	    return wifiConnected;
	}

	/**
	 * Any active non-Wi-Fi network is labelled by its telephony subtype. For example, subtype
	 * NETWORK_TYPE_LTE gives "LTE". A subtype with no case, or an exception, leaves the value set
	 * before it, usually "no_network".
	 */
	public static String getNetworkType(Context context) {
		String netType = "no_network";
		try {
			ConnectivityManager manager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = manager.getActiveNetworkInfo();
			if (networkInfo == null) {
				return netType;
			}
			int nType = networkInfo.getType();
			if (nType == ConnectivityManager.TYPE_WIFI) {
				netType = "wifi";
			} else {
				int networkType = networkInfo.getSubtype();
				switch (networkType) {
				case TelephonyManager.NETWORK_TYPE_GPRS:
					netType = "";
					break;
				case TelephonyManager.NETWORK_TYPE_EDGE:
					netType = "EDGE";
					break;
				case TelephonyManager.NETWORK_TYPE_UMTS:
					netType = "UMTS";
					break;
				case TelephonyManager.NETWORK_TYPE_HSDPA:
					netType = "";
					break;
				case TelephonyManager.NETWORK_TYPE_HSUPA:
					netType = "HSUPA";
					break;
				case TelephonyManager.NETWORK_TYPE_HSPA:
					netType = "HSPA";
					break;
				case TelephonyManager.NETWORK_TYPE_CDMA:
					netType = "";
					break;
				case TelephonyManager.NETWORK_TYPE_EVDO_0:
					netType = "";
					break;
				case TelephonyManager.NETWORK_TYPE_EVDO_A:
					netType = "";
					break;
				case TelephonyManager.NETWORK_TYPE_EVDO_B:
					netType = "";
					break;
				case TelephonyManager.NETWORK_TYPE_EHRPD:
					netType = "";
					break;
				case TelephonyManager.NETWORK_TYPE_IDEN:
					netType = "IDEN";
					break;
				case TelephonyManager.NETWORK_TYPE_LTE:
					netType = "LTE";
					break;
				case TelephonyManager.NETWORK_TYPE_HSPAP:
					netType = "HSPAP";
					break;
				case TelephonyManager.NETWORK_TYPE_UNKNOWN:
					netType = "UNKNOWN";
					break;
				case TelephonyManager.NETWORK_TYPE_1xRTT:
					netType = "";
					break;
				case TelephonyManager.NETWORK_TYPE_NR:
					netType = "";
					break;
				default:
					break;
				}
			}
		} catch (Exception e) {
			PushLog.error("PAPush.NetUtil", e.getMessage());
		}
		PushLog.debug("PAPush.NetUtil", "network type = " + netType);
		return netType;
	}

	/**
	 * Returns the SIM operator code as reported, or "" when it is null or the lookup throws.
	 */
	public static String getSimOperator2(Context context) {
		String simOperator = "";
		try {
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String operator = telephonyManager.getSimOperator();
			if (operator != null) {
				simOperator = operator;
			}
		} catch (Exception e) {
			PushLog.error("PAPush.NetUtil", e.getMessage());
		}
		return simOperator;
	}

	/**
	 * 检测网络是否能用
	 */
	public static boolean isNetworkConnected(Context context) {
		// Uses the application context for the service lookup. A network still in the connecting
		// state counts as connected. There is no try block, so service errors reach the caller.
		NetworkInfo networkInfo = ((ConnectivityManager) context.getApplicationContext().getSystemService(
				Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (networkInfo != null) {
			PushLog.debug("PAPush.NetUtil", "netWork check." + networkInfo.toString());
			return networkInfo.isConnectedOrConnecting();
		}
		return false;
	}

}
