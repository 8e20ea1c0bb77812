/*
 * Closes a Closeable that may be null, swallowing any Exception from close.
 */
package com.pingan.papush.push.util;

import java.io.Closeable;

public class StreamUtil {
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception ignored) {
            }
        }
    }
}
