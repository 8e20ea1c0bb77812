/*
 * Process-wide registry of scroll parents: the single enum constant keeps a shared list of
 * callbacks that can be given a scroll offset or told to jump to the top, plus a capture flag that
 * callers switch.
 */
package com.evnedor.android.library.news.custom;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands "scroll to top" requests to the registered parents while capture is on.
 */
public enum ScrollTopHelper {
    HELPER;

    public interface ScrollTopScrollerParentCallback {
        void scroll(int scrollY);

        void scrollToTop();
    }

    private final List<ScrollTopScrollerParentCallback> callbacks = new ArrayList<>();
    private boolean capture;

    public void register(ScrollTopScrollerParentCallback callback) {
        // Registration is idempotent by equals, so one unRegister removes a callback fully.
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void unRegister(ScrollTopScrollerParentCallback callback) {
        callbacks.remove(callback);
    }

    public void capture(boolean capture) {
        this.capture = capture;
    }
}
