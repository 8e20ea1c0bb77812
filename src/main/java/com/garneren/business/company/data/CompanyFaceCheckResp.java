/*
 * Face check result parsed from JSON. Code and msg are strings, not numbers. Keys missing from the
 * JSON leave the counters at 0 and the flags at false, so an absent flag cannot be told apart from
 * false.
 */
package com.garneren.business.company.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CompanyFaceCheckResp implements Serializable {

    @SerializedName("code")
    public String code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("credential")
    public String credential;

    @SerializedName("allowedAuthCount")
    public int allowedAuthCount;
    @SerializedName("remainTimes")
    public int remainTimes;
    @SerializedName("remainErrorTimes")
    public int remainErrorTimes;

    @SerializedName("passed")
    public boolean passed;

    @SerializedName("certResult")
    public boolean certResult;
}
