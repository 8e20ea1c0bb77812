/*
 * Adapts the IPascStatistics calls to the SDK: every event overload goes through post, which fills
 * an EventMessage and hands it to the SDK's EventManager. Lifecycle and page calls do nothing.
 * Trace id and page type are dropped, so the SDK sees only the id, label, map and the time of the
 * call. There is a single instance, and getInstance runs DataLayer.init on every call before
 * returning it.
 */
package com.garneren.lib.stats.skyeye;

import android.content.Context;

import com.garneren.lib.statistics.IPascStatistics;
import com.pingan.pad.skyeye.data.DataLayer;
import com.pingan.pad.skyeye.data.EventManager;

import java.util.Map;

/**
 * The analytics SDK (com.pingan.pad.skyeye) as one of StatisticsManager's backends: each event
 * goes to the SDK as a custom event (apiType 4), which stores it and submits it to the collector.
 */
public class SkyeyeStatistics implements IPascStatistics {
    private static final SkyeyeStatistics INSTANCE = new SkyeyeStatistics();

    /** Starts the SDK with the app's context. */
    public static SkyeyeStatistics getInstance(Context context) {
        DataLayer.init(context);
        return INSTANCE;
    }

    /**
     * A missing label or map is put into message.data as a null value; occurTime is the epoch
     * milliseconds at the call, written as a decimal string.
     */
    private void post(String eventID, String label, Map map) {
        DataLayer.EventMessage message = new DataLayer.EventMessage();
        message.data.put("apiType", 4);
        message.data.put("event_id", eventID);
        message.data.put("eventLabel", label);
        message.data.put("occurTime", String.valueOf(System.currentTimeMillis()));
        message.data.put("map", map);
        EventManager.getInstance().post(message);
    }

    /**
     * Lifecycle and page callbacks are empty here, so StatisticsManager's onResume and onPause
     * reach this backend without effect.
     */
    @Override
    public void onResume(Context context) {
    }

    @Override
    public void onPause(Context context) {
    }

    @Override
    public void onEvent(String eventID) {
        post(eventID, null, null);
    }

    @Override
    public void onEvent(String eventID, String label) {
        post(eventID, label, null);
    }

    @Override
    public void onEvent(String eventID, Map map) {
        post(eventID, null, map);
    }

    @Override
    public void onEvent(String eventID, String label, Map<String, String> map) {
        post(eventID, label, map);
    }

    @Override
    public void onEvent(String eventID, String label, String pageType, Map<String, String> map) {
        // pageType is ignored, so the SDK gets the same message as from the three-argument
        // overload.
        post(eventID, label, map);
    }

    @Override
    public void onEvent(String traceID, String eventID, String label, String pageType, Map<String, String> map) {
        // traceID and pageType are both ignored; only the id, label and map reach post.
        post(eventID, label, map);
    }

    @Override
    public void onPageStart(String pageName) {
    }

    @Override
    public void onPageEnd(String pageName) {
    }
}
