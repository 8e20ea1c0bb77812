package com.garneren.lib.net.resp;

/** Answer of the first-generation API: numeric code (200 is success), message, payload. */
public class BaseResp<T> {
    public static final int SUCCESS = 200;
    public int code;
    public String msg;
    public T data;
}
