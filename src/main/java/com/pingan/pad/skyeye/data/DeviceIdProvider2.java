/*
 * Finds a lasting device id by reading candidates from shared preferences and from a file in the
 * app's OBB directory, then checks each one against two hex formats. resolveTdidWithKey writes the
 * chosen id back to whichever store lacks it, so both stores end up holding the same value. The
 * OBB file name may carry a hash of the device's sensor list. That hash is computed once and kept
 * in a static field shared by the read and write paths, so both use the same name. Most methods
 * report failures to ErrorReporter and return null, an empty string or nothing, rather than
 * throwing.
 */
package com.pingan.pad.skyeye.data;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.regex.Pattern;

public class DeviceIdProvider2 {
    /**
     * Sensor hash, null until the first successful computation; a failed attempt leaves it null,
     * so the next call tries again.
     */
    private static String cachedId = null;
    /**
     * A digit followed by exactly 32 lowercase hex characters, 33 in all; matches() requires the
     * whole string to fit.
     */
    private static final Pattern strictPattern = Pattern.compile("[0-9][0-9a-f]{32}");
    /**
     * A digit followed by 24 to 32 hex characters, 25 to 33 in all, so every strict match also
     * passes this pattern.
     */
    private static final Pattern loosePattern = Pattern.compile("[0-9][0-9a-f]{24,32}");

    /**
     * Reads the value saveTdid writes (same preferences name, same fixed key); gives null when it
     * is absent or the read throws.
     */
    static String loadStoredTdid(Context context) {
        try {
            return PrefsUtil.getStringOrDefault(context, "SkyEye_tdid", "LnB7dw==", null);
        } catch (Throwable t) {
            ErrorReporter.report(t);
            return null;
        }
    }

    /**
     * Checks only the value from the preferences named "tdid" (with loadValue's fallback) and,
     * unlike resolveTdidWithKey, writes nothing back.
     */
    static String resolveTdid(Context context, String prefsKey) {
        String result = null;
        try {
            String stored = loadValue(context, "tdid", prefsKey);
            String[] candidates = {stored};
            for (String candidate : candidates) {
                if (!SkyeyeUtils.isBlank(candidate) && strictPattern.matcher(candidate).matches()) {
                    result = candidate;
                    break;
                }
            }
            // Without a strict match, usually accept a candidate in the looser format.
            if (SkyeyeUtils.isBlank(result) && !SkyeyeUtils.isBlank(stored) && Math.random() < 0.99F) {
                for (String candidate : candidates) {
                    if (!SkyeyeUtils.isBlank(candidate) && loosePattern.matcher(candidate).matches()) {
                        return candidate;
                    }
                }
            }
            return result;
        } catch (Throwable t) {
            ErrorReporter.report(t);
        }
        return result;
    }

    /**
     * Candidates are checked in order: preferences first, then the OBB file; the two empty strings
     * can never match. Example: preferences blank, OBB file holding a strict 33-character id, so
     * the id is chosen, saved to preferences because it differs from null, and the file is left
     * alone because it already matches.
     */
    static String resolveTdidWithKey(Context context, String obbKey, String prefsKey) {
        String result = null;
        try {
            boolean supported = SkyeyeUtils.isSupported();
            String stored = loadValue(context, "SkyEye_tdid", prefsKey);
            String obbValue = readIdFromObbDir(context, obbKey, supported);
            String[] candidates = {stored, obbValue, "", ""};
            for (String candidate : candidates) {
                if (!SkyeyeUtils.isBlank(candidate) && strictPattern.matcher(candidate).matches()) {
                    result = candidate;
                    break;
                }
            }
            // Without a strict match, usually accept a candidate in the looser format.
            if (SkyeyeUtils.isBlank(result) && !SkyeyeUtils.isBlank(stored) && Math.random() < 0.99F) {
                // The loose pass also covers the OBB value, but it only runs when the preferences
                // value is non-blank.
                for (String candidate : candidates) {
                    if (!SkyeyeUtils.isBlank(candidate) && loosePattern.matcher(candidate).matches()) {
                        result = candidate;
                        break;
                    }
                }
            }
            // Write the chosen id back to whichever store does not hold it yet.
            if (!SkyeyeUtils.isBlank(result)) {
                // A null stored value never equals the non-blank result, so a missing preferences
                // entry is always filled here.
                if (!result.equals(stored)) {
                    saveValue(context, "SkyEye_tdid", prefsKey, result);
                }
                if (!result.equals(obbValue)) {
                    writeIdToObbDir(context, obbKey, result, supported);
                    return result;
                }
            }
            return result;
        } catch (Throwable t) {
            ErrorReporter.report(t);
        }
        return result;
    }

    /**
     * Writes the id to both stores without comparing, using the same isSupported choice of file
     * name as resolveTdidWithKey.
     */
    static void persistIds(Context context, String obbKey, String prefsKey, String id) {
        try {
            saveValue(context, "SkyEye_tdid", prefsKey, id);
            writeIdToObbDir(context, obbKey, id, SkyeyeUtils.isSupported());
        } catch (Throwable t) {
            ErrorReporter.report(t);
        }
    }

