/*
 * Gson-serialized request body carrying the app type, the app version and the service version held
 * by the caller, all set once through the constructor.
 */
package com.pingan.smt.servicepool.net.params;

import com.google.gson.annotations.SerializedName;

public class ServicePoolParam {
      @SerializedName("appType")
      public String appType;
      @SerializedName("appVersion")
      public String appVersion;
      @SerializedName("serviceVersion")
      public String serviceVersion ;

      public ServicePoolParam(String appType, String appVersion, String serviceVersion) {
            this.appType = appType;
            this.appVersion = appVersion;
            this.serviceVersion = serviceVersion;
      }
}
