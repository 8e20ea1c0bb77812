package com.evnedor.android.library.modules;

/**
 * 用于配置模块组件的常量
 */
public class ModulesComponentConstant {

    /**
     * 政务发布 是否有分类
     */
    public static boolean ZHENGWU_PUBLISH_HAS_CLASS = true;

    /**
     * 政务发布 是否有领域
     */
    public static boolean ZHENGWU_PUBLISH_HAS_LINGYU = true;

    /**
     * 政务详情 是否显示分享功能
     */
    public static boolean ZHENGWU_DETAILS_HAS_SHARE = true;

    /**
     * 公用
     * UserGUID=
     * web页面专用拼接
     */
    public static String WEB_SHARE_WITHOUT_USERGUID = "UserGUID=";
}