    /**
     * The file name is the key alone when requirePermission is true, otherwise the key plus the
     * sensor hash. Returns "" below Honeycomb, where getObbDir does not exist, and also when the
     * file is missing; returns null if anything throws.
     */
    public static String readIdFromObbDir(Context context, String prefsKey, boolean requirePermission) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // If getSensorSignature returned null, string concatenation yields the key
                // followed by "null".
                File f = new File(context.getObbDir().getAbsolutePath(), requirePermission ? prefsKey : prefsKey + getSensorSignature(context));
                return readFileText(f);
            }
            return "";
        } catch (Throwable t) {
            ErrorReporter.report(t);
            return null;
        }
    }

    /**
     * Builds a text listing one sensor per type and hashes it, so the same hardware gives the same
     * value on each run.
     */
    static String getSensorSignature(Context context) {
        if (cachedId == null) {
            try {
                SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                // Indexing by type puts the text in type order whatever order the list has, and a
                // later sensor of the same type replaces an earlier one.
                List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
                // One slot per sensor type 0..63; types outside that range are skipped.
                Sensor[] orderedSensors = new Sensor[64];
                if (sensors != null) {
                    for (Sensor sensor : sensors) {
                        if (sensor.getType() < orderedSensors.length && sensor.getType() >= 0) {
                            orderedSensors[sensor.getType()] = sensor;
                        }
                    }
                }
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < orderedSensors.length; i++) {
                    if (orderedSensors[i] != null) {
                        // Each line reads type.vendor-name-version, e.g. a type-1 sensor from
                        // vendor V named N, version 2, gives "1.V-N-2\n".
                        buffer.append(i);
                        buffer.append('.');
                        buffer.append(orderedSensors[i].getVendor());
                        buffer.append('-');
                        buffer.append(orderedSensors[i].getName());
                        buffer.append('-');
                        buffer.append(orderedSensors[i].getVersion());
                        buffer.append('\n');
                    }
                }
                // String.hashCode of the whole text, written in decimal; it can be negative, e.g.
                // "-12345".
                cachedId = String.valueOf(buffer.toString().hashCode());
            } catch (Throwable t) {
                ErrorReporter.report(t);
            }
        }
        return cachedId;
    }

    public static void writeIdToObbDir(Context context, String prefsKey, String id, boolean requirePermission) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                File f = new File(context.getObbDir().getAbsolutePath(), requirePermission ? prefsKey : prefsKey + getSensorSignature(context));
                writeFileText(f, id);
            }
        } catch (Throwable t) {
            ErrorReporter.report(t);
        }
    }

    /**
     * Does one read of at most 128 bytes and decodes them with the platform default charset, which
     * is enough for a 33-character id. A missing or unreadable file gives "".
     */
    private static String readFileText(File f) {
        FileInputStream inputStream = null;
        byte[] buffer = new byte[128];
        try {
            try {
                if (f.exists() && f.canRead()) {
                    inputStream = new FileInputStream(f);
                    int length = inputStream.read(buffer);
                    return new String(buffer, 0, length);
                }
                return "";
            } catch (Throwable t) {
                ErrorReporter.report(t);
                return "";
            }
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
    }

    static void saveTdid(Context context, String tdid) {
        try {
            PrefsUtil.putString(context, "SkyEye_tdid", "LnB7dw==", tdid);
        } catch (Throwable t) {
            ErrorReporter.report(t);
        }
    }

    /**
     * Looks in the named preferences first and, only when that value is blank, asks getString2 for
     * the same key.
     */
    static String loadValue(Context context, String prefsName, String key) {
        String value = null;
        try {
            value = PrefsUtil.getStringOrDefault(context, prefsName, key, null);
            if (SkyeyeUtils.isBlank(value)) {
                value = PrefsUtil.getString2(context, key, null);
            }
        } catch (Throwable t) {
            ErrorReporter.report(t);
        }
        return value;
    }

    static void saveValue(Context context, String prefsName, String key, String value) {
        try {
            PrefsUtil.putString(context, prefsName, key, value);
        } catch (Throwable t) {
            ErrorReporter.report(t);
        }
    }

    /**
     * FileOutputStream replaces any existing content; the text is encoded with the platform
     * default charset, and the stream is closed on both the success path and the failure path.
     */
    private static void writeFileText(File f, String text) {
        FileOutputStream outputStream = null;
        try {
            try {
                outputStream = new FileOutputStream(f);
                outputStream.write(text.getBytes());
                IoUtils.closeQuietly(outputStream);
            } catch (Throwable t) {
                ErrorReporter.report(t);
                IoUtils.closeQuietly(outputStream);
            }
        } catch (Throwable t) {
            IoUtils.closeQuietly(outputStream);
            throw t;
        }
    }
}
