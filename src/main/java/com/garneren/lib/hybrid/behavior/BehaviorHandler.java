package com.garneren.lib.hybrid.behavior;

import android.content.Context;

import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.NativeResponse;

/** A native ability that a page calls by name over the JavaScript bridge. */
public interface BehaviorHandler {
    void handler(Context context, String data, CallBackFunction function, NativeResponse response);
}
