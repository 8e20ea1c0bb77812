package com.garneren.businessoffline.util;

import java.util.HashMap;
import java.util.Map;

public class CRequest {

    /** The query parameters of a URL ("a?x=1&y=2" gives x=1, y=2); keys and values as written. */
    public static Map<String, String> URLRequest(String url) {
        Map<String, String> params = new HashMap<>();
        int start = url.indexOf('?');
        if (start < 0) {
            return params;
        }
        for (String pair : url.substring(start + 1).split("[&#]")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return params;
    }
}
