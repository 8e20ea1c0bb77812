package com.garneren.lib.widget.tangram.util;

import android.os.SystemClock;
import android.view.View;

import com.pingan.smt.R;

/** Taps of one view closer than half a second count once. */
public class AndroidUtils {
    private static final long MIN_CLICK_INTERVAL = 500;

    public static boolean isValidClick(View view) {
        Object last = view.getTag(R.id.tangram_last_click);
        long now = SystemClock.elapsedRealtime();
        if (last instanceof Long && now - (Long) last < MIN_CLICK_INTERVAL) {
            return false;
        }
        view.setTag(R.id.tangram_last_click, now);
        return true;
    }
}
