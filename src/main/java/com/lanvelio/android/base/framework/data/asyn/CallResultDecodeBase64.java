package com.lanvelio.android.base.framework.data.asyn;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanvelio.android.base.framework.uitl.Base64Util;

import java.util.Map;

import io.reactivex.functions.Function;

/**
 * The content backend sends every string value of its JSON Base64-encoded (UTF-8). This map
 * decodes them in place, through nested objects and arrays, and hands the same object on. A value
 * that is not valid Base64 stays as it came.
 */
public class CallResultDecodeBase64<T> implements Function<T, T> {

    @Override
    public T apply(T result) {
        decode(result);
        return result;
    }

    private static Object decode(Object value) {
        if (value instanceof JSONObject) {
            for (Map.Entry<String, Object> entry : ((JSONObject) value).entrySet()) {
                entry.setValue(decode(entry.getValue()));
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.size(); i++) {
                array.set(i, decode(array.get(i)));
            }
        } else if (value instanceof String) {
            return Base64Util.decodeBase64ToUTF8((String) value);
        }
        return value;
    }
}
