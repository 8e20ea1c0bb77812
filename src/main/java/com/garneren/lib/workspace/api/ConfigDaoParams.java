/*
 * Carries the id, version, test flag and url of the page config that a ConfigDao is asked to
 * fetch; it only holds these values and checks none of them.
 */
package com.garneren.lib.workspace.api;

/** Which config a ConfigDao fetches. */
public class ConfigDaoParams {
    private final String configId;
    private final String configVersion;
    private final String testFlag;
    private final String url;

    /**
     * Stores the four values exactly as given, so null or empty strings pass through to the dao
     * unchanged.
     */
    public ConfigDaoParams(String configId, String configVersion, String testFlag, String url) {
        this.configId = configId;
        this.configVersion = configVersion;
        this.testFlag = testFlag;
        this.url = url;
    }

    public String getConfigId() {
        return configId;
    }

    public String getConfigVersion() {
        return configVersion;
    }

    public String getTestFlag() {
        return testFlag;
    }

    public String getUrl() {
        return url;
    }
}
