package com.pingan.smt.util;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

/** Whether the screen has a cutout (notch) that the page's top bar must keep clear of. */
public class DisplayCutoutUtil {

    public static boolean supportCutout(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
