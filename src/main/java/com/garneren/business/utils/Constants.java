/*
 * Holds one success result code and the two key names under which a result is reported.
 */
package com.garneren.business.utils;

public class Constants {
    public static final int RESULT_SUCCESS = 0;

    public static final String KEY_RESULT = "result";
    public static final String KEY_RESULT_STR = "resultStr";
}
