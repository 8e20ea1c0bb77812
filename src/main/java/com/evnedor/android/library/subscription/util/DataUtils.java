package com.evnedor.android.library.subscription.util;

import java.util.regex.Pattern;

/**
 * Checks on what a user types into the sign-up form.
 */
public class DataUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** An 11-digit mainland mobile number starting with 13 to 19. */
    public static boolean isMobileNumber(String number) {
        return number != null && MOBILE.matcher(number.trim()).matches();
    }
}
