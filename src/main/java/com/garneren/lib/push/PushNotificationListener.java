package com.garneren.lib.push;

import android.content.Context;

/** A push message about to be shown as a notification; true when the listener shows it itself. */
public interface PushNotificationListener {
    boolean onShow(Context context, String msgJson);
}
