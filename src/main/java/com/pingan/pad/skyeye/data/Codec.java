package com.pingan.pad.skyeye.data;

/**
 * Decoder of the strings that DataSubmitter hides (the test and intranet collectors). Not
 * reproduced: it gives null, and those builds are off (BuildFlags).
 */
class Codec {
    static String decode(String encoded) {
        return null;
    }
}
