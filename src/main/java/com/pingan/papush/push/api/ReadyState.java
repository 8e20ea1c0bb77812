package com.pingan.papush.push.api;

/**
 * Whether the push service has been started in this process, so that calls needing the context
 * and the device id can run.
 */
public class ReadyState {
    private static volatile boolean ready;

    public static boolean isReady() {
        return ready;
    }

    public static void setReady(boolean isReady) {
        ready = isReady;
    }
}
