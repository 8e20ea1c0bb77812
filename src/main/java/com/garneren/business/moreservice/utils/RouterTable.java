package com.garneren.business.moreservice.utils;

/**
 * @desc 路由表
 */
public class RouterTable {
    //更多
    public static final String PATH_MORE_SERVICE_ACT= "/moreservice/main/home";
}
