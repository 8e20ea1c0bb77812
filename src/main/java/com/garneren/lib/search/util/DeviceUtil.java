package com.garneren.lib.search.util;

import android.content.Context;

public class DeviceUtil {

    /** dp to px, rounded to the nearest pixel. */
    public static int dpTpPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
