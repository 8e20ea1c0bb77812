package com.pingan.papush.push.service.pb;

/**
 * A push message as the SDK keeps it: id, create time, type and the JSON data.
 */
public class Msg {
    public String id;
    public long ct;
    public int tp;
    public String d;
}
