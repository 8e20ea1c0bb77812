package com.garneren.lib.workspace.bean;

/** Request of a service config by id and version. */
public class ConfigParamNew {
    public String configId;
    public String configVersion;
    public String appVersion;
}
