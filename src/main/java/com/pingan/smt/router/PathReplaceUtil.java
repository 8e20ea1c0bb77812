package com.pingan.smt.router;

import java.util.HashMap;

public class PathReplaceUtil {
    /**
     * Old route path to current route path. Several old paths can share one target.
     */
    private static final HashMap<String, String> pathReplaceMap = new HashMap<>();

    static {
        //旧路由映射到现在的路由

        pathReplaceMap.put("/user/login/main", "/login/main/act");
        pathReplaceMap.put("/hybrid/webView/simple", "/app/web/transfer");
        pathReplaceMap.put("/hybrid/webView/noToolbar", "/app/web/transfer");

        pathReplaceMap.put("/moreservice/home", "/moreservice/main/home");
    }

    /**
     * Returns the shared map itself, so a caller's put or remove changes it for every user.
     */
    public static HashMap<String,String> getPathReplaceMap(){
        return pathReplaceMap;
    }
}
