package com.garneren.business.life.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.garneren.lib.hybrid.util.StatusBarUtils;

/**
 * Tops of the tab pages under a transparent status bar.
 */
public class ViewUtils {

    /** Gives the view the status bar's height as top padding, and the colour when one is given. */
    public static void setPaddingToolbar(View view, Context context, String color) {
        view.setPadding(view.getPaddingLeft(), StatusBarUtils.getStatusBarHeight(context), view.getPaddingRight(), view.getPaddingBottom());
        if (!TextUtils.isEmpty(color)) {
            view.setBackgroundColor(Color.parseColor(color));
        }
    }
}
