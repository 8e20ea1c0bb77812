/*
 * Holds mobile, password, repeated password and verification code under fixed Gson keys, and
 * because it is Serializable it can also be stored in a Bundle or Intent extra.
 */
package com.garneren.business.company.net.pamars;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RestPwdPamars implements Serializable {

    public RestPwdPamars() {
    }

    @SerializedName("mobile")
    public String mobile;
    @SerializedName("password")
    public String password;
    @SerializedName("repeatPassword")
    public String repeatPassword;
    @SerializedName("verifyCode")
    public String verifyCode;

}
