/*
 * Mutable statistics labels: the page type and the second-allocation event ID.
 */
package com.garneren.business.login;

public class StatsConstants {

    /**
     * 页面类型
     */
    public static String PAGE_TYPE = "APP";
    //二次开户业务埋点相关
    public static String EVENT_ID_SECOND_ALLOCATION = "账户二次放号规则-二次放号";
}
