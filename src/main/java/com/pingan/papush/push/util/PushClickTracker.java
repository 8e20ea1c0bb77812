package com.pingan.papush.push.util;

/**
 * Whether the app has allowed notification clicks to be reported.
 */
public class PushClickTracker {
    private static final PushClickTracker INSTANCE = new PushClickTracker();
    private volatile boolean allowed;

    public static PushClickTracker getInstance() {
        return INSTANCE;
    }

    public void allowClickEvent() {
        allowed = true;
    }
}
