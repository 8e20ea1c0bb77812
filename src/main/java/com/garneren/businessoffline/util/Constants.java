/*
 * Holds string keys for passing the app version and the bottom-navigation tab index.
 */
package com.garneren.businessoffline.util;

public class Constants {
    /**
     *  app版本信息(用于H5请求更新包，检查版本更新）
     */
    public static final String APP_VERSION = "appVersion";
    /**
     *  底部导航tabIndex,传过来路由需要的tab下标
     */
    public static final String TAB_INDEX = "tabIndex";
}
