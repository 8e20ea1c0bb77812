package com.pingan.pad.skyeye.data;

/**
 * Where the SDK's own failures go: the log (they never reach the app).
 */
class ErrorReporter {
    static void report(Throwable t) {
        LogUtil.error(t);
    }
}
