package com.garneren.lib.widget.tangram.model;

import org.json.JSONObject;

/** One entry of a cell's "dataSource": named values that override the cell's configured ones. */
public class DataSourceItem {
    public final JSONObject data;

    public DataSourceItem(JSONObject data) {
        this.data = data == null ? new JSONObject() : data;
    }

    public boolean has(String key) {
        return data.has(key) && !data.isNull(key);
    }

    public String getString(String key) {
        return data.optString(key);
    }
}
