/*
 * Contract for one analytics backend: activity lifecycle calls, page start and end, and event
 * records in overloads that range from an id alone up to a trace id, label, page type and
 * attribute map.
 */
package com.garneren.lib.statistics;

import android.content.Context;

import java.util.Map;

/** One analytics backend that StatisticsManager hands page and event records to. */
public interface IPascStatistics {
    void onResume(Context context);

    void onPause(Context context);

    /**
     * The default does nothing, so a backend that doesn't override this or the two defaults below
     * drops those calls.
     */
    default void onPause(Context context, String pageType) {
    }

    void onEvent(String eventID);

    void onEvent(String eventID, String label);

    void onEvent(String eventID, Map map);

    void onEvent(String eventID, String label, Map<String, String> map);

    void onPageStart(String pageName);

    void onPageEnd(String pageName);

    default void onEvent(String eventID, String label, String pageType, Map<String, String> map) {
    }

    default void onEvent(String traceID, String eventID, String label, String pageType, Map<String, String> map) {
    }
}
