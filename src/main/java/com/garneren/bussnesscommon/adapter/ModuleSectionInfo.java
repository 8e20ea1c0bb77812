/*
 * Carries the H5 settings of a module section as Gson-mapped fields: debug and production URLs, a
 * custom title, and navigation-bar and close-button flags. The URL and title getters turn a null
 * field into an empty string.
 */
package com.garneren.bussnesscommon.adapter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModuleSectionInfo implements Serializable {

    @SerializedName("debugURL")
    public String debugURL;

    @SerializedName("productionURL")
    public String productionURL;

    @SerializedName("customWebTitle")
    public String customWebTitle;

    /**
     * 是否使用native navigation bar。
     */
    @SerializedName("useNativeNavigationBar")
    public boolean useNativeNavigationBar = true;

    @SerializedName("showCloseButton")
    public boolean showCloseButton;

    @SerializedName("dynamicTitleEnable")
    public boolean dynamicTitleEnable;

    public String getDebugUrl() {
        return debugURL == null ? "" : debugURL;
    }

    public String getProductionUrl() {
        return productionURL == null ? "" : productionURL;
    }

    public String getCustomWebTitle() {
        return customWebTitle == null ? "" : customWebTitle;
    }
}
