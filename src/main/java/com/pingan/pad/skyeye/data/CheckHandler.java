/*
 * Runs DataSubmitter.fetchConfig on whatever looper is passed in, when it receives message 0.
 */
package com.pingan.pad.skyeye.data;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Message 0: fetch the collector's config (its submit interval).
 */
class CheckHandler extends Handler {
    private final DataSubmitter submitter;

    CheckHandler(DataSubmitter submitter, Looper looper) {
        // The looper fixes the thread that fetchConfig runs on.
        super(looper);
        this.submitter = submitter;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with any other what value are ignored.
        if (msg.what == 0) {
            submitter.fetchConfig();
        }
    }
}
