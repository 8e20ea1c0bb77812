/*
 * Static helpers that resolve colours, dimensions and drawables through the Resources of the
 * Application held by Framework.getInstance(). Because of this, callers need no Activity or
 * Context of their own, except hideSoftInput, which uses the view's own context.
 */
package com.lanvelio.android.base.framework.uitl;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.lanvelio.android.base.framework.Framework;

public final class ContextUtil {

    private ContextUtil() {
    }

    public static Resources getResources() {
        return Framework.getInstance().getApplication().getResources();
    }

    public static int getColor(int colorRes) {
        return getResources().getColor(colorRes);
    }

    public static float getDimen(int dimenRes) {
        // getDimension returns the value already converted to pixels for the current density, as a
        // float that is not rounded.
        return getResources().getDimension(dimenRes);
    }

    /** A filled rectangle with rounded corners (radius in dp). */
    public static GradientDrawable createShape(int radiusDp, Integer color) {
        GradientDrawable drawable = new GradientDrawable();
        // The radius is given in dp and scaled here: 8 dp at density 2.0 gives a 16 px corner.
        drawable.setCornerRadius(radiusDp * getResources().getDisplayMetrics().density);
        // color is unboxed here, so a null Integer throws NullPointerException.
        drawable.setColor(color);
        return drawable;
    }

    public static void hideSoftInput(TextView view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // The keyboard is closed for the window the view is attached to, so the view must be
            // attached to give a usable token.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
