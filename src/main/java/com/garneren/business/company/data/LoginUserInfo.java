/*
 * Gson-mapped record of seven String fields, each read from the JSON key of the same name. Status
 * and level are kept as text, not numbers.
 */
package com.garneren.business.company.data;

import com.google.gson.annotations.SerializedName;

public class LoginUserInfo {
    @SerializedName("userId")
    public String userId;
    @SerializedName("loginName")
    public String loginName;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("idCard")
    public String idCard;
    @SerializedName("userName")
    public String userName;
    @SerializedName("status")
    public String status;
    @SerializedName("userLevel")
    public String userLevel;
}
