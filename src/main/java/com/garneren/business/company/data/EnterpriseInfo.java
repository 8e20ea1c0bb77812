/*
 * Gson-mapped enterprise record: each public String field is filled from the JSON key named in its
 * SerializedName annotation, identical to the field name.
 */
package com.garneren.business.company.data;

import com.google.gson.annotations.SerializedName;

public class EnterpriseInfo {
    @SerializedName("enterpriseId")
    public String enterpriseId;
    @SerializedName("enterpriseName")
    public String enterpriseName;
    @SerializedName("unifySocialCreditCode")
    public String unifySocialCreditCode;
    @SerializedName("idCard")
    public String idCard;
    @SerializedName("userName")
    public String userName;
    @SerializedName("mobile")
    public String mobile;
}
