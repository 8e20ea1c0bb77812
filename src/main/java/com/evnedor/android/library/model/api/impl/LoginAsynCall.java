/*
 * Asynchronous login call that reads the account attributes from AsynParams, signs the user name
 * and posts everything as form fields through AppApi.login. Each value passes through judgeText
 * before it is sent. On reply, UserInfo is parsed into an AccountModel that replaces any stored
 * account. The submitted user name is written to shared preferences, AccountHelper is told of the
 * login, and subscription runs on the io scheduler.
 */
package com.evnedor.android.library.model.api.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.api.AppApi;
import com.evnedor.android.library.model.db.AccountModelDao;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.lanvelio.android.base.framework.Framework;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.ui.control.toast.ToastHelper;
import com.lanvelio.android.base.framework.uitl.AuthenticationUtil;
import com.lanvelio.android.base.framework.uitl.JsonUtil;
import com.lanvelio.android.base.framework.uitl.SP;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LoginAsynCall extends AbstractAsynCall<JSONObject> {
    private static final String URL="base";
    /**
     * Public and mutable, so whatever value it holds when call runs is mixed into Sign.
     */
    public static String key = "YOUR_SIGN_KEY";

    @Inject
    public LoginAsynCall() {
    }

    @Override
    public Observable<JSONObject> call(AsynParams params) {


        // Each value is read by its field name. A value that comes back null or empty is later
        // sent as a single space by judgeText.
        final String  UserGUID  =  params.get("UserGUID");
        final String  CreateTime =  params.get("CreateTime");
        final String  UserNickName =  params.get("UserNickName");
        final String UserName = params.get("UserName");
        final String  UserRealName =  params.get("UserRealName");
        final String  UserIcon =  params.get("UserIcon");
        final String  UserEmail =  params.get("UserEmail");
        final String  UserPhone =  params.get("UserPhone");
        final String  UserAddress =  params.get("UserAddress");
        final String  UserZipPost =  params.get("UserZipPost");
        final String  UserSource =  params.get("UserSource");
        final String  UserSex =  params.get("UserSex");
        final String  LoginMode =  params.get("LoginMode");
        final String  InviteCode =  params.get("InviteCode");
        final String  DeptName =  params.get("DeptName");
        final String IDNum = params.get("IDNum");
        final String IsLive = params.get("IsLive");
        final String LiveUrl = params.get("LiveUrl");
        final String IsEvent = params.get("IsEvent");
        final String BandName = params.get("BandName");
        final String QQAccount = params.get("QQAccount");
        final String WeixinAccount = params.get("WeixinAccount");
        final String FootprintCount = params.get("FootprintCount");
        final String JoinCount = params.get("JoinCount");
        final String WeiboAccount = params.get("WeiboAccount");
        final String IsPoliticalPower = params.get("IsPoliticalPower");
        final String IsVM = params.get("IsVM");
        final String ProducerID = params.get("ProducerID");
        final String IsAuthentication = params.get("IsAuthentication");
        // Sign is the result of md5Decode32 on "username=<UserName>&key=<key>", upper-cased. It is
        // built from the raw UserName: for the user name "alice" the input is username=alice&key=
        // followed by key. A null name is formatted as the text null, and an empty name leaves
        // nothing after username=, even though the UserName field itself is sent as a space.
        final String Sign = AuthenticationUtil.md5Decode32(String.format("username=%s&key=%s",  UserName,key)).toUpperCase();

        // Arguments follow the parameter order of AppApi.login exactly. Because they bind by
        // position, swapping two lines would send values under the wrong field names.
        return http().call(AppApi.class, URL)
                .login(judgeText(UserGUID),
                        judgeText(CreateTime),
                        judgeText(UserNickName),
                        judgeText(UserName),
                        judgeText(UserRealName),
                        judgeText(UserIcon),
                        judgeText(UserEmail),
                        judgeText(UserPhone),
                        judgeText(UserAddress),
                        judgeText(UserZipPost),
                        judgeText(UserSource),
                        judgeText(UserSex),
                        judgeText(LoginMode),
                        judgeText(InviteCode),
                        judgeText(DeptName),
                        judgeText(IDNum),
                        judgeText(IsLive),
                        judgeText(LiveUrl),
                        judgeText(IsEvent),
                        judgeText(BandName),
                        judgeText(QQAccount),
                        judgeText(WeixinAccount),
                        judgeText(FootprintCount),
                        judgeText(JoinCount),
                        judgeText(WeiboAccount),
                        judgeText(IsPoliticalPower),
                        judgeText(IsVM),
                        judgeText(ProducerID),
                        judgeText(IsAuthentication),
                        judgeText(Sign))
                .map(new Function<JSONObject, JSONObject>() {
                    @Override
                    public JSONObject apply(JSONObject jsonObject) throws Exception {
                        // Shows the full response text as a toast before the response is
                        // processed.
                        ToastHelper.toastDefault(jsonObject.toJSONString());
                        AccountModel accountModel = JsonUtil.parseObject(jsonObject.getString("UserInfo"),AccountModel.class);
                        AccountModelDao accountModelDao = database().call(AccountModelDao.class);
                        // Saves the submitted UserName, not the one in the response.
                        SP.getDefault().edit().putString("SP_KEY_LAST_LOGIN_PHONE",UserName).apply();

                        // Deleting and then inserting keeps a single stored account row.
                        accountModelDao.deleteAll();
                        accountModelDao.insert(accountModel);

                        // AccountHelper is notified only after the row has been written.
                        AccountHelper.getInstance().login(Framework.getInstance().getApplication(),accountModel);
                        return jsonObject;
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    // Empty values are sent as a single space
    private String judgeText(String tx){
        // TextUtils.isEmpty is true for both null and "", so both become " ". A value such as " "
        // or "a" is returned unchanged.
        if(TextUtils.isEmpty(tx)){
            return " ";
        }

        return tx;
    }
}
