package com.pingan.papush.push.service;

import android.content.Context;

/**
 * Told about each notification message; returning true stops it going to later listeners.
 */
public interface PushNotificationListener {
    boolean onShow(Context context, String json);
}
