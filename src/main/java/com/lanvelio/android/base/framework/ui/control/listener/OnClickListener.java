package com.lanvelio.android.base.framework.ui.control.listener;

import android.view.View;

/**
 * A click listener that ignores a second click within half a second ({@link #onSafeClick(View)}).
 */
public abstract class OnClickListener implements View.OnClickListener {

    private static final long INTERVAL = 500;
    private long lastClick;

    @Override
    public final void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClick >= INTERVAL) {
            lastClick = now;
            onSafeClick(v);
        }
    }

    protected abstract void onSafeClick(View v);
}
