/*
 * Request body for the tab config call; Gson writes its one field under the JSON key appVersion.
 */
package com.pingan.smt.dynamictab.param;

import com.google.gson.annotations.SerializedName;

public class DynamicTabParam {

    @SerializedName("appVersion")
    public String appVersion;

    public DynamicTabParam(String appVersion) {
        this.appVersion = appVersion;
    }
}
