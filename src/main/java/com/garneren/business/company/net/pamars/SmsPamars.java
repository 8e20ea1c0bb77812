/*
 * Pairs a mobile number with an smsType string under fixed Gson keys.
 */
package com.garneren.business.company.net.pamars;

import com.google.gson.annotations.SerializedName;

public class SmsPamars {
    public SmsPamars() {
    }
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("smsType")
    public String smsType;
}
