/*
 * Holds the same four fixed labels twice, in the same order: as a mutable list filled in a static
 * initializer, and as an array.
 */
package com.evnedor.android.library.wenzheng.ui.common;

import java.util.ArrayList;

public class TopAuthorUtil {
    public static ArrayList<String> names = new ArrayList<>();

    static {
        names.add("书记");
        names.add("市长");
        names.add("市直");
        names.add("区县");
    }

    public static String[] ids = new String[]{"书记", "市长", "市直", "区县"};
}
