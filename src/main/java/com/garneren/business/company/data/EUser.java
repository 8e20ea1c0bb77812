/*
 * Serializable, DBFlow-based user record with company, role and token fields. Gson maps each field
 * to a key of the same name, including frId, which has no annotation. jbrInfoListJson and
 * roleInfoJson keep nested data as raw JSON text.
 */
package com.garneren.business.company.data;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class EUser extends BaseModel implements Serializable {

    @SerializedName("userId")
    public String userId;

    @SerializedName("companyName")
    public String companyName;

    public String frId;

    @SerializedName("roleType")
    public String roleType;

    @SerializedName("code")
    public String code;

    @SerializedName("roleName")
    public String roleName;

    @SerializedName("roleInfoJson")
    public String roleInfoJson;

    @SerializedName("token")
    public String token;

    //JsonArray
    @SerializedName("jbrInfoListJson")
    public String jbrInfoListJson;
}
