/*
 * Sends each call to every backend added through addStatistics, in the order they were added, so a
 * caller records an event once and each backend receives the matching overload. The list is
 * copy-on-write, so a backend can be added while another thread is dispatching; a running loop
 * sees only the backends present when it started. Page start and end, onEvent(eventID, Map) and
 * onPause with a page type are not forwarded.
 */
package com.garneren.lib.statistics;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands each page and event record to every added analytics backend. */
public class StatisticsManager {
    private static final StatisticsManager INSTANCE = new StatisticsManager();
    private final List<IPascStatistics> statistics = new CopyOnWriteArrayList<>();

    public static StatisticsManager getInstance() {
        return INSTANCE;
    }

    /**
     * contains compares with equals, so adding the same backend twice keeps one entry; without the
     * check that backend would get every event twice.
     */
    public void addStatistics(IPascStatistics item) {
        if (!statistics.contains(item)) {
            statistics.add(item);
        }
    }

    /**
     * Returns the field itself rather than a copy, so anything a caller adds to it is dispatched
     * to as well.
     */
    public List<IPascStatistics> getStatisticList() {
        return statistics;
    }

    /**
     * With no backend added, this and every other dispatch method loops over nothing and does
     * nothing.
     */
    public void onResume(Context context) {
        for (IPascStatistics s : statistics) {
            s.onResume(context);
        }
    }

    public void onPause(Context context) {
        for (IPascStatistics s : statistics) {
            s.onPause(context);
        }
    }

    public void onEvent(String eventID) {
        for (IPascStatistics s : statistics) {
            s.onEvent(eventID);
        }
    }

    public void onEvent(String eventID, String label) {
        for (IPascStatistics s : statistics) {
            s.onEvent(eventID, label);
        }
    }

    public void onEvent(String eventID, String label, Map<String, String> map) {
        for (IPascStatistics s : statistics) {
            s.onEvent(eventID, label, map);
        }
    }

    public void onEvent(String traceID, String eventID, String label, String pageType, Map<String, String> map) {
        for (IPascStatistics s : statistics) {
            s.onEvent(traceID, eventID, label, pageType, map);
        }
    }

    public void onEvent(String eventID, String label, String pageType, Map<String, String> map) {
        for (IPascStatistics s : statistics) {
            s.onEvent(eventID, label, pageType, map);
        }
    }
}
