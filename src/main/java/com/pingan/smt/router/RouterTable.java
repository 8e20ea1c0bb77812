/*
 * Route path constants grouped in nested classes; the login path equals PathReplaceUtil's
 * replacement target for the old login path.
 */
package com.pingan.smt.router;

/**
 * 路由表
 */
public class RouterTable {

    //新闻中心
    public static class NewsCenter {
        public static final String NEWSCENTER_MAIN_LIST = "/newscenter/main/list";
    }


    public static class User {
        public static final String user_go_login = "/login/main/act";
    }


}
