/*
 * Read-only holder of one config from ConfigApi's answer; its fields are filled when the response
 * body is parsed, and ConfigBiz copies them into the ConfigItem it caches.
 */
package com.garneren.business.workspace.api;

/** One config of ConfigApi's answer; configContent is the config's JSON text. */
public class ConfigBean {
    private String configId;
    private String configVersion;
    private String chineseName;
    private String appVersion;
    private String configContent;

    public String getConfigId() {
        return configId;
    }

    public String getConfigVersion() {
        return configVersion;
    }

    public String getChineseName() {
        return chineseName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getConfigContent() {
        return configContent;
    }
}
