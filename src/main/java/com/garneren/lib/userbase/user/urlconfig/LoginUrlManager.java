package com.garneren.lib.userbase.user.urlconfig;

import com.garneren.lib.base.AppProxy;

/** The H5 pages of the login screens: the user agreement and the privacy policy. */
public class LoginUrlManager {
    private static final LoginUrlManager INSTANCE = new LoginUrlManager();

    public static LoginUrlManager getInstance() {
        return INSTANCE;
    }

    public String getAgreementUrl() {
        return AppProxy.getInstance().getH5Host() + "/feature/provision/?type=2#/";
    }

    public String getPrivacyUrl() {
        return AppProxy.getInstance().getH5Host() + "/feature/provision/?type=1#/";
    }
}
