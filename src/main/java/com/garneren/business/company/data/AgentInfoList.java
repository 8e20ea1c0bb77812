/*
 * Serializable record for one agent entry, with each field mapped to a JSON key of the same name.
 * ECompanyInfo keeps a list of these records and stores it as JSON text.
 */
package com.garneren.business.company.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AgentInfoList implements Serializable {
    @SerializedName("status")
    public String status;
    @SerializedName("userId")
    public String userId;
    @SerializedName("userName")
    public String userName;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("idCard")
    public String idCard;
    @SerializedName("loginName")
    public String loginName;
    @SerializedName("pamarsMobile")
    public String pamarsMobile;
    @SerializedName("roleType")
    public String roleType;
}
