/*
 * Request body of getConfigSync, filled only through setters; any field left unset goes out as
 * null.
 */
package com.garneren.business.workspace.api;

import java.util.List;

/** Request of ConfigApi: the configs wanted with the versions held, and who asks. */
public class ConfigParam {
    private String appVersion;
    private String appId;
    /**
     * "1" asks for the test config and "0" for the production one, as the fragment chooses.
     */
    private String testFlag;
    /**
     * One entry per config wanted; ConfigBiz sends a single item.
     */
    private List<ConfigItem> configItems;
    private UserInfo userInfo;

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setTestFlag(String testFlag) {
        this.testFlag = testFlag;
    }

    public void setConfigItems(List<ConfigItem> configItems) {
        this.configItems = configItems;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
