/*
 * Serializable holder pairing a userId with a list of EUser records and a JSON copy of that list.
 */
package com.garneren.business.company.data;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserSelect implements Serializable{
    @SerializedName("userId")
    public String userId;
    @SerializedName("loginInfoList")
    public List<EUser> loginInfoList;
    @SerializedName("loginInfoJson")
    public String loginInfoJson;

    /**
     * Fills loginInfoJson from loginInfoList through Gson. When the list is null or serialization
     * throws, loginInfoJson keeps its previous value.
     */
    public void convertToString(){
        if (loginInfoList != null){
            try {
                loginInfoJson = new Gson().toJson(loginInfoList);
            } catch (Exception e) {

            }

        }
    }

}
