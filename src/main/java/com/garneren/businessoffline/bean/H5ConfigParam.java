/*
 * Request body for getH5Config, carrying the app version, the current config version, the config
 * id and the English name, each written by Gson under the JSON key given in its annotation.
 */
package com.garneren.businessoffline.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @Description H5配置参数类
 */
public class H5ConfigParam {

    @SerializedName("appVersion")
    private String appVersion;
    /**
     * By default Gson leaves any field that is still null out of the request JSON.
     */
    @SerializedName("configVersion")
    private String configVersion;
    @SerializedName("configId")
    private String configId;
    @SerializedName("englishName")
    private String englishName;

    public String getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }


    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

}
