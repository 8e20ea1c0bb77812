/*
 * Declares the HTTP calls for legal-person and agent accounts: login by password or SMS code,
 * registration, company and agent management, phone and password changes, face checks and request
 * codes. Each method maps to a POST under /lp/ and returns a Single of BaseV2Resp whose type
 * argument is the payload the response is parsed into. Every method takes its request headers as a
 * map supplied on each call, and most also take a body object. Some paths are declared twice with
 * different signatures or payload types, so one endpoint can be reached through more than one
 * method.
 */
package com.garneren.business.company.net;

import com.garneren.business.company.data.AgentInfoList;
import com.garneren.business.company.data.CompanyAuthBean;
import com.garneren.business.company.data.CompanyFaceCheckResp;
import com.garneren.business.company.data.ECompanyInfo;
import com.garneren.business.company.data.EUser;
import com.garneren.business.company.data.RequestCodeBean;
import com.garneren.business.company.data.UserSelect;
import com.garneren.business.company.net.pamars.ChangePhonePamars;
import com.garneren.business.company.net.pamars.CheckPhonePamars;
import com.garneren.business.company.net.pamars.CompanyAddPamars;
import com.garneren.business.company.net.pamars.FacePamars;
import com.garneren.business.company.net.pamars.LoginPamars;
import com.garneren.business.company.net.pamars.OpertorPamars;
import com.garneren.business.company.net.pamars.RegestPamars;
import com.garneren.business.company.net.pamars.RestPwdPamars;
import com.garneren.business.company.net.pamars.SmsPamars;
import com.garneren.lib.net.resp.BaseV2Resp;

import io.reactivex.Single;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Paths begin with a slash, so under Retrofit's rules they resolve against the host of the base
 * URL and replace any path the base URL carries.
 */
public interface CompanyApi {

    /**
     * 法人 登录接口
     */

    @POST("/lp/legalPerson/pwdLogin")
    Single<BaseV2Resp<UserSelect>> pwdLogin(@Body LoginPamars pamars, @HeaderMap HashMap<String, String> map);

    /**
     * 经办人 登录接口
     */

    @POST("/lp/agent/smsLogin")
    Single<BaseV2Resp<UserSelect>> opertorLohinogin(@Body LoginPamars pamars, @HeaderMap HashMap<String, String> map);

    /**
     * 法人 登录接口
     */

    @POST("/lp/legalPerson/smsLogin")
    Single<BaseV2Resp<UserSelect>> login(@Body LoginPamars pamars, @HeaderMap HashMap<String, String> map);

    /**
     * 注册
     */
    @POST("/lp/legalPerson/register")
    Single<BaseV2Resp<Object>> regest(@Body RegestPamars pamars, @HeaderMap HashMap<String, String> map);

    /**
     * Uses the same body type as the register call, so a check request sends the same fields as a
     * registration.
     */
    @POST("/lp/legalPerson/check")
    Single<BaseV2Resp<Object>> checkCompany(@Body RegestPamars pamars, @HeaderMap HashMap<String, String> map);

    /**
     * Both this call and the add-agent call send an SmsPamars body, so that type serves two
     * endpoints.
     */
    @POST("/lp/legalPerson/sms")
    Single<BaseV2Resp<Object>> getSmsCode(@Body SmsPamars pamars, @HeaderMap HashMap<String, String> map);

    /**
     * There is no body here, so what the server returns can depend only on the headers in the map.
     */
    @POST("/lp/legalPerson/info")
    Single<BaseV2Resp<ECompanyInfo>> getCompanyInfo(@HeaderMap HashMap<String, String> map);

    /**
     * The agent counterpart of the company info call, parsed into the same ECompanyInfo type, so
     * both account kinds share one model.
     */
    @POST("/lp/agent/info")
    Single<BaseV2Resp<ECompanyInfo>> getOpertorInfo(@HeaderMap HashMap<String, String> map);

    /**
     * Unlike most calls here, it returns a typed user object rather than Object.
     */
    @POST("/lp/legalPerson/addEnterprise")
    Single<BaseV2Resp<EUser>> addCompany (@Body CompanyAddPamars pamars, @HeaderMap HashMap<String, String> map);

    /**
     * This path is declared again further down without a body; Java picks between the two
     * checkPhone overloads by their argument count.
     */
    @POST("/lp/legalPerson/updateMobileCheck")
    Single<BaseV2Resp<Object>> checkPhone (@Body CheckPhonePamars pamars, @HeaderMap HashMap<String, String> map);

    /**
     * Sends a ChangePhonePamars body to the update path, as opposed to the check path above.
     */
    @POST("/lp/legalPerson/updateMobile")
    Single<BaseV2Resp<Object>> changePhone (@Body ChangePhonePamars pamars, @HeaderMap HashMap<String, String> map);

