package com.evnedor.android.library.baoliao;

/**
 * Settings of the baoliao screens that an app may change before they open.
 */
public class BaoliaoComponentConstant {
    /** The list item style: 2 uses DefaultBaoliaoItem_2, any other value DefaultBaoliaoItem. */
    public static int LIST_ADAPTER_TYPE = 2;
    /** Whether the publish screen asks for a title. */
    public static boolean PUBLISH_SHOW_TITLE = true;
}
