/*
 * Gson-mapped DBFlow model that pairs a service identifier with the route string it resolves to.
 */
package com.pingan.smt.servicepool.net.data;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 服务池条目，以 identifier 为主键存储路由
 */
public class ServicePoolBean extends BaseModel {
    @SerializedName("identifier")
    public String identifier;
    @SerializedName("route")
    public String route;
}
