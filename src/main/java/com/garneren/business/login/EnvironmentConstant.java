/*
 * Key and list positions for switching the server environment: ENVIRONMENT_PARAM names the value,
 * and positions 0, 1 and 2 select development, UAT and production.
 */
package com.garneren.business.login;

/**
 * 切换环境 的key
 */
public class EnvironmentConstant {
    public static final String ENVIRONMENT_PARAM = "environment_param";
    public static final int ENVIRONMENT_DEV_POSITION = 0; // 开发环境
    public static final int ENVIRONMENT_UAT_POSITION = 1; // 测试(UAT)环境
    public static final int ENVIRONMENT_PRODUCT_POSITION = 2; // 生产环境
}
