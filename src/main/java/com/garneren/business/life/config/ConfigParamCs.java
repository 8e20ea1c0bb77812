package com.garneren.business.life.config;

import com.google.gson.annotations.SerializedName;

/** Asks the server for the version and content of a module's config. */
public class ConfigParamCs {

    @SerializedName("moduleId")
    public String moduleId;

    @SerializedName("appVersion")
    public String appVersion;

}
