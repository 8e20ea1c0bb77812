/*
 * Result of the request-code call. CompnayUserAuthBuhavior sends it as the data of a successful
 * reply, so these JSON keys reach the web page as named.
 */
package com.garneren.business.company.data;

import com.google.gson.annotations.SerializedName;

public class CompanyAuthBean {

    @SerializedName("expiresIn")
    public String expiresIn;
    @SerializedName("openId")
    public String openId;
    @SerializedName("requestCode")
    public String requestCode;
    @SerializedName("userAccessToken")
    public String userAccessToken;
    @SerializedName("verifyResult")
    public String verifyResult;
}
