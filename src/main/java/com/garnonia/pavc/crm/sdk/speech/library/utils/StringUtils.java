/*
 * JSON conversion through one shared Gson instance, which Gson allows to be used from several
 * threads.
 */
package com.garnonia.pavc.crm.sdk.speech.library.utils;

import com.google.gson.Gson;

/** JSON through Gson. */
public class StringUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
