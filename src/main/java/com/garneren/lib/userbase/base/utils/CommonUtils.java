/*
 * Small helpers of the account screens: showing a toast, checking a password's form, and reading
 * the app's display label.
 */
package com.garneren.lib.userbase.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.garneren.lib.base.util.ToastUtils;

import java.util.regex.Pattern;

public class CommonUtils {
    /** 8 to 16 characters with at least one letter and one digit. */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7e]{8,16}$");

    public static void toastMsg(String msg) {
        ToastUtils.toastMsg(msg);
    }

    /**
     * Null gives false. The lookaheads need a letter and a digit anywhere, and only printable
     * ASCII from '!' to '~' is allowed, so "abc12345" passes while "abcdefgh" and "abc 1234" fail.
     */
    public static boolean isPasswordLegal(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }
}
