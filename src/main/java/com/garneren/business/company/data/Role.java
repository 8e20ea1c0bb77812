/*
 * Gson-mapped role record with type, id and name as plain strings.
 */
package com.garneren.business.company.data;

import com.google.gson.annotations.SerializedName;

public class Role {
    @SerializedName("roleType")
    public String roleType;
    @SerializedName("roleId")
    public String roleId;
    @SerializedName("roleName")
    public String roleName;
}
