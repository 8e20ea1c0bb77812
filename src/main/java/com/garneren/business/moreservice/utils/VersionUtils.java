/*
 * A route-based check parses the URI and reads both bounds from its query. Both overloads then
 * compare dotted versions part by part as integers.
 */
package com.garneren.business.moreservice.utils;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Whether an app version lies in a service's version range (empty bounds are open).
 */
public class VersionUtils {

    /** The range is the route's query parameters appStartVersion and appEndVersion. */
    public static boolean isVersionInScope(String version, String route) {
        Uri uri = Uri.parse(route);
        // An opaque URI has no query to read, so such a route counts as in range.
        if (uri.isOpaque()) {
            return true;
        }
        return isVersionInScope(version, uri.getQueryParameter("appStartVersion"), uri.getQueryParameter("appEndVersion"));
    }

    public static boolean isVersionInScope(String version, String start, String end) {
        return (TextUtils.isEmpty(start) || compare(version, start) >= 0)
                && (TextUtils.isEmpty(end) || compare(version, end) <= 0);
    }

    private static int compare(String a, String b) {
        // The first unequal part decides, and only the sign of the difference matters. Missing
        // parts and parts that are not numbers count as 0. For example, 1.2 equals 1.2.0, and 1.10
        // is above 1.9 because 10-9 is positive.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = part(x, i) - part(y, i);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
