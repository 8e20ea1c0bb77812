/*
 * Holds relative endpoint paths for the electronic certificate service. None has a host or a
 * leading slash, so a caller must join them to a base address before making a request.
 * URL_ECARD_FIRST is marked deprecated, so the compiler warns wherever it is still used.
 */
package com.garneren.lib.ecardbag.net;

/**
 * Only static String constants live here, so callers read them through the class name and never
 * need an instance.
 */
public class UrlMannager {
    /**
     * 二维码授权, 获取二维码
     */
    public static final String URL_ECARD_AUTHORIZE = "api/platform/ecard/authorize";

    /**
     * 电子证照主页列表
     */
    public static final String URL_ECARD_LIST_MAIN = "api/platform/ecard/list";
    /**
     * 获取电子证照配置列表
     */
    public static final String URL_ECARD_CONFIG_LIST= "api/platform/ecard/configList";
    /**
     * 获取未绑定的电子证照列表
     */
    public static final String URL_ECARD_ADD_LIST= "api/platform/ecard/addList";
    /**
     * 获取电子证照详情
     */
    public static final String URL_ECARD_DETAIL= "api/platform/ecard/detail";
    /**
     *  电子证照主页排序
     */
    public static final String URL_ECARD_SORT= "api/platform/ecard/sort";

    /**
     *  电子证照解绑
     */
    public static final String URL_ECARD_UNBIND= "api/platform/ecard/remove";

    /**
     *  电子证照绑定关系
     */
    public static final String URL_ECARD_RELATIONLIST= "api/platform/ecard/relationList";

    /**
     * 获取首个电子证照
     */
    @Deprecated
    public static final String URL_ECARD_FIRST= "api/platform/ecard/first";
    /**
     * 批量删除
     */
    public static final String URL_ECARD_LIST_DELECT= "api/platform/ecard/delete";

}
