/*
 * Collects the route path strings that company screens are opened by; ComapnyManager passes
 * COMPANY_LOGIN and COMPANY_CERT_LIST to BaseJumper.jumpARouter.
 */
package com.garneren.business.company;

/**
 * BaseJumper matches these values as route strings, so changing one breaks navigation to any
 * screen registered under the old path.
 */
public class CompanyRouter {
    /**
     * Opened by toCmpanyLogin and by the not-logged-in branch of ComapnyManager.toCert.
     */
    public static final String COMPANY_LOGIN = "/company/main/login";
    public static final String COMPANY_REGEST_ONE = "/company/regest/one";
    public static final String COMPANY_INFO = "/company/main/info";
    public static final String COMPANY_REGEST_TWO = "/company/regest/two";
    public static final String COMPANY_REGEST_SUCESS = "/company/regest/success";
    public static final String COMPANY_FIND_CHECK = "/company/find/check";
    public static final String COMPANY_FIND_SMS = "/company/find/sms";
    public static final String COMPANY_FIND_RESET = "/company/find/reset";
    public static final String COMPANY_PWD_SMS= "/company/pwd/sms";
    public static final String COMPANY_PWD_RESET = "/company/pwd/reset";
    public static final String COMPANY_CHANGE_COMMIT= "/company/change/commit";
    public static final String COMPANY_CHANGE_PGONE = "/company/change/phone";
    public static final String COMPANY_LOGIN_SELECT = "/company/login/select";
    public static final String COMPANY_LOGIN_ADD = "/company/login/add";
    public static final String COMPANY_LOGIN_OPERTOR = "/company/login/opertor";
    public static final String COMPANY_CERT_SUCCESS = "/company/cert/success";
    public static final String COMPANY_CERT_PERSON = "/company/cert/person";
    /**
     * Opened by toCert immediately when logged in, or later by the login listener that toCert
     * installs.
     */
    public static final String COMPANY_CERT_LIST = "/company/cert/list";
    public static final String COMPANY_CERT_FACE = "/company/cert/face";
    public static final String COMPANY_OPERTOR_ADD = "/company/opertor/add";
    public static final String COMPANY_OPERTOR_LIST = "/company/opertor/list";


}
