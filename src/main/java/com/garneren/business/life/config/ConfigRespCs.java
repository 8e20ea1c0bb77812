/*
 * Gson-mapped config reply pairing an app version with config content kept as a raw string.
 */
package com.garneren.business.life.config;

import com.google.gson.annotations.SerializedName;

public class ConfigRespCs {

    @SerializedName("appVersion")
    public String appVersion;

    @SerializedName("configContent")
    public String configContent;

}
