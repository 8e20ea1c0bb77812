/*
 * Shared string keys for the more-service feature: a config id, keys for passing a search hint, a
 * service model and saved data, and event names sent when custom or saved services sync. Callers
 * use these strings exactly as written, so changing a value breaks any stored data or listener
 * keyed on the old one.
 */
package com.garneren.business.moreservice.utils;

public class Constants {

    // more配置服务的key
    public static final String MORE_CONFIG_ID = "pasc.smt.moreServices";

    // 默认搜索内容
    public static final String SEARCH_HINT = "SEARCH_HINT";

    /**
     * 传递all_service的标识
     */
    public static final String MORE_TYPE = "MORE_TYPE";

    /**
     * 在线的全量服务
     */
    public static final String ONLINE_ALL_SERVICE = "online_all_service";

    /**
     * 用户的默认服务
     */
    public static final String USER_DEFAULT_SERVICE = "user_default_service$$";

    /**
     * 用户的自定义服务
     */
    public static final String USER_CUSTOMER_SERVICE = "user_customer_service$$";

    /**
     * 传递的服务的model
     */
    public static final String SERVICE_DATA = "SERVICE_DATA";

    /**
     * 存储的可替换的id数据
     */
    public static final String SERVICE_SAVE_DATA = "serviceSaveData";

    /**
     * 自定义保存服务的时候通知我的服务的关键字
     */
    public static final String EVENT_CUSTOM_SYNC_SERVICE_SUCCESS = "event_custom_sync_service_success";

    /**
     * 保存服务的时候通知首页的关键字
     */
    public static final String EVENT_SAVE_SERVICE_SUCCESS = "event_save_service_success";
}
