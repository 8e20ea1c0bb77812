package com.garneren.lib.newscenter.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsCenterUtils {
    /** The non-empty picture addresses of a title picture text, or null when there are none. */
    public static String[] splitNewsTitleImgUrl(String titlePicture, String separator) {
        if (TextUtils.isEmpty(titlePicture)) {
            return null;
        }
        List<String> urls = new ArrayList<>();
        for (String url : titlePicture.split(java.util.regex.Pattern.quote(separator))) {
            if (!TextUtils.isEmpty(url.trim())) {
                urls.add(url.trim());
            }
        }
        return urls.isEmpty() ? null : urls.toArray(new String[0]);
    }
}
