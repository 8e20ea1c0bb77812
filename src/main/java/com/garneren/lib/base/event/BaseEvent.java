/*
 * Carries an event name and a map of string parameters. put adds an entry or overwrites one with
 * the same key. getParams returns the map itself, so callers can change the event's own entries.
 */
package com.garneren.lib.base.event;

import java.util.HashMap;

/** EventBus payload: a tag that names the event and optional parameters. */
public class BaseEvent {
    private String tag;
    private HashMap<String, String> params = new HashMap<>();

    public BaseEvent() {
    }

    public BaseEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public void put(String key, String value) {
        params.put(key, value);
    }
}
