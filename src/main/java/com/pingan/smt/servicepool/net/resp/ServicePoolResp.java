/*
 * Gson-mapped reply carrying a service version, a count kept as a string, a list of
 * identifier-route entries and a list of plain strings.
 */
package com.pingan.smt.servicepool.net.resp;

import com.google.gson.annotations.SerializedName;
import com.pingan.smt.servicepool.net.data.ServicePoolBean;

import java.util.List;

public class ServicePoolResp {
    @SerializedName("serviceVersion")
    public String serviceVersion;
    @SerializedName("count")
    public String count;
    @SerializedName("serviceList")
    public List<ServicePoolBean> serviceList;
    @SerializedName("deServiceList")
    public List<String> deServiceList;
}
