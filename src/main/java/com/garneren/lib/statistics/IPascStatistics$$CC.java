/*
 * Gives static, empty forms of one onPause and two onEvent methods of IPascStatistics. Each takes
 * the target object as _this, and calling one records nothing.
 */
package com.garneren.lib.statistics;

import android.content.Context;

import java.util.Map;

public abstract class IPascStatistics$$CC {
    public static void onPause(IPascStatistics _this, Context context, String pageType) {
    }

    public static void onEvent(IPascStatistics _this, String eventID, String label, String pageType, Map params) {
    }

    public static void onEvent(IPascStatistics _this, String traceID, String eventID, String label, String pageType, Map params) {
    }
}
