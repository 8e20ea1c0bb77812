/*
 * Request body carrying an app id, an access token and a request code, each under a JSON key of
 * the same name.
 */
package com.garneren.business.company.data;

import com.google.gson.annotations.SerializedName;

public class CheckRequestCodeBean {
    @SerializedName("appId")
    public String appId;
    @SerializedName("accessToken")
    public String accessToken;
    @SerializedName("requestCode")
    public String requestCode;
}
