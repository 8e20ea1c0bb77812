/*
 * Static helpers used by the device-ID code: a blank-string test, an MD5 digest rendered as
 * lowercase hex through toHex, a permission check that never throws, and a public mutable enabled
 * flag.
 */
package com.pingan.papush.push.device;

import android.content.Context;
import android.content.pm.PackageManager;

import java.security.MessageDigest;

public class CommonUtils2 {

    public static boolean enabled = true;

    public static final boolean isEmpty(String str) {
        boolean empty;
        // Whitespace-only input such as "  " counts as empty, the same as null.
        if ((str == null) || ("".equals(str.trim()))) {
            empty = true;
        }
        else{
            empty = false;
        }
        return empty;
    }

    public static String md5(String message) {
        try {
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            // A null message throws inside the try, so it also ends in null rather than an
            // exception.
            String md5 = toHex(messagedigest.digest(message.getBytes("UTF-8")));
            return md5;
        } catch (Exception e) {
        }
        return null;
    }

    public static boolean hasPermission(Context context, String permission) {
        boolean granted = false;
        try {
            int result = context.checkCallingOrSelfPermission(permission);
            // Any exception leaves the result false.
            if (result == PackageManager.PERMISSION_GRANTED) {
                granted = true;
            }
        }catch (Throwable e) {
        }
        return granted;
    }

    public static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            // Masking maps signed bytes to 0..255 and values below 16 get a leading zero, so each
            // byte gives exactly two characters, e.g. 0x0A becomes "0a".
            int i = b & 0xFF;
            if (i < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(i));
        }
        return sb.toString();
    }

}
