package com.pingan.pad.skyeye.data;

/**
 * The key derivation behind SdkConfig2.derivedValue. Not reproduced (its inputs are hidden): it
 * gives null.
 */
class CipherUtils {
    static String derive(String seed, String key) {
        return null;
    }
}
