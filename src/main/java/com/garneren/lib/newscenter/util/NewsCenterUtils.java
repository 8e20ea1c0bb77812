package com.garneren.lib.newscenter.util;

import android.text.TextUtils;

/** Helpers of the news centre lists. */
public class NewsCenterUtils {

    /** The picture urls of a news item, or null when it has none. */
    public static String[] splitNewsTitleImgUrl(String titlePicture, String separator) {
        if (TextUtils.isEmpty(titlePicture)) {
            return null;
        }
        return titlePicture.split(separator);
    }
}
