package com.evnedor.android.library.resource;

/**
 * App-wide settings of the content modules; the host may set them at start.
 */
public final class GlobalConfig {

    private GlobalConfig() {
    }

    /** The H5 pages' addresses, set from the H5 host setting by {@link #init(String)}. */
    public static String DOWNLOAD_URL;
    public static String SHARE_URL_GUID;
    /** A MessageFormat pattern: {0} the activity's id, {1} the sign-up's id. */
    public static String SHARE_URL_HUODONG;
    public static String PAPER_URL;
    public static String SHARE_CONTENT = "";
    public static String SHARE_CONTENT_SPARE = "分享自掌上城市";
    public static String PAPER_SHARE_TITLE = "数字报";

    /** Which share and sign-in channels the app shows. */
    public static boolean SHARE_WEIXIN = true;
    public static boolean SHARE_WEIXIN_PENGYOUQUAN = true;
    public static boolean SHARE_QQ = false;
    public static boolean SHARE_QZONE = false;
    public static boolean SHARE_WEIBO = false;
    public static boolean LOGIN_WEIXIN = true;
    public static boolean LOGIN_QQ = false;
    public static boolean LOGIN_WEIBO = false;

    /** The status bar's colour and whether its text is dark. */
    public static int STATUSBAR_TEXT_COLOR = 0xFFFFFFFF;
    public static boolean STATUSBAR_TEXT_DART = true;

    public static void init(String h5Host) {
        DOWNLOAD_URL = h5Host + "/download.html";
        SHARE_URL_GUID = h5Host + "/share/news.html?guid=";
        SHARE_URL_HUODONG = h5Host + "/share/huodong.html?id={0}&sid={1}";
        PAPER_URL = h5Host + "/paper/";
    }
}
