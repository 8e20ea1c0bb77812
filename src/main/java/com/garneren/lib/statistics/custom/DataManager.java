/*
 * Builds one map from the event's id, label, trace id, page type, params, location and GPS string,
 * adds the app version and, when a user manager is set, the user id, and POSTs it as JSON with
 * OkHttp. The call blocks until the server answers or the request fails. Network failures are
 * logged and swallowed, so the caller gets no result and no exception from the request itself.
 */
package com.garneren.lib.statistics.custom;

import android.content.Context;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.log.PascLog;
import com.garneren.lib.statistics.custom.utils.PascStatsConstants;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's own analytics record: one event with the user, device place and GPS, posted as JSON
 * to the app host's statistics path. Runs on the caller's thread (callers use an io thread).
 */
public class DataManager {
    private static final String TAG = "DataManager";
    /**
     * One client is shared by every call, so its connection pool is reused instead of being built
     * for each event.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void updateNetInfo(Context context, String eventId, String label, String traceId,
                                     String pageType, Map<String, String> params,
                                     Map<String, Object> location, String gps) {
        // Null arguments still go into the map, but Gson by default leaves null values out, so a
        // null traceId sends no traceId key at all.
        Map<String, Object> body = new HashMap<>();
        body.put("eventId", eventId);
        body.put("label", label);
        body.put("traceId", traceId);
        body.put("pageType", pageType);
        body.put("params", params);
        body.put("location", location);
        body.put("gps", gps);
        body.put("appVersion", AppProxy.getInstance().getVersionName());
        if (AppProxy.getInstance().getUserManager() != null) {
            body.put("userId", AppProxy.getInstance().getUserManager().getUserId());
        }
        String url = AppProxy.getInstance().getHost() + "/" + PascStatsConstants.STATISTICS_URL;
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(body)))
                .build();
        // try-with-resources closes the response, which releases its connection; only the status
        // code is logged and the body is never read.
        try (Response response = CLIENT.newCall(request).execute()) {
            PascLog.d(TAG, "updateNetInfo " + eventId + ": " + response.code());
        } catch (Exception e) {
            PascLog.e(TAG, "updateNetInfo failed: " + e.getMessage());
        }
    }
}
