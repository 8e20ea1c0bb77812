package com.garneren.lib.workspace.handler.util;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.user.IUserManager;

/** Fills the placeholders of a service url: {token} with the signed-in user's token. */
public class ProtocolUtils {

    public static String handleUrlPlaceholder(String url) {
        if (url == null || !url.contains("{token}")) {
            return url;
        }
        IUserManager um = AppProxy.getInstance().getUserManager();
        String token = um != null && um.isLogin() && um.getToken() != null ? um.getToken() : "";
        return url.replace("{token}", token);
    }
}
