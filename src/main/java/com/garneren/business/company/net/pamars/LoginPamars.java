/*
 * Holds login name, password and verification code strings, and @SerializedName keeps each Gson
 * key fixed if a field is renamed.
 */
package com.garneren.business.company.net.pamars;

import com.google.gson.annotations.SerializedName;

public class LoginPamars {
    public LoginPamars() {
    }

    @SerializedName("loginName")
    public String loginName;
    @SerializedName("password")
    public String password;
    @SerializedName("verifyCode")
    public String verifyCode;
}
