package com.lanvelio.android.base.framework.uitl.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateUtil() {
    }

    /** The time of a "yyyy-MM-dd HH:mm:ss" (or "yyyy/MM/dd HH:mm:ss") text in ms; 0 when unreadable. */
    public static long format(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(text.replace('/', '-').replace('T', ' ')).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** A time text as people read it: just now, minutes or hours ago, else the date. */
    public static String formatFromString(String text) {
        long time = format(text);
        if (time == 0) {
            return text;
        }
        long ago = (System.currentTimeMillis() - time) / 1000;
        if (ago < 0) {
            return format(time, "yyyy-MM-dd HH:mm");
        } else if (ago < 60) {
            return "刚刚";
        } else if (ago < 3600) {
            return ago / 60 + "分钟前";
        } else if (ago < 86400) {
            return ago / 3600 + "小时前";
        }
        return format(time, "yyyy-MM-dd");
    }
}
