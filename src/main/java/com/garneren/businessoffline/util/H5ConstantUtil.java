/*
 * Gathers string constants for page types, parameter keys and a download action name for H5,
 * offline and JM pages, so every user of a key shares one spelling.
 */
package com.garneren.businessoffline.util;

public class H5ConstantUtil {
    /**
     *  页面类型(H5,Offline)
     */
    public static final String PAGE_TYPE_OFFLINEH5 = "H5";
    /**
     *  页面类型(JM)
     */
    public static final String PAGE_TYPE_JIMU = "JM";

    /**
     * 页面id参数key(pageId）
     */
    public static final String PARAM_PAGE_ID = "pageId";
    /**
     * 页面id参数value(jimu)
     */
    public static final String PAGE_ID_JIMU = "jimu";
    /**
     * 吉目项目id对应的参数key(configId)
     */
    public static final String PARAM_CONFIG_ID = "configId";
    /**
     *  可请求吉目最小间隔时间key（minRequestInterval）
     */
    public static final String PARAM_MIN_REQUEST_INTERVAL = "minRequestInterval";

    /**
     *   下载H5离线
     */
    public static final String DOWNLOAD_H5_OFFLINE = "download_h5_offline";

}
