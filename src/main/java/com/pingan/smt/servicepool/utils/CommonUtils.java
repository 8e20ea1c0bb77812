/*
 * Version helpers: the installed app's version name, and a numeric comparison of dot-separated
 * version strings.
 */
package com.pingan.smt.servicepool.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** The app's version, and comparing dotted version numbers. */
public class CommonUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty string rather than an exception.
            return "";
        }
    }

    /** -1 when version1 is lower than version2, 1 when higher, 0 when equal ("1.2" equals "1.2.0"). */
    public static int compareVersion(String version1, String version2) {
        // The split is on a literal dot; "1..2" yields an empty middle part, which number turns
        // into 0.
        String[] a = version1.split("\\.");
        String[] b = version2.split("\\.");
        // The shorter version is padded with zeros, and parts compare as numbers: "1.10" against
        // "1.9" gives 1 = 1, then 10 > 9, so 1.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? number(a[i]) : 0;
            int y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            // Non-numeric or empty parts count as 0, so "1.beta" equals "1.0".
            return 0;
        }
    }
}
