/*
 * String constants for the login flows: face-check scene IDs for login, register and second login,
 * the appId sent for second allocation, and the login-type values together with the extras key
 * that carries them.
 */
package com.garneren.business.login;

public class LoginCheckConstant {

    //二次校验人脸相关
    //场景ID: 登录使用
    public static final String SCENE_ID_LOGIN = "0";
    //场景ID：在第二次开户时二次校验使用
    public static final String SCENE_ID_SECOND_LOGIN = "2";
    //场景ID: 注册使用
    public static final String SCENE_ID_SECOND_REGISTER = "1";
    public static final String TYPE_SECOND_ALLOCATION_ACCOUNT = "wdyc_reusemobile";


    //登录方式
    public static final String LOGIN_TYPE_THIRD = "thirdLogin";
    public static final String LOGIN_TYPE_SMS = "smsLogin";
    public static final String PARAM_LOGIN_TYPE = "loginType";

}
