package com.garneren.lib.workspace.bean;

/** One page config: its id and version and, as JSON text, the Tangram cards of the page. */
public class ConfigItem {
    public String configId;
    public String configVersion;
    public String chineseName;
    public String appVersion;
    public String configContent;
}
