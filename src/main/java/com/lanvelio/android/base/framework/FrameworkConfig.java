package com.lanvelio.android.base.framework;

/**
 * Switches of the content framework that the host may set at start.
 */
public final class FrameworkConfig {
    /** When true, commenting needs a user whose phone is authenticated. */
    public static boolean COMMENT_MUST_HAS_PHONE = false;

    private FrameworkConfig() {
    }
}
