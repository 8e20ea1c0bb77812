/*
 * Thin wrappers over fastjson's static parse calls that map JSON text to instances of the given
 * class.
 */
package com.lanvelio.android.base.framework.uitl;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON text to models (fastjson).
 */
public final class JsonUtil {

    private JsonUtil() {
    }

    /**
     * Parse errors from fastjson are not caught here and reach the caller.
     */
    public static <T> List<T> parseArray(String text, Class<T> clazz) {
        return JSON.parseArray(text, clazz);
    }

    public static <T> T parseObject(String text, Class<T> clazz) {
        return JSON.parseObject(text, clazz);
    }
}
