package com.pingan.pad.skyeye.data;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.util.UUID;

/**
 * The device id (tdid): the one kept in the preferences or the OBB folder (DeviceIdProvider2),
 * else a new one (a digit and 32 hex digits), kept in both.
 */
class DeviceIdProvider {
    private static final String PREFS_KEY = "LnB7dw==";
    private static final String OBB_FILE = ".skyeye_tdid";
    private static final DeviceIdProvider instance = new DeviceIdProvider();
    private String deviceId;

    static DeviceIdProvider getInstance() {
        return instance;
    }

    synchronized String getDeviceIdentifier(Context context) {
        if (deviceId == null) {
            String id = DeviceIdProvider2.resolveTdidWithKey(context, OBB_FILE, PREFS_KEY);
            if (SkyeyeUtils.isBlank(id)) {
                id = (int) (Math.random() * 10) + UUID.randomUUID().toString().replace("-", "");
                DeviceIdProvider2.persistIds(context, OBB_FILE, PREFS_KEY, id);
            }
            deviceId = id;
        }
        return deviceId;
    }

    String getId(Context context) {
        return getDeviceIdentifier(context);
    }

    String getSecondaryId(Context context) {
        return PhoneInfo.getAndroidId(context);
    }

    /** SHA-256 of the app's first signing certificate, "" when it has none. */
    String getSdkSignature(Context context) {
        try {
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES).signatures;
            return signatures == null || signatures.length == 0 ? "" : SkyeyeUtils.sha256(signatures[0].toCharsString());
        } catch (Throwable t) {
            return "";
        }
    }

    String getPlatformVersion(Context context) {
        return String.valueOf(Build.VERSION.SDK_INT);
    }
}
