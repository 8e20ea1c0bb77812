/*
 * Null-or-empty checks for strings, objects, collections and maps.
 */
package com.pingan.papush.base;

import java.util.Collection;
import java.util.Map;

public class StringUtil2 {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty(Object o) {
        // Any object whose toString is empty counts as empty, as does null.
        return o == null || o.toString().length() == 0;
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> m) {
        return m == null || m.isEmpty();
    }
}
