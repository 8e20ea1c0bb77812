package com.garneren.business.moreservice.utils;

import android.content.Context;

/**
 * Icons given as "res://name" are drawables of the app.
 */
public class DrawableUtils {
    private static final String RES = "res://";

    /** The drawable id of a "res://" icon, null for any other icon or an unknown name. */
    public static Integer getDrawableFromUrl(Context context, String url) {
        if (url == null || !url.startsWith(RES)) {
            return null;
        }
        int id = context.getResources().getIdentifier(url.substring(RES.length()), "drawable", context.getPackageName());
        return id == 0 ? null : id;
    }
}
