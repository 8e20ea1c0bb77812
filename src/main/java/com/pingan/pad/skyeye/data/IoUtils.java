/*
 * Closes any number of streams, skipping nulls and swallowing every failure so cleanup never
 * throws.
 */
package com.pingan.pad.skyeye.data;

import java.io.Closeable;

class IoUtils {
    /** Closes each non-null stream, ignoring failures. */
    static void closeQuietly(Closeable... streams) {
        for (Closeable c : streams) {
            if (c != null) {
                try {
                    c.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
