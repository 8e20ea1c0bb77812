/*
 * Response of the more-services endpoint. It holds display name and icons, the user's own services
 * in mySvc, and commonSvc groups that each carry a config id, a name and their services.
 */
package com.garneren.business.moreservice.all.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceResponse {

    public static class ServiceType {
        @SerializedName("configId")
        public String configId;
        @SerializedName("configName")
        public String configName;

        @SerializedName("svcs")
        public List<MoreServiceItem> svcs;
    }

    @SerializedName("whiteIcon")
    public String whiteIcon;
    @SerializedName("serviceName")
    public String serviceName;
    @SerializedName("serviceType")
    public String serviceType;

    @SerializedName("colourIcon")
    public String colourIcon;

    /**
     * findMoreService turns this list into JSON and caches the whole response.
     */
    @SerializedName("mySvc")
    public List<MoreServiceItem> mySvc;
    @SerializedName("commonSvc")
    public List<ServiceType> commonSvc;

}
