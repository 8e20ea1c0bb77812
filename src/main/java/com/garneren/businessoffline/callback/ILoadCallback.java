/*
 * Callback that delivers a result as a JSON array of arguments.
 */
package com.garneren.businessoffline.callback;

import org.json.JSONArray;

/**
 * 闭包回调方法
 */
public interface ILoadCallback {

    void onResult(JSONArray args);
}
