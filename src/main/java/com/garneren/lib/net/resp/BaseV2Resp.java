package com.garneren.lib.net.resp;

/** Answer of the second-generation API: code text ("200" is success), message, payload. */
public class BaseV2Resp<T> {
    public static final String SUCCESS = "200";
    public String code;
    public String msg;
    public T data;
}
