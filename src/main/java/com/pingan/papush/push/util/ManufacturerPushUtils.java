/*
 * Picks a device push channel from the phone's manufacturer and system properties, then drives
 * that channel through PushChannelFactory's PushClient2 objects. Each operation creates a client
 * for a push type and checks isAvailable before doing anything else: start-up, registration,
 * notification clearing or intent parsing. Registration tokens pass through a RegIdStorage adapter
 * into ConfigUtil under keys built by buildRegIdKey. getSysRegId reads those keys back. An unknown
 * or null manufacturer matches no branch, so the lookups return null.
 */
package com.pingan.papush.push.util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.pingan.papush.base.PushClient2;
import com.pingan.papush.base.PushLog;
import com.pingan.papush.base.RegIdStorage;
import com.pingan.papush.push.entity.PushConfig;

import java.lang.reflect.Method;

public class ManufacturerPushUtils {

    private static String logTag = "PAPush.ManufacturerPushUtils";

    /**
     * Called once for each token the channel hands to the storage adapter in checkStartPush, after
     * the token has been saved.
     */
    public interface RegIdCallback {
        void onRegIdReceived(String regId);
    }

    /**
     * Branches are tested in order and the first match wins, so the Flyme check on Build.DISPLAY
     * is reached only when no earlier manufacturer test matched. A Huawei-family device that is
     * neither available as a system push nor reports an EMUI version falls through to null.
     */
    protected static String resolveSystemPushType(Context context) {

        String manufacturer = null;
        try {
            // If the field cannot be read, manufacturer stays null, every matcher returns false,
            // and the method returns null.
            manufacturer = Build.MANUFACTURER;
        } catch (Exception e) {

        }

        if (isHuaweiFamily(manufacturer)) {
            if (isSystemPush(context, "")) {
                return "";
            } else if (isEmui()) {
                // 华为整个品牌系列都归类到华为, 如 honor
                return "";
            }
        } else if (isSystemManufacturer(manufacturer)) {
            return "";
        } else if (isVivo(manufacturer)) {
            return "vivo";
        } else if (isOppo(manufacturer)) {
            return "oppo";
        } else if (isFlyme(manufacturer)) {
            return "";
        }
        return null;
    }

    /**
     * Case-insensitive: "Honor" or "honor" both match "HONOR". A null or empty argument on either
     * side yields false.
     */
    private static boolean matchManufacturer(String originManufacturer, String compareManufacturer) {
        PushLog.debug(logTag, "manufacturer: " + originManufacturer + "" + compareManufacturer);
        if (!TextUtils.isEmpty(originManufacturer) && !TextUtils.isEmpty(compareManufacturer)) {
            boolean matched = originManufacturer.equalsIgnoreCase(compareManufacturer);
            PushLog.debug(logTag, "isSystemMANUFACTURER: " + matched);
            return matched;
        } else {
            return false;
        }
    }

    protected static boolean isSystemManufacturer(String manufacturer) {
        return matchManufacturer(manufacturer, "");
    }

    protected static boolean isHuaweiFamily(String manufacturer) {
        return matchManufacturer(manufacturer, "")
                || matchManufacturer(manufacturer, "HONOR");
    }

    protected static boolean isVivo(String manufacturer) {
        return matchManufacturer(manufacturer, "vivo");
    }

    protected static boolean isOppo(String manufacturer) {
        return matchManufacturer(manufacturer, "oppo");
    }

    /**
     * True either on a manufacturer match or when the build display string, upper-cased, is
     * exactly "FLYME", whatever the manufacturer.
     */
    protected static boolean isFlyme(String manufacturer) {
        return matchManufacturer(manufacturer, "")
                || Build.DISPLAY.toUpperCase().equals("FLYME");
    }

