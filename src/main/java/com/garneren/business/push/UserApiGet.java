/*
 * Answers the push library's questions from shared singletons. Login state, token, mobile and user
 * id are read from UserManagerImpl on each call, so a sign-in or sign-out shows up at once. The
 * three message addresses are the current AppProxy host plus fixed paths, and every navigation
 * hook opens its url in PascHybrid.
 */
package com.garneren.business.push;

import android.content.Context;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.userbase.user.util.UserManagerImpl;

/**
 * The app's ApiGet (PascPushManager.setApiGet, before initPushSDK): the signed-in user of the user
 * manager, the message centre's addresses on the app host, and message targets opened as web pages.
 */
public class UserApiGet extends ApiGet {
    @Override
    public boolean isLogin() {
        return UserManagerImpl.getInstance().isLogin();
    }

    @Override
    public String getToken() {
        return UserManagerImpl.getInstance().getToken();
    }

    @Override
    public String getPhoneNum() {
        return UserManagerImpl.getInstance().getMobile();
    }

    @Override
    public String getUserId() {
        return UserManagerImpl.getInstance().getUserId();
    }

    @Override
    public void gotoGraphicInformation(Context activity, String url, String title) {
        // title is not passed on; PascHybrid receives only the context and the url.
        PascHybrid.getInstance().start(activity, url);
    }

    @Override
    public void gotoH5(Context activity, String url, String title) {
        PascHybrid.getInstance().start(activity, url);
    }

    @Override
    public void startService(Context activity, String url, String id, String param, String serviceName) {
        // id, param and serviceName are dropped as well, so a service opens as its plain url.
        PascHybrid.getInstance().start(activity, url);
    }

    @Override
    public String msgMainListsUrl() {
        // The host is read on each call and the path is appended as is, so a host ending in a
        // slash yields a double slash.
        return AppProxy.getInstance().getHost() + "/api/mp/appMessage/getMessageRecordTypeInfo";
    }

    @Override
    public String msgDetailListsUrl() {
        return AppProxy.getInstance().getHost() + "/api/mp/appMessage/pageMessage";
    }

    @Override
    public String msgNotifyReceivesUrl() {
        return AppProxy.getInstance().getHost() + "/api/mp/appMessage/pageMessageACK";
    }
}
