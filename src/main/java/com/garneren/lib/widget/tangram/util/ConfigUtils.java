package com.garneren.lib.widget.tangram.util;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reading of the cards' JSON config. */
public class ConfigUtils {
    /** Event type of a cell's own "onClick". */
    public static final int EVENT_TYPE_CLICK = 0;
    /** Event type of a cell that asks the click support to call its clickCallback(engine, selection). */
    public static final int EVENT_TYPE_CALLBACK = 1;

    private static final String RES_SCHEME = "res://";

    public static String getString(JSONObject data, String key) {
        return getString(data, key, "");
    }

    public static String getString(JSONObject data, String key, String def) {
        if (data == null || !data.has(key) || data.isNull(key)) {
            return def;
        }
        return data.optString(key, def);
    }

    public static boolean getBoolean(JSONObject data, String key, boolean def) {
        if (data == null || !data.has(key)) {
            return def;
        }
        return data.optBoolean(key, def);
    }

    /** "res://name" names a drawable of the app; null for any other url or an unknown name. */
    public static Integer getDrawableFromUrl(Context context, String url) {
        if (url == null || !url.startsWith(RES_SCHEME)) {
            return null;
        }
        int id = context.getResources().getIdentifier(url.substring(RES_SCHEME.length()), "drawable",
                context.getPackageName());
        return id == 0 ? null : id;
    }

    /** A non-empty "onClick" makes a click; none makes no click. */
    public static Integer parseEventType(String onClick) {
        return TextUtils.isEmpty(onClick) ? null : EVENT_TYPE_CLICK;
    }

    /** The query parameters of a url, "a=1&b=2" as {a: 1, b: 2}. */
    public static HashMap<String, String> parseParamsByRegex(String url) {
        HashMap<String, String> params = new HashMap<>();
        if (url == null) {
            return params;
        }
        Matcher m = Pattern.compile("[?&]([^=&#]+)=([^&#]*)").matcher(url);
        while (m.find()) {
            params.put(m.group(1), m.group(2));
        }
        return params;
    }
}
