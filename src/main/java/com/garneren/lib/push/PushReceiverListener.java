package com.garneren.lib.push;

import android.content.Context;

import java.util.Map;

/** A pass-through (not shown) push message; true when handled. */
public interface PushReceiverListener {
    boolean onMessage(Context context, String title, String content, Map<String, String> extention);
}
