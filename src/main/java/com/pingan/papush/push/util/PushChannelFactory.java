/*
 * Maps a short channel code ("xm", "hw", "oppo", "vivo", "mz") to that channel's singleton push
 * client. createPushManager first asks ClassAvailability about the channel's receiver class name
 * from getReceiverClassName, and returns a client only when that check passes. An unknown code
 * gets a null class name and a null result.
 */
package com.pingan.papush.push.util;

import com.pingan.papush.base.PushClient2;
import com.pingan.papush.base.PushLog;
import com.pingan.papush.hms.HmsPushManager;
import com.pingan.papush.mipush.MiPushManager;
import com.pingan.papush.mzpush.MzPushManager;
import com.pingan.papush.oppopush.OppoPushManager;
import com.pingan.papush.vivopush.VivoPushManager;

public class PushChannelFactory {
    
    private static boolean isSupported(String pushType) {
        return ClassAvailability.isClassAvailable(getReceiverClassName(pushType));
    }

    /**
     * An unknown code returns null, which is then passed to ClassAvailability. A null pushType
     * throws NullPointerException here, because a switch on a null String throws.
     */
    private static String getReceiverClassName(String pushType) {
        switch (pushType) {
            case "xm":
                return "com.pingan.papush.mipush.MyMiReceiver";
            case "hw":
                return "com.pingan.papush.hms.HmsMsgService";
            case "oppo":
                return "com.pingan.papush.oppopush.Module";
            case "vivo":
                return "com.pingan.papush.vivopush.MyVivoReceiver";
            case "mz":
                return "com.pingan.papush.mzpush.MzPushReceiver";
            default:
                return null;
        }
    }
    
    public static PushClient2 createPushManager(String pushType) {
        // Returns null, after logging, both for a channel whose class check fails and for an
        // unknown code.
        if (!isSupported(pushType)) {
            PushLog.info("PAPush.F", pushType + " createPushManager module null ");
            return null;
        }
        // The cases repeat those of getReceiverClassName, so a new channel needs an entry in both
        // switches.
        switch (pushType) {
            case "xm":
                return MiPushManager.getInstance();
            case "hw":
                return HmsPushManager.getInstance();
            case "oppo":
                return OppoPushManager.getInstance();
            case "vivo":
                return VivoPushManager.getInstance();
            case "mz":
                return MzPushManager.getInstance();
            default:
                return null;
        }
    }
    
}
