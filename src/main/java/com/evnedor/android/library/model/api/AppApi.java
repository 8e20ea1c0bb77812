/*
 * Retrofit service that declares two POST calls to the same api/register/userinfo endpoint. Each
 * call emits the response as a fastjson JSONObject through an RxJava Observable. login sends every
 * account attribute as a separate form field. login2 sends a RequestAccountModel as the request
 * body. LoginAsynCall drives login and Login2AsynCall drives login2.
 */
package com.evnedor.android.library.model.api;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.models.RequestAccountModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AppApi {

    /**
     * Form-encoded variant: each argument becomes a name=value pair under the field name in its
     * annotation. Arguments bind by position, so callers must pass values in exactly this order.
     * LoginAsynCall replaces empty values with a space and computes Sign itself before calling
     * this.
     */
    @FormUrlEncoded
    @POST("api/register/userinfo")
    public Observable<JSONObject> login(@Field("UserGUID") String UserGUID,
                                        @Field("CreateTime") String CreateTime,
                                        @Field("UserNickName") String UserNickName,
                                        @Field("UserName") String UserName,
                                        @Field("UserRealName") String UserRealName,
                                        @Field("UserIcon") String UserIcon,
                                        @Field("UserEmail") String UserEmail,
                                        @Field("UserPhone") String UserPhone,
                                        @Field("UserAddress") String UserAddress,
                                        @Field("UserZipPost") String UserZipPost,
                                        @Field("UserSource") String UserSource,
                                        @Field("UserSex") String UserSex,
                                        @Field("LoginMode") String LoginMode,
                                        @Field("InviteCode") String InviteCode,
                                        @Field("DeptName") String DeptName,
                                        @Field("IDNum") String IDNum,
                                        @Field("IsLive") String IsLive,
                                        @Field("LiveUrl") String LiveUrl,
                                        @Field("IsEvent") String IsEvent,
                                        @Field("BandName") String BandName,
                                        @Field("QQAccount") String QQAccount,
                                        @Field("WeixinAccount") String WeixinAccount,
                                        @Field("FootprintCount") String FootprintCount,
                                        @Field("JoinCount") String JoinCount,
                                        @Field("WeiboAccount") String WeiboAccount,
                                        @Field("IsPoliticalPower") String IsPoliticalPower,
                                        @Field("IsVM") String IsVM,
                                        @Field("ProducerID") String ProducerID,
                                        @Field("IsAuthentication") String IsAuthentication,
                                        @Field("Sign") String Sign);

    /**
     * Body variant: the whole model is serialized by the converter configured for this Retrofit
     * service instead of being split into form fields.
     */
    @POST("api/register/userinfo")
    Observable<JSONObject> login2(@Body RequestAccountModel requestAccountModel);
}
