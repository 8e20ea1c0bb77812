package com.garneren.lib.push;

import android.content.Context;
import android.content.Intent;

/** Receives the broadcasts of push notification taps. */
public interface BroadcastReceiverListener {
    void onReceive(Context context, Intent intent);
}
