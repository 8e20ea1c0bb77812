/*
 * Reads and writes single values in a SharedPreferences file, "pasc_sp" unless another file is
 * named, through the application context from AppProxy. setParam picks the put method by the
 * value's runtime type, and getParam picks the get method by the default's type. Any other type is
 * stored and read as its String.valueOf text.
 */
package com.garneren.lib.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.garneren.lib.base.AppProxy;

/**
 * Typed SharedPreferences access: the type of the default value (String, Integer, Boolean, Float,
 * Long) picks how a value is read, the type of the value how it is written.
 */
public class SPUtils {
    private static final String DEFAULT_FILE = "pasc_sp";
    private static final SPUtils INSTANCE = new SPUtils();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp(String file) {
        return AppProxy.getInstance().getContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public void setParam(String key, Object value) {
        setParam(DEFAULT_FILE, key, value);
    }

    public void setParam(String file, String key, Object value) {
        SharedPreferences.Editor editor = sp(file).edit();
        // Types outside the four listed, such as Double, are stored as strings: 1.5d becomes "1.5"
        // and must be read back with a String default.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Storing null through putString removes the key.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply writes to disk in the background and returns at once; reads see the new value
        // immediately.
        editor.apply();
    }

    public Object getParam(String key, Object defaultObject) {
        return getParam(DEFAULT_FILE, key, defaultObject);
    }

    public Object getParam(String file, String key, Object defaultObject) {
        SharedPreferences sp = sp(file);
        // Integer and Long are separate types: a value saved from 5 must be read with an int
        // default such as 0, not 0L, or SharedPreferences throws ClassCastException.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default reads the key as a String and falls back to null.
        return sp.getString(key, defaultObject == null ? null : String.valueOf(defaultObject));
    }
}
