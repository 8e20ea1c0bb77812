/*
 * Holds seven strings under fixed Gson keys: name, id card, mobile, password, verification code,
 * company name and code. It implements Serializable, so an instance can also pass through Java
 * serialization such as Bundle extras.
 */
package com.garneren.business.company.net.pamars;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegestPamars implements Serializable {
    public RegestPamars() {
    }

    @SerializedName("name")
    public String name;
    @SerializedName("idCard")
    public String idCard;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("password")
    public String password;
    @SerializedName("verifyCode")
    public String verifyCode;
    @SerializedName("companyName")
    public String companyName;
    @SerializedName("code")
    public String code;
}
