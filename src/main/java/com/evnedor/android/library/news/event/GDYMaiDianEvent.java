/*
 * Assembles request and response records through the nested Builder. The caller sets the type
 * first, and then body, responseText and url derive their values from that type using the pattern
 * constants below. build() logs the builder's state and copies every field into an event that has
 * getters but no setters. The derived values are computed when each builder method is called, so
 * calling type() again afterwards does not recompute them.
 */
package com.evnedor.android.library.news.event;

import android.util.Log;

import java.text.MessageFormat;

public class GDYMaiDianEvent {

    public static final String TYPE_DEFAULT = "default";
    public static final String TYPE_OBTAIN = "obtain";
    public static final String TYPE_ZAN = "zan";
    public static final String TYPE_COMMENT = "comment";

    /**
     * The constructor always overwrites this initializer, so an event built without calling type()
     * holds null here, not TYPE_DEFAULT.
     */
    private String type = TYPE_DEFAULT;
    private String body;
    private String method;
    private String regionCode;
    private String responseText;
    private String time;
    private String uniCode;
    private String url;

    public static final String DEFAULT_RESPONSE_TEXT = "{}";
    public static final String RESPONSE_TEXT_OBTAIN =
            "{\\\"data\\\":{\\\"title\\\":\\\"{0}\\\",\\\"PublishTime\\\":{1},\\\"video\\\":\\\"{2}\\\"}}";

    public static final String URL_OBTAIN = "/news/getcontent?appid={0}&tid={1}";
    public static final String URL_ZAN = "/comment/newsupdate";
    public static final String URL_COMMENT = "/comment/save";

    /**
     * These patterns are filled by MessageFormat, so {n} marks the nth argument, and a literal
     * single quote added to a pattern would be taken as a quoting character.
     */
    public static final String BODY_OBTAIN = "appid={0}&id={1}";
    public static final String BODY_ZAN = "appid={0}&id={1}";
    public static final String BODY_COMMENT = "appid={0}&id={1}&content={2}";

    public String getBody() {
        return body;
    }

    public String getMethod() {
        return method;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getResponseText() {
        return responseText;
    }

    public String getTime() {
        return time;
    }

    public String getUniCode() {
        return uniCode;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Copies the builder's fields one by one, so later calls on the same builder do not change
     * this event.
     */
    public GDYMaiDianEvent(Builder builder) {
        type = builder.type;
        body = builder.body;
        method = builder.method;
        regionCode = builder.regionCode;
        responseText = builder.responseText;
        time = builder.time;
        uniCode = builder.uniCode;
        url = builder.url;
    }

    public static class Builder {
        private String type;
        private String body;
        private String method;
        private String regionCode;
        private String responseText;
        private String time;
        private String uniCode;
        private String url;

        public GDYMaiDianEvent.Builder type(String type) {
            this.type = type;
            return this;
        }

        /**
         * type() must be called before this: switching on a null type throws NullPointerException.
         * For example, type obtain with appId "a1" and id "42" gives "appid=a1&id=42". Only the
         * comment type uses content. Any other type, TYPE_DEFAULT included, leaves body as it was.
         */
        public GDYMaiDianEvent.Builder body(String appId, String id, String content) {
            switch (type) {
                case TYPE_OBTAIN:
                    body = MessageFormat.format(BODY_OBTAIN, appId, id);
                    break;
                case TYPE_ZAN:
                    body = MessageFormat.format(BODY_ZAN, appId, id);
                    break;
                case TYPE_COMMENT:
                    body = MessageFormat.format(GDYMaiDianEvent.BODY_COMMENT, appId, id, content);
                    break;
            }
            return this;
        }

        public GDYMaiDianEvent.Builder method(String method) {
            this.method = method;
            return this;
        }

        public GDYMaiDianEvent.Builder regionCode(String regionCode) {
            this.regionCode = regionCode;
            return this;
        }

        /**
         * Needs type() first, like body(). Only obtain builds a JSON object: title and content go
         * between quotes as given, and the second argument becomes the unquoted PublishTime value.
         * For example, ("T", "1600", "v") yields
         * {"data":{"title":"T","PublishTime":1600,"video":"v"}}. Zan and comment get "{}". Despite
         * its name, the second argument never touches the uniCode field.
         */
        public GDYMaiDianEvent.Builder responseText(String title, String uniCode, String content) {
            switch (type){
                case TYPE_OBTAIN:
                    responseText = "{\"data\":{\"title\":\"" + title + "\",\"PublishTime\":" + uniCode
                            + ",\"video\":\"" + content + "\"}}";
                    break;
                case TYPE_ZAN:
                    responseText = DEFAULT_RESPONSE_TEXT;
                    break;
                case TYPE_COMMENT:
                    responseText = DEFAULT_RESPONSE_TEXT;
                    break;
            }
            return this;
        }

        public GDYMaiDianEvent.Builder time(String time) {
            this.time = time;
            return this;
        }

        public GDYMaiDianEvent.Builder uniCode(String uniCode) {
            this.uniCode = uniCode;
            return this;
        }

        /**
         * For obtain, region fills appid and id fills tid, so ("r1", "7") gives
         * "/news/getcontent?appid=r1&tid=7". Zan and comment use fixed paths and ignore both
         * arguments. Like body(), this needs type() to be set first.
         */
        public GDYMaiDianEvent.Builder url(String region, String id) {
            switch (type) {
                case TYPE_OBTAIN:
                    url = MessageFormat.format(URL_OBTAIN, region, id);
                    break;
                case TYPE_ZAN:
                    url = URL_ZAN;
                    break;
                case TYPE_COMMENT:
                    url = URL_COMMENT;
                    break;
            }
            return this;
        }

        /**
         * Writes the full builder state at error level before constructing, so every build
         * produces one log line.
         */
        public GDYMaiDianEvent build() {
            Log.e("GDYMaiDianEvent.Builder", toString());
            return new GDYMaiDianEvent(GDYMaiDianEvent.Builder.this);
        }

        @Override
        public String toString() {
            return "Builder{" +
                    "body='" + body + '\'' +
                    ", type='" + type + '\'' +
                    ", method='" + method + '\'' +
                    ", regionCode='" + regionCode + '\'' +
                    ", responseText='" + responseText + '\'' +
                    ", time='" + time + '\'' +
                    ", uniCode='" + uniCode + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
