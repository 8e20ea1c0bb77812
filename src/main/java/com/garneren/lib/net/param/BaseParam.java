package com.garneren.lib.net.param;

import com.google.gson.Gson;

/** Wraps a request object; sent as a form field, it turns into its JSON text. */
public class BaseParam<T> {
    public T data;

    public BaseParam(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return new Gson().toJson(data);
    }
}
