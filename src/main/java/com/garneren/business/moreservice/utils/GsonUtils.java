/*
 * Shares one Gson instance for all JSON conversion. fromJson returns Object, so callers cast the
 * result to cls themselves.
 */
package com.garneren.business.moreservice.utils;

import com.google.gson.Gson;

public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static Object fromJson(String json, Class<?> cls) {
        return GSON.fromJson(json, cls);
    }
}
