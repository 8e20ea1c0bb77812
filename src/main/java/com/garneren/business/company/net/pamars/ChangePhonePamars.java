/*
 * Holds mobile, verification code and enterprise id strings under Gson JSON keys that
 * @SerializedName keeps fixed if the fields are renamed.
 */
package com.garneren.business.company.net.pamars;

import com.google.gson.annotations.SerializedName;

public class ChangePhonePamars {
    public ChangePhonePamars() {
    }

    @SerializedName("mobile")
    public String mobile;
    @SerializedName("verifyCode")
    public String verifyCode;
    @SerializedName("enterpriseId")
    public String enterpriseId;
}
