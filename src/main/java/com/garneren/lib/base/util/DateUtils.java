package com.garneren.lib.base.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /** A time in milliseconds becomes "yyyy-MM-dd"; any other text is shown as given. */
    public static String dateFormat(String date) {
        if (TextUtils.isEmpty(date) || !TextUtils.isDigitsOnly(date)) {
            return date == null ? "" : date;
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(Long.parseLong(date)));
    }
}
