/*
 * Request body for the service lookups, sent as JSON through the Gson names.
 */
package com.garneren.business.moreservice.all.data;

import com.google.gson.annotations.SerializedName;
import com.garneren.lib.base.AppProxy;

public class FindServiceParams {
    // 1 我的服务， 2， 全部服务
    @SerializedName("type")
    public String type;

    /**
     * 	1	IOS
     * 	2	Android
     */
    @SerializedName("appType")
    public String appType ="2";

    /**
     * 应用版本
     */
    @SerializedName("appVersion")
    public String appVersion;

    @SerializedName("timestamp")
    public long timeStamp;

    @SerializedName("userId")
    public String userId;

    public FindServiceParams() {
    }

    /**
     * MoreServiceBiz passes "1" or "2". The no-argument constructor leaves appVersion null, and
     * appType keeps "2" either way.
     */
    public FindServiceParams(String type) {
        this.appVersion = AppProxy.getInstance().getVersionName();
        this.type = type;
    }

}
