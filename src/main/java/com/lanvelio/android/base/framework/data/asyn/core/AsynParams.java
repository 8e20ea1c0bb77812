/*
 * Holds a call's named arguments in a map; create gives an empty or one-entry set and put returns
 * this, so arguments chain as create(k, v).put(k2, v2).
 */
package com.lanvelio.android.base.framework.data.asyn.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The named arguments a presenter hands to an async call.
 */
public final class AsynParams {

    private final Map<String, Object> values = new HashMap<>();

    private AsynParams() {
    }

    public static AsynParams create() {
        return new AsynParams();
    }

    public static AsynParams create(String key, Object value) {
        return new AsynParams().put(key, value);
    }

    public AsynParams put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    /**
     * The cast is unchecked: a missing key gives null, and a wrong type fails only where the
     * caller uses the value.
     */
    @SuppressWarnings("unchecked")
    public <V> V get(String key) {
        return (V) values.get(key);
    }

    public boolean containsKey(String key) {
        return values.containsKey(key);
    }
}
