/*
 * Converts dp to pixels by system density, rounded: 10dp at density 1.5 gives 15.
 */
package com.garneren.lib.widget;

import android.content.res.Resources;

public class DensityUtils {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
