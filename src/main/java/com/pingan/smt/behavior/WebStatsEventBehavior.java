/*
 * Records an analytics event sent by a web page. The data is parsed with Gson into StatsEvent and
 * passed to StatisticsManager with the source "web", and the outcome goes back as code 0 or -1.
 */
package com.pingan.smt.behavior;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.NativeResponse;
import com.garneren.lib.statistics.StatisticsManager;

import java.io.Serializable;
import java.util.Map;

/** Counts a page's event: {"eventId", "label", "params": {...}} goes to the statistics. */
public class WebStatsEventBehavior implements BehaviorHandler, Serializable {
    /**
     * Shape of the page's JSON; Gson fills these fields by name, and absent keys stay null.
     */
    static class StatsEvent {
        String eventId;
        String label;
        Map<String, String> params;
    }

    @Override
    public void handler(Context context, String data, CallBackFunction function, NativeResponse response) {
        StatsEvent event = null;
        try {
            // Gson returns null for null or empty input and throws JsonSyntaxException on
            // malformed JSON; both leave event null.
            event = new Gson().fromJson(data, StatsEvent.class);
        } catch (JsonSyntaxException e) {
            // answered below
        }
        // label and params are optional; only a missing or empty eventId is refused.
        if (event == null || TextUtils.isEmpty(event.eventId)) {
            response.code = -1;
            response.message = "eventId为空";
        } else {
            StatisticsManager.getInstance().onEvent(event.eventId, event.label, "web", event.params);
            response.code = 0;
        }
        function.onCallBack(new Gson().toJson(response));
    }
}