    /**
     * Mirrors the branch order of resolveSystemPushType. It returns a stored token only when the
     * matching channel also reports itself available, and null otherwise. For a vivo device with
     * vivo push available, it reads the value saved under "vivo_regId".
     */
    protected static String getSysRegId(Context context) {
        String manufacturer = null;
        try {
            manufacturer = Build.MANUFACTURER;
        } catch (Exception e) {

        }

        if (isHuaweiFamily(manufacturer)) {
            if (isSystemPush(context, "")) {
                return getSysRegid("");
            } else if (isEmui()) {
                return getSysRegid("");
            }
        } else if (isSystemManufacturer(manufacturer)) {
            if (isSystemPush(context, "")) {
                return getSysRegid("");
            }
        } else if (isVivo(manufacturer)) {
            if (isSystemPush(context, "vivo")) {
                return getSysRegid("vivo");
            }
        } else if (isOppo(manufacturer)) {
            if (isSystemPush(context, "oppo")) {
                return getSysRegid("oppo");
            }
        } else if (isFlyme(manufacturer)) {
            if (isSystemPush(context, "")) {
                return getSysRegid("");
            }
        }
        return null;
    }

    /**
     * Returns the ro.build.version.emui property, or "" when it is empty or when the reflective
     * lookup throws anything.
     */
    private static String getEmuiVersion() {
        // SystemProperties is a hidden API, so it is read via reflection
        Class[] classArgs = {String.class};
        Object[] objectArgs = {"ro.build.version.emui"};
        String ret = "";
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method method = systemPropertiesClass.getDeclaredMethod("get", classArgs);
            ret = (String) method.invoke(systemPropertiesClass, objectArgs);
            PushLog.info(logTag, "get EMUI version is:" + ret);
            if (!TextUtils.isEmpty(ret)) {
                return ret;
            }
        } catch (Throwable e) {
            PushLog.error(logTag, "getEmuiVersion wrong:" + e.getMessage());
        }
        return "";
    }

    private static boolean isEmui() {
        return !"".equals(getEmuiVersion());
    }

    /**
     * Only two manufacturer checks lead to clearing; other devices do nothing here.
     */
    protected static void clearManufacturerNotifications(Context context) {
        if (isSystemManufacturer(Build.MANUFACTURER)) {
            clearNotification(context, "");
        } else if (isFlyme(Build.MANUFACTURER)) {
            clearNotification(context, "");
        }
    }

    /**
     * The clearing itself is whatever onPushStart does for that channel. It runs only when the
     * channel is available, and any exception is logged and swallowed.
     */
    protected static void clearNotification(Context context, String pushType) {
        try {
            PushClient2 pushManager = PushChannelFactory.createPushManager(pushType);
            if (pushManager == null) {
                return;
            }
            boolean isSys = pushManager.isAvailable(context);
            PushLog.info(logTag, pushType + " clearNotification isSys = " + isSys);
            if (isSys) {
                pushManager.onPushStart(context);
            }
        } catch (Exception e) {
            PushLog.error(logTag, pushType + " clearNotification error = " + e.getMessage());
        }
    }

    /**
     * Returns "" when the push type gives no key, so callers get an empty string rather than null
     * for a missing key.
     */
    private static String getSysRegid(String pushType) {
        String regId = "";
        String regIdKey = buildRegIdKey(pushType);
        if (!TextUtils.isEmpty(regIdKey)) {
            regId = ConfigUtil.getRegId(regIdKey);
            PushLog.info(logTag, pushType + " getSysRegid:" + regId);
        }
        return regId;
    }

    /**
     * Outside the special-cased types, the key is the type plus "_regId", e.g. "oppo" becomes
     * "oppo_regId". A null or empty type yields null, which makes both the read and the save skip
     * storage.
     */
    private static String buildRegIdKey(String pushType) {
        if (TextUtils.isEmpty(pushType)) {
            return null;
        }
        if ("".equals(pushType)) {
            return "";
        } else if ("".equals(pushType)) {
            return "hw_token";
        }
        return pushType + "_regId";
    }

    private static void saveRegId(String pushType, String regId) {
        if (TextUtils.isEmpty(pushType)) {
            return;
        }
        PushLog.info(logTag, pushType + " regId is " + regId);
        String regIdKey = buildRegIdKey(pushType);
        if (!TextUtils.isEmpty(regIdKey)) {
            ConfigUtil.saveRegId(regIdKey, regId);
        }
    }

    /**
     * False for a null context, an empty type or a type the factory cannot build, so callers can
     * branch on it without null checks.
     */
    protected static boolean isSystemPush(Context context, String pushType) {
        if (context == null || TextUtils.isEmpty(pushType)) {
            return false;
        }
        PushClient2 pushManager = PushChannelFactory.createPushManager(pushType);
        if (pushManager == null) {
            PushLog.info(logTag, pushType + " isSystem null");
            return false;
        }
        return pushManager.isAvailable(context);
    }

    /**
     * Requires the PushConfig notify config to hold at least two entries, used as channel id and
     * name. Nothing happens unless the channel is available. Any exception, including from
     * register, is logged and not rethrown.
     */
    protected static void checkStartPush(Context context, String pushType, String appId, String appKey,
                                         final RegIdCallback callback) {
        try {
            PushClient2 pushManager = PushChannelFactory.createPushManager(pushType);
            if (pushManager == null) {
                PushLog.info(logTag, pushType + " checkStartPush null");
                return;
            }
            boolean isSys = pushManager.isAvailable(context);
            PushLog.info(logTag, pushType + " checkStartPush() isSys = " + isSys
                    + ", pushKey1 = " + appId + ", pushKey2 = " + appKey);
            if (isSys) {
                String[] notifyConfig = PushConfig.getInstance().getNotifyConfig();
                pushManager.setPushSetting(appId, appKey);
                pushManager.setNotificationChannel(notifyConfig[0], notifyConfig[1]);
                final Context registerContext;
                // Each push type but one registers with the application context; the excepted type
                // gets the caller's context unchanged.
                if (!TextUtils.equals(pushType, "")) {
                    registerContext = context.getApplicationContext();
                } else {
                    registerContext = context;
                }
                PushLog.info(logTag, "pushManager = " + pushManager.getClass().getName());
                // The adapter lets the channel read and write tokens without knowing the key
                // scheme. getRegId hands its argument to getSysRegid as a push type.
                pushManager.register(registerContext, new RegIdStorage() {
                    @Override
                    public String getRegId(String regIdKey) {
                        return getSysRegid(regIdKey);
                    }

                    @Override
                    public void saveRegId(String regIdKey, String regId) {
                        PushLog.debug(logTag, regIdKey + " saveRegId regId is " + regId);
                        // The token is stored before the callback fires, so a callback that reads
                        // getSysRegId already sees the new value.
                        ManufacturerPushUtils.saveRegId(regIdKey, regId);
                        if (callback != null) {
                            callback.onRegIdReceived(regId);
                        }
                    }
                });
            }
        } catch (Exception e) {
            PushLog.error(logTag, pushType + " checkStartPush() error = " + e.getMessage());
        }
    }

    /**
     * Only initialises the channel when it reports itself available on this device.
     */
    protected static void initPush(Application application, String pushType) {
        PushClient2 pushManager = PushChannelFactory.createPushManager(pushType);
        if (pushManager == null) {
            PushLog.info(logTag, pushType + " initPAPush null");
            return;
        }
        boolean isSys = pushManager.isAvailable(application);
        PushLog.info(logTag, pushType + "" + isSys);
        if (isSys) {
            pushManager.initApp(application);
        }
    }

    /**
     * The "from" extra selects the channel that parses the intent. A null intent yields a fresh
     * empty Intent, while an unknown or missing "from" yields null.
     */
    public static Intent routeIntent(Intent intent) {
        if (intent == null) {
            return new Intent();
        }
        PushClient2 pushManager = PushChannelFactory
                .createPushManager(intent.getStringExtra("from"));
        if (pushManager != null) {
            return pushManager.parseIntent(intent);
        }
        return null;
    }
}
