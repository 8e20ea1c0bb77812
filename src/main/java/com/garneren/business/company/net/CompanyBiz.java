/*
 * Wraps each CompanyApi call in a static method that builds the request body, fills a header map
 * and returns a Single ready to subscribe to. Every method puts a token, an empty x-api-userId and
 * an application/json Content-Type into the map. Methods without a token parameter send the token
 * with an empty value. The reply then passes through a response transformer, runs on the IO
 * scheduler and is delivered on the Android main thread. Password fields are hashed with
 * EncryptUtils.getMD5 before sending in the password login, registration and both reset-password
 * methods.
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
import com.garneren.lib.base.util.EncryptUtils;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.userbase.user.net.transform.RespTransformerData;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * The class has no fields, so calls share no state, and each method asks ApiGenerator for a
 * CompanyApi on every call.
 */
public class CompanyBiz {
    /**
     * The phone and SMS type are copied into a new SmsPamars, and the reply is unwrapped to a bare
     * Object.
     */
    public static Single<Object> getSmsCode(String phone, String type) {
        SmsPamars pamars = new SmsPamars();
        pamars.mobile = phone;
        pamars.smsType = type;
        // newInstance infers its type argument from this declaration, so the transformer's output
        // type must match the Single type the method returns.
        RespComTransformer<Object> respTransformer = RespComTransformer.newInstance();
        HashMap<String, String> map = new HashMap<>();
        // No token parameter exists here, so the header is sent with an empty value.
        map.put("token", "");
        map.put("x-api-userId", "");
        map.put("Content-Type", "application/json");
        // compose comes before the scheduler calls, so the transformer works before the hop to the
        // main thread, and subscribers receive the result on the main thread.
        return ApiGenerator.createApi(CompanyApi.class)
                .getSmsCode(pamars, map)
                .compose(respTransformer)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The code goes into verifyCode unhashed, unlike pwdLogin, which hashes into the password
     * field.
     */
    public static Single<UserSelect> login(final String loginName, final String code) {
        LoginPamars pamars = new LoginPamars();
        pamars.loginName = loginName;
        pamars.verifyCode = code;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", "");
        map.put("x-api-userId", "");
        map.put("Content-Type", "application/json");
        RespComTransformer<UserSelect> respTransformer = RespComTransformer.newInstance();
        return ApiGenerator.createApi(CompanyApi.class)
                .login(pamars, map)
                .compose(respTransformer)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The body is built exactly as in login; only the endpoint differs, reached through
     * opertorLohinogin, which targets the agent path.
     */
    public static Single<UserSelect> opertorLogin(final String loginName, final String code) {
        LoginPamars pamars = new LoginPamars();
        pamars.loginName = loginName;
        pamars.verifyCode = code;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", "");
        map.put("x-api-userId", "");
        map.put("Content-Type", "application/json");
        RespComTransformer<UserSelect> respTransformer = RespComTransformer.newInstance();
        return ApiGenerator.createApi(CompanyApi.class)
                .opertorLohinogin(pamars, map)
                .compose(respTransformer)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The parameter named code carries the password, which is hashed before it leaves the device.
     */
    public static Single<UserSelect> pwdLogin(String loginName, String code) {
        LoginPamars pamars = new LoginPamars();
        pamars.loginName = loginName;
        pamars.password = EncryptUtils.getMD5(code);
        HashMap<String, String> map = new HashMap<>();
        map.put("token", "");
        map.put("x-api-userId", "");
        map.put("Content-Type", "application/json");
        RespComTransformer<UserSelect> respTransformer = RespComTransformer.newInstance();
        return ApiGenerator.createApi(CompanyApi.class)
                .pwdLogin(pamars, map)
                .compose(respTransformer)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The caller's object is changed in place, so passing the same instance a second time would
     * hash a value that is already hashed.
     */
    public static Single<Object> regest(RegestPamars pamars) {
        pamars.password = EncryptUtils.getMD5(pamars.password);
        HashMap<String, String> map = new HashMap<>();
        map.put("token", "");
        map.put("x-api-userId", "");
        map.put("Content-Type", "application/json");
        RespComTransformer<Object> respTransformer = RespComTransformer.newInstance();
        return ApiGenerator.createApi(CompanyApi.class)
                .regest(pamars, map)
                .compose(respTransformer)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike regest, it does not hash, so whatever password field the object carries is sent
     * unchanged.
     */
    public static Single<Object> checkCompany(RegestPamars pamars) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", "");
        map.put("x-api-userId", "");
        map.put("Content-Type", "application/json");
        RespComTransformer<Object> respTransformer = RespComTransformer.newInstance();
        return ApiGenerator.createApi(CompanyApi.class)
                .checkCompany(pamars, map)
                .compose(respTransformer)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Calls getCompanyInfo on the legal-person path despite its own name, and sends the given
     * token with no body.
     */
    public static Single<ECompanyInfo> getSelectInfo(String token) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("x-api-userId", "");
        map.put("Content-Type", "application/json");
        RespComTransformer<ECompanyInfo> respTransformer = RespComTransformer.newInstance();
        return ApiGenerator.createApi(CompanyApi.class).getCompanyInfo(map).compose(respTransformer)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same shape as getSelectInfo but hits the agent info path, so it parses into the same
     * ECompanyInfo type.
     */
    public static Single<ECompanyInfo> getOpertorInfo(String token) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("x-api-userId", "");
        map.put("Content-Type", "application/json");
        RespComTransformer<ECompanyInfo> respTransformer = RespComTransformer.newInstance();
        return ApiGenerator.createApi(CompanyApi.class).getOpertorInfo(map).compose(respTransformer)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The token comes from the caller; the body holds only the company name and code.
     */
    public static Single<EUser> companyAdd(String token, String compName, String code) {
        CompanyAddPamars pamars = new CompanyAddPamars();
        pamars.companyName = compName;
        pamars.code = code;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("x-api-userId", "");
        map.put("Content-Type", "application/json");
        RespComTransformer<EUser> respTransformer = RespComTransformer.newInstance();
        return ApiGenerator.createApi(CompanyApi.class).addCompany(pamars, map).compose(respTransformer)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passing a body selects the checkPhone overload that sends CheckPhonePamars, not the
     * header-only one.
     */
    public static Single<Object> checkPhone(String token, String phone, String id) {
        CheckPhonePamars pamars = new CheckPhonePamars();
        pamars.mobile = phone;
        pamars.enterpriseId = id;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("x-api-userId", "");
        map.put("Content-Type", "application/json");
        RespComTransformer<Object> respTransformer = RespComTransformer.newInstance();
        return ApiGenerator.createApi(CompanyApi.class).checkPhone(pamars, map).compose(respTransformer)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds the same mobile and enterpriseId fields as checkPhone plus verifyCode, and sends them
     * to the update path instead of the check path.
     */
    public static Single<Object> chagePhone(String token, String phone, String id, String code) {
        ChangePhonePamars pamars = new ChangePhonePamars();
        pamars.mobile = phone;
        pamars.enterpriseId = id;
        pamars.verifyCode = code;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("x-api-userId", "");
        map.put("Content-Type", "application/json");
        RespComTransformer<Object> respTransformer = RespComTransformer.newInstance();
        return ApiGenerator.createApi(CompanyApi.class).changePhone(pamars, map).compose(respTransformer)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each string is copied into FacePamars: base64 goes to imageContent and digest to
     * imageMessageDigest, with no encoding or hashing done here.
     */
    public static Single<CompanyFaceCheckResp> faceIdCompace(String token, String plat, String version, String model,
                                                     String type, String base64, String digest) {
        FacePamars pamars = new FacePamars();
        pamars.plat = plat;
        pamars.version = version;
        pamars.model = model;
        pamars.model = model;
        pamars.type = type;
        pamars.imageContent = base64;
        pamars.imageMessageDigest = digest;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("x-api-userId", "");
        map.put("Content-Type", "application/json");
        // The only method here that unwraps with RespTransformerData from the userbase library
        // rather than RespComTransformer, so its success and error handling follows that class.
        RespTransformerData<CompanyFaceCheckResp> respTransformer = RespTransformerData.newInstance();
        return ApiGenerator.createApi(CompanyApi.class).faceIdCompare(pamars, map).compose(respTransformer)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reuses SmsPamars with only mobile set; smsType is left unassigned.
     */
    public static Single<AgentInfoList> addOpertor(String token, String phone) {
        SmsPamars pamars = new SmsPamars();
        pamars.mobile = phone;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("x-api-userId", "");
        map.put("Content-Type", "application/json");
        RespComTransformer<AgentInfoList> respTransformer = RespComTransformer.newInstance();
        return ApiGenerator.createApi(CompanyApi.class).addOpertor(pamars, map).compose(respTransformer)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Authorize, cancel and delete each build an OpertorPamars holding just the agent's userId and
     * differ only in the API method they call.
     */
    public static Single<Object> authOpertor(String token, String id) {
        OpertorPamars pamars = new OpertorPamars();
        pamars.userId = id;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("x-api-userId", "");
        map.put("Content-Type", "application/json");
        RespComTransformer<Object> respTransformer = RespComTransformer.newInstance();
        return ApiGenerator.createApi(CompanyApi.class).authOpertor(pamars, map).compose(respTransformer)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same body as authOpertor, sent to the cancel-authorization path.
     */
    public static Single<Object> caclesOpertor(String token, String id) {
        OpertorPamars pamars = new OpertorPamars();
        pamars.userId = id;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("x-api-userId", "");
        map.put("Content-Type", "application/json");
        RespComTransformer<Object> respTransformer = RespComTransformer.newInstance();
        return ApiGenerator.createApi(CompanyApi.class).caclesOpertor(pamars, map).compose(respTransformer)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same body as authOpertor, sent to the delete-agent path.
     */
    public static Single<Object> delectOpertor(String token, String id) {
        OpertorPamars pamars = new OpertorPamars();
        pamars.userId = id;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("x-api-userId", "");
        map.put("Content-Type", "application/json");
        RespComTransformer<Object> respTransformer = RespComTransformer.newInstance();
        return ApiGenerator.createApi(CompanyApi.class).delectOpertor(pamars, map).compose(respTransformer)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends only headers, so the token is the only value that varies between calls.
     */
    public static Single<Object> logout(String token) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("x-api-userId", "");
        map.put("Content-Type", "application/json");
        RespComTransformer<Object> respTransformer = RespComTransformer.newInstance();
        return ApiGenerator.createApi(CompanyApi.class).logout(map).compose(respTransformer)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends only headers, with the caller's token and no body.
     */
    public static Single<Object> accoutCacle(String token) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("x-api-userId", "");
        map.put("Content-Type", "application/json");
        RespComTransformer<Object> respTransformer = RespComTransformer.newInstance();
        return ApiGenerator.createApi(CompanyApi.class).accoutCacle(map).compose(respTransformer)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the caller's object as-is with an empty token; no field is hashed here.
     */
    public static Single<Object> restCheck(RestPwdPamars pamars) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", "");
        map.put("x-api-userId", "");
        map.put("Content-Type", "application/json");
        RespComTransformer<Object> respTransformer = RespComTransformer.newInstance();
        return ApiGenerator.createApi(CompanyApi.class).resetPasswordCheck(pamars, map).compose(respTransformer)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both fields are hashed separately, so two equal plain-text entries give equal digests and a
     * server-side equality check gives the same answer as on the plain text.
     */
    public static Single<Object> resetPwd(RestPwdPamars pamars) {
        HashMap<String, String> map = new HashMap<>();
        // Overwrites the caller's fields, so the object must hold plain text each time this runs.
        pamars.password = EncryptUtils.getMD5(pamars.password);
        pamars.repeatPassword = EncryptUtils.getMD5(pamars.repeatPassword);
        map.put("token", "");
        map.put("x-api-userId", "");
        map.put("Content-Type", "application/json");
        RespComTransformer<Object> respTransformer = RespComTransformer.newInstance();
        return ApiGenerator.createApi(CompanyApi.class).resetPassword(pamars, map).compose(respTransformer)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Calls resetPwdLgCheck, whose reply is read as Object; resetCodeCheckLg below reaches the
     * same resetPwdCheck path but parses the reply as RestPwdPamars.
     */
    public static Single<Object> resetPwdCheckLg(String token, RestPwdPamars pamars) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("x-api-userId", "");
        map.put("Content-Type", "application/json");
        RespComTransformer<Object> respTransformer = RespComTransformer.newInstance();
        return ApiGenerator.createApi(CompanyApi.class).resetPwdLgCheck(pamars, map).compose(respTransformer)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Hashes both fields as resetPwd does, but sends the caller's token and uses the logged-in
     * reset path.
     */
    public static Single<Object> resetPwdLg(String token, RestPwdPamars pamars) {
        HashMap<String, String> map = new HashMap<>();
        pamars.password = EncryptUtils.getMD5(pamars.password);
        pamars.repeatPassword = EncryptUtils.getMD5(pamars.repeatPassword);
        map.put("token", token);
        map.put("x-api-userId", "");
        map.put("Content-Type", "application/json");
        RespComTransformer<Object> respTransformer = RespComTransformer.newInstance();
        return ApiGenerator.createApi(CompanyApi.class).resetPwdLg(pamars, map).compose(respTransformer)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The reply is unwrapped into RestPwdPamars, the same type as the request, with an empty
     * token.
     */
    public static Single<RestPwdPamars> resetPasswordCheckCode(RestPwdPamars pamars) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", "");
        map.put("x-api-userId", "");
        map.put("Content-Type", "application/json");
        RespComTransformer<RestPwdPamars> respTransformer = RespComTransformer.newInstance();
        return ApiGenerator.createApi(CompanyApi.class)
                .resetPasswordCheckCode(pamars, map)
                .compose(respTransformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Despite the similar name, this goes through resetPwdCheckLg in CompanyApi rather than
     * resetPwdLgCheck, so it yields a RestPwdPamars instead of an Object.
     */
    public static Single<RestPwdPamars> resetCodeCheckLg(String token, RestPwdPamars pamars) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("x-api-userId", "");
        map.put("Content-Type", "application/json");
        RespComTransformer<RestPwdPamars> respTransformer = RespComTransformer.newInstance();
        return ApiGenerator.createApi(CompanyApi.class)
                .resetPwdCheckLg(pamars, map)
                .compose(respTransformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a RestPwdPamars body with the caller's token and yields the AgentInfoList the server
     * returns.
     */
    public static Single<AgentInfoList> addAgentCheck(String token, RestPwdPamars pamars) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("x-api-userId", "");
        map.put("Content-Type", "application/json");
        RespComTransformer<AgentInfoList> respTransformer = RespComTransformer.newInstance();
        return ApiGenerator.createApi(CompanyApi.class)
                .addAgentCheck(pamars, map)
                .compose(respTransformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the RequestCodeBean with an empty token and unwraps the reply into CompanyAuthBean.
     */
    public static Single<CompanyAuthBean> getRequestCode(RequestCodeBean pamars) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", "");
        map.put("x-api-userId", "");
        map.put("Content-Type", "application/json");
        RespComTransformer<CompanyAuthBean> respTransformer = RespComTransformer.newInstance();
        return ApiGenerator.createApi(CompanyApi.class).getRequestCode(pamars, map)
                .compose(respTransformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
