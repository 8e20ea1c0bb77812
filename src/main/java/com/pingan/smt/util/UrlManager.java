package com.pingan.smt.util;

import com.garneren.lib.base.AppProxy;

/**
 * URL管理类
 */
public class UrlManager {
    //服务协议
    public static final String SMT_SERVICE_PROTOCAL = AppProxy.getInstance().getHost() + "sz/app/feature/user-service-agreement/?openweb=paschybrid#/";
    //隐私政策
    public static final String PRIVACY_POLICY = AppProxy.getInstance().getHost() + "/sz/app/feature/user-privacy-agreement/#/";
}
