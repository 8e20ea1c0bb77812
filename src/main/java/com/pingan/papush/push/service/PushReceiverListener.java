package com.pingan.papush.push.service;

import android.content.Context;

import java.util.Map;

/**
 * Receives pass-through messages; returning true stops the message going to later listeners.
 */
public interface PushReceiverListener {
    boolean onMessage(Context context, String title, String content, Map<String, String> extras);
}
