package com.garneren.lib.search.util;

import android.content.Context;

/** Screen unit conversion of the search part. */
public class DeviceUtil {
    public static int dpTpPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
