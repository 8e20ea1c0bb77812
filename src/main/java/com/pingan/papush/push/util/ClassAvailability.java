/*
 * Tests whether a class loads by name. Any Throwable during loading gives false.
 */
package com.pingan.papush.push.util;

public class ClassAvailability {
    public static boolean isClassAvailable(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