    /**
     * The response payload is CompanyFaceCheckResp; the wrapper in CompanyBiz unwraps it with a
     * different transformer from the other calls.
     */
    @POST("/lp/face/faceAndIdComparison")
    Single<BaseV2Resp<CompanyFaceCheckResp>> faceIdCompare(@Body FacePamars pamars, @HeaderMap HashMap<String, String> map);

    /**
     * The payload is AgentInfoList, the same type that addAgentCheck returns.
     */
    @POST("/lp/legalPerson/addAgent")
    Single<BaseV2Resp<AgentInfoList>> addOpertor(@Body SmsPamars pamars, @HeaderMap HashMap<String, String> map);

    /**
     * Authorize, cancel and delete of an agent all send the same OpertorPamars body and differ
     * only by path.
     */
    @POST("/lp/legalPerson/authAgent")
    Single<BaseV2Resp<Object>> authOpertor(@Body OpertorPamars pamars, @HeaderMap HashMap<String, String> map);

    @POST("/lp/legalPerson/cancelAuthAgent")
    Single<BaseV2Resp<Object>> caclesOpertor(@Body OpertorPamars pamars, @HeaderMap HashMap<String, String> map);

    @POST("/lp/legalPerson/deleteAgent")
    Single<BaseV2Resp<Object>> delectOpertor(@Body OpertorPamars pamars, @HeaderMap HashMap<String, String> map);

    /**
     * Logout and account cancel carry no body, so only the header map identifies the request.
     */
    @POST("/lp/legalPerson/logout")
    Single<BaseV2Resp<Object>> logout(@HeaderMap HashMap<String, String> map);

    @POST("/lp/legalPerson/cancel")
    Single<BaseV2Resp<Object>> accoutCacle(@HeaderMap HashMap<String, String> map);

    /**
     * The check path and the reset path below share the RestPwdPamars body type.
     */
    @POST("/lp/legalPerson/resetPasswordCheck")
    Single<BaseV2Resp<Object>>  resetPasswordCheck(@Body RestPwdPamars pamars, @HeaderMap HashMap<String, String> map);

    /**
     * Receives the body after CompanyBiz has replaced its password fields with their hashes.
     */
    @POST("/lp/legalPerson/resetPassword")
    Single<BaseV2Resp<Object>> resetPassword (@Body RestPwdPamars pamars, @HeaderMap HashMap<String, String> map);

    //登录状态下验证通过接口
    @POST("/lp/legalPerson/resetPwdCheck")
    Single<BaseV2Resp<Object>> resetPwdLgCheck (@Body RestPwdPamars pamars, @HeaderMap HashMap<String, String> map);

    //登录状态下密码重置
    @POST("/lp/legalPerson/resetPwd")
    Single<BaseV2Resp<Object>> resetPwdLg (@Body RestPwdPamars pamars, @HeaderMap HashMap<String, String> map);

    /**
     * The response is parsed into RestPwdPamars, the same type as the request body.
     */
    @POST("/lp/legalPerson/resetPasswordCheckCode")
    Single<BaseV2Resp<RestPwdPamars>>  resetPasswordCheckCode(@Body RestPwdPamars pamars, @HeaderMap HashMap<String, String> map);


    //登录状态下验证短信验证码接口
    @POST("/lp/legalPerson/resetPwdCheck")
    Single<BaseV2Resp<RestPwdPamars>>  resetPwdCheckLg(@Body RestPwdPamars pamars, @HeaderMap HashMap<String, String> map);

    /**
     * Has the same path as the checkPhone overload above but no body, so calling it sends only
     * headers.
     */
    @POST("/lp/legalPerson/updateMobileCheck")
    Single<BaseV2Resp<Object>> checkPhone (@HeaderMap HashMap<String, String> map);

    /**
     * Sends a RestPwdPamars body but parses the reply as AgentInfoList.
     */
    @POST("/lp/legalPerson/addAgentCheck")
    Single<BaseV2Resp<AgentInfoList>> addAgentCheck(@Body RestPwdPamars pamars, @HeaderMap HashMap<String, String> map);

    //获取requestCode
    @POST("/lp/legalPerson/getRequestCode")
    Single<BaseV2Resp<CompanyAuthBean>> getRequestCode(@Body RequestCodeBean pamars, @HeaderMap HashMap<String, String> map);

    //验证requestCode
    @POST("/lp/legalPerson/checkRequestCode")
    Single<BaseV2Resp<CompanyAuthBean>> checkRequestCode(@Body RequestCodeBean pamars, @HeaderMap HashMap<String, String> map);

}
