/*
 * Built once, when the class loads, from the host AppProxy returns at that moment.
 */
package com.pingan.smt.servicepool.net;

import com.garneren.lib.base.AppProxy;

public class UrlManager {
    public static final String SERVICE_POOL_LIST = (AppProxy.getInstance().getHost() + "/api/app/servicePools/findListForApp");
}
