package com.pingan.pad.skyeye.data;

/**
 * The storage's coding of the values it keeps. The product's coding is not known here, so values
 * are kept as they are; encode and decode are each other's inverse, which is all callers rely on.
 */
class ValueCodec {
    static String encode(String value) {
        return value;
    }

    static String decode(String value) {
        return value;
    }
}
