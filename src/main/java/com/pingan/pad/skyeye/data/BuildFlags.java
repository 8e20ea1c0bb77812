package com.pingan.pad.skyeye.data;

/**
 * Build switches: the test collector and the intranet collector, both off.
 */
class BuildFlags {
    static final boolean testMode = false;
    static final boolean intranet = false;
}
