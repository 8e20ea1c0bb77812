/*
 * DBFlow model for the enterprise session, keyed by userId. ECompanyInfo_Table persists only the
 * string fields: userId, token and the four *Json columns. The object fields marked as temporary
 * hold parsed data. For that data to be stored, the four ToString methods must turn it into its
 * *Json copies before a save.
 */
package com.garneren.business.company.data;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

public class ECompanyInfo extends BaseModel {


    @SerializedName("userId")
    public String userId;

    @SerializedName("token")
    public String token;

    @SerializedName("loginUserInfoJson")
    public String loginUserInfoJson;
    // 临时变量
    @SerializedName("loginUserInfo")
    public LoginUserInfo loginUserInfo;

    @SerializedName("enterpriseInfoJson")
    public String enterpriseInfoJson;
    // 临时变量
    @SerializedName("enterpriseInfo")
    public EnterpriseInfo enterpriseInfo;

    @SerializedName("roleJson")
    public String roleJson;
    // 临时变量
    @SerializedName("role")
    public Role role;

    @SerializedName("agentListJson")
    public String agentListJson;
    // 临时变量
    @SerializedName("agentList")
    public List<AgentInfoList> agentList;

    /**
     * When loginUserInfo is null, or serialization throws, loginUserInfoJson keeps its previous
     * value; the next two methods behave the same way.
     */
    public void userInfoToString() {
        if (loginUserInfo != null) {
            try {
                loginUserInfoJson = new Gson().toJson(loginUserInfo);
            } catch (Exception e) {
            }
        }
    }

    public void enterpriseToString() {
        if (enterpriseInfo != null) {
            try {
                enterpriseInfoJson = new Gson().toJson(enterpriseInfo);
            } catch (Exception e) {
            }
        }
    }

    public void roleToString() {
        if (role != null) {
            try {
                roleJson = new Gson().toJson(role);
            } catch (Exception e) {
            }
        }
    }

    public void agentToString() {
        if (agentList != null) {
            try {
                agentListJson = new Gson().toJson(agentList);
            } catch (Exception e) {
            }
        }else {
            // Unlike the other three methods, this one clears the stored text to an empty string
            // when the list is null.
            agentListJson="";
        }
    }
}
