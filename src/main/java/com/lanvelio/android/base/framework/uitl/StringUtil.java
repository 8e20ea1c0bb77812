package com.lanvelio.android.base.framework.uitl;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.lanvelio.android.base.framework.R;

public final class StringUtil {

    private StringUtil() {
    }

    /** Hides the middle four digits of an 11-digit phone number; other text stays. */
    public static String formatPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** Splits text by a separator; empty text gives no items. */
    public static String[] spit(String text, String separator) {
        if (TextUtils.isEmpty(text)) {
            return new String[0];
        }
        return text.split(separator);
    }

    /** The text rest with themed, where it stands in rest (its last place), in the theme colour; rest as it is when it lacks themed. */
    public static CharSequence setThemeSpan(String themed, String rest) {
        SpannableString span = new SpannableString(rest == null ? "" : rest);
        int start = TextUtils.isEmpty(themed) ? -1 : span.toString().lastIndexOf(themed);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(ContextUtil.getColor(R.color.theme)), start, start + themed.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
