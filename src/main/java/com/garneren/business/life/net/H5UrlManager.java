/*
 * Builds H5 page URLs by prefixing fixed paths with a host picked between production and staging
 * domains. The pick is made once, when the class initializes, so AppProxy must already know the
 * environment by the first read of any URL here.
 */
package com.garneren.business.life.net;

import com.garneren.lib.base.AppProxy;

/**
 * h5页面url管理
 *
 */
public class H5UrlManager {

    public static final String PRODUCT_DOMAIN = "https://smt.example/portal/";
    public static final String BETA_DOMAIN = "http://smt-stg.example/portal/stg3/";
    /**
     * Later environment changes do not reach this value or the URLs built from it.
     */
    public static final String H5_HOST = AppProxy.getInstance().isProductionEvn() ? PRODUCT_DOMAIN : BETA_DOMAIN;

    /**
     * 当前环境host的占位符
     */
    public static final String API_HOST_TAG = "${baseUrl}";

    /**
     * 分享链接
     */
    public static final String APP_SHARE_URL = H5_HOST + "app/feature/recommend/#/qrcode";

    /**
     * 反馈
     */
    public static final String APP_FEEDBACK_URL = H5_HOST + "app/feature/message/#/feedback";

    /**
     * 社保卡
     */
    public static final String APP_SOCIAL_SECURITY_URL = H5_HOST + "app/feature/social-security/#/socialCard";

    /**
     * 活动协议
     */
    public static final String APP_PROVISION_URL = H5_HOST + "app/feature/provision/#/detail";

}
