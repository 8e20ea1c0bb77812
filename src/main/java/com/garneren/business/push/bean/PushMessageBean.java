package com.garneren.business.push.bean;

import com.google.gson.annotations.SerializedName;

/** A push message as the push SDK hands it on ("message_string"): title, source and extras. */
public class PushMessageBean {
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    /** The channel that delivered it, "hw" for Huawei. */
    @SerializedName("from")
    public String from;
    @SerializedName("ex")
    public Ex ex;

    public static class Ex {
        @SerializedName("id")
        public String id;
        @SerializedName("msgUrl")
        public String msgUrl;
        @SerializedName("msgType")
        public String msgType;
        @SerializedName("contentType")
        public String contentType;
    }
}
