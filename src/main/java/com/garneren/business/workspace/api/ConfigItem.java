package com.garneren.business.workspace.api;

/** One config asked for: its id and the version held. */
public class ConfigItem {
    private String configId;
    private String configVersion;

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }
}
