/*
 * Converts dp and sp sizes to whole pixels with the given context's display metrics, and reports
 * the screen size in pixels.
 */
package com.lanvelio.android.base.framework.uitl;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DimenUtil {

    private DimenUtil() {
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 3 dp at
        // density 1.5 is 4.5, plus 0.5 is 5.0, giving 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity also carries the user's font-size setting, so text sizes follow it where
        // dp sizes do not.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /** The screen's width and height in pixels. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Index 0 is the width and index 1 is the height, both measured in the current
        // orientation.
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
