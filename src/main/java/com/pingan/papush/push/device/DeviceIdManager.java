/*
 * Produces one device ID per process and keeps it stable across runs. getDeviceId caches the
 * result of resolveDeviceId, which reads a stored ID from the private "tdid" preferences or,
 * failing that, the default preferences. A stored ID matching uuidPattern is kept. Otherwise one
 * matching idPattern is kept with probability 0.99. Failing both, a new "n"-prefixed MD5 of a
 * random UUID is made. Any ID that differs from the stored one is written back to "tdid".
 */
package com.pingan.papush.push.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.UUID;
import java.util.regex.Pattern;

public class DeviceIdManager {
    /**
     * Filled once by getDeviceId under the class lock. It is package-visible, so same-package code
     * can read or reset it.
     */
    static String cachedId = null;

    private static final Pattern macPattern = Pattern.compile("^([0-9A-F]{2}:){5}([0-9A-F]{2})$");
    /**
     * matches() needs the whole string: one [0-9a-z] then 24 to 32 lowercase hex digits, so 25 to
     * 33 characters in all.
     */
    private static final Pattern idPattern = Pattern.compile("[0-9a-z][0-9a-f]{24,32}");
    /**
     * Exactly 33 characters. A fallback ID, "n" plus 32 hex digits, fits this, so once saved it is
     * accepted directly on later runs.
     */
    private static final Pattern uuidPattern = Pattern.compile("[0-9a-z][0-9a-f]{32}");

    /**
     * 获取设备ID，首次调用时解析并缓存
     */
    public static synchronized String getDeviceId(Context context) {
        if (cachedId == null) {
            cachedId = resolveDeviceId(context);
        }
        return cachedId;
    }

    /**
     * 解析设备ID：优先使用本地保存的ID，否则生成新的ID
     */
    private static String resolveDeviceId(Context context) {
        //最终的ID，先从本地获取
        String idFinal = readStoredId(context);
        // Only slot 0 holds a real value. The two empty slots are passed over by the isEmpty
        // checks in both loops.
        String[] candidates = new String[3];
        candidates[0] = idFinal;
        candidates[1] = "";
        candidates[2] = "";
        int count = candidates.length;
        String uuidId;
        for (int index = 0; ; index++) {
            if (index >= count) {
                uuidId = null;
                break;
            }
            uuidId = candidates[index];
            if ((!CommonUtils2.isEmpty(uuidId)) && (uuidPattern.matcher(uuidId).matches()))
                break;
        }
        String deviceId = uuidId;
        // 没有符合uuidPattern的ID时，大概率接受符合idPattern的本地ID
        if ((CommonUtils2.isEmpty(uuidId)) && (!CommonUtils2.isEmpty(idFinal)) && (Math.random() < 0.99D)) {
            for (int index = 0; index < count; index++) {
                if ((!CommonUtils2.isEmpty(candidates[index])) && (idPattern.matcher(candidates[index]).matches())) {
                    deviceId = candidates[index];
                    break;
                }
            }
        }
        // Reached when nothing matched, or in the 1% case where a stored ID matching only
        // idPattern is dropped.
        if (CommonUtils2.isEmpty(deviceId))
            deviceId = createFallbackId(context);
        // deviceId cannot be empty here, because the fallback always starts with "n". An unchanged
        // stored ID is not rewritten, but one found only in default preferences is not copied into
        // "tdid" either.
        if (!deviceId.equals(idFinal))
            saveDeviceId(context, deviceId);
        return deviceId;
    }

    static String readStoredId(Context context) {
        // The "tdid" file takes priority. The default preferences are read under the same key only
        // when "tdid" gives a blank or null value.
        String storedId = PrefsReader.getPreference(context, "tdid", "pref.deviceid.key", null);
        if (CommonUtils2.isEmpty(storedId)) {
            return PreferenceManager.getDefaultSharedPreferences(context).getString("pref.deviceid.key", null);
        } else {
            return storedId;
        }
    }

    /**
     * 保存设备ID，存在tdid.xml中的"pref.deviceid.key"
     */
    private static void saveDeviceId(Context context, String deviceId){
        try{
            SharedPreferences sharedPreferences = context.getSharedPreferences("tdid", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("pref.deviceid.key", deviceId);
                editor.commit();
            }
        }catch(Throwable e){
        }
    }

    /**
     * 获取UUID
     */
    private static String generateUuid(Context context) {
        return UUID.randomUUID().toString();
    }

    /**
     * 备用UUID
     */
    private static String createFallbackId(Context context) {
        String uuid = generateUuid(context);
        return "n" + CommonUtils2.md5(uuid);
    }
}
