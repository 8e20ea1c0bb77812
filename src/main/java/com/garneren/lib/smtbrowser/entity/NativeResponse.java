package com.garneren.lib.smtbrowser.entity;

import com.google.gson.Gson;

/** The answer a behaviour gives the page: code 0 for success, a message and data. */
public class NativeResponse {
    public int code;
    public String message;
    public Object data;

    public String toJson() {
        return new Gson().toJson(this);
    }
}
