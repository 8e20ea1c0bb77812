/*
 * Rewrites outdated ARouter paths to their current ones. A static map, filled once when the class
 * loads, holds the old-to-new pairs. forString and forUri look up the exact path and return either
 * the replacement or their input unchanged. getPathReplaceMap exposes that same map object to
 * other code.
 */
package com.pingan.smt.router;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;

import java.util.HashMap;

/** ARouter's path-replace provider: every path built goes through this map first. */
@Route(path = "/app/router/pathReplace")
public class PathReplaceUtil implements PathReplaceService {
    private static final HashMap<String, String> pathReplaceMap = new HashMap<>();

    static {
        //旧路由映射到现在的路由

        pathReplaceMap.put("/user/login/main", "/login/main/act");
        // Both old web view paths map to one transfer page, so the lookup is many-to-one.
        pathReplaceMap.put("/hybrid/webView/simple", "/app/web/transfer");
        pathReplaceMap.put("/hybrid/webView/noToolbar", "/app/web/transfer");

        pathReplaceMap.put("/moreservice/home", "/moreservice/main/home");
    }

    public static HashMap<String,String> getPathReplaceMap(){
        // Returns the live static map, so any change made through it affects all later lookups.
        return pathReplaceMap;
    }

    @Override
    public String forString(String path) {
        String replaced = pathReplaceMap.get(path);
        // Exact-match lookup: "/user/login/main" becomes "/login/main/act", while
        // "/user/login/main/" or any unknown path comes back as given.
        return replaced == null ? path : replaced;
    }

    @Override
    public Uri forUri(Uri uri) {
        String replaced = pathReplaceMap.get(uri.getPath());
        // Only the path is swapped, because buildUpon keeps the scheme, authority, query and
        // fragment; a uri with path /moreservice/home and query a=1 becomes one with path
        // /moreservice/main/home and the same query.
        return replaced == null ? uri : uri.buildUpon().path(replaced).build();
    }

    @Override
    public void init(Context context) {
    }
}
