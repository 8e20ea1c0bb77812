package com.garneren.business.push.util;

import com.garneren.lib.base.util.EncryptUtils;

public class Utils {

    /** MD5 of the text as lower-case hex. */
    public static String MD5_Hex(String text) {
        return EncryptUtils.getMD5(text);
    }
}
