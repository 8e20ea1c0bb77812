/*
 * Gson-mapped pair of appId and token strings, keyed by field name.
 */
package com.garneren.business.company.data;

import com.google.gson.annotations.SerializedName;

public class RequestCodeBean {
    @SerializedName("appId")
    public String appId;
    @SerializedName("token")
    public String token;
}
