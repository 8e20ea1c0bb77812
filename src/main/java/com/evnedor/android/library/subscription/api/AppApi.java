/*
 * Declares, as a Retrofit interface, the HTTP endpoints the subscription code calls. Each method
 * sends a GET to a path relative to the base URL of the Retrofit instance that builds it, adds its
 * arguments as query-string values, and returns an RxJava Observable that emits the response body
 * as a fastjson JSONObject. Nothing is sent until the Observable is subscribed. The AsynCall
 * classes get an implementation through http().call and map the JSONObject into their own results.
 */
package com.evnedor.android.library.subscription.api;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppApi {
    @GET("Interface/FootprintModule.ashx?action=AddReadingAndRegisterUser")
    Observable<JSONObject> getAddReadingAndRegisterUser(
            @Query("UserGUID") String UserGUID,
            @Query("ResourceGUID") String ResourceGUID,
            @Query("Remark") String Remark,
            @Query("type") String type,
            @Query("ID") String ID
    );

    /**
     * top and dtop are sent as strings; GetGuanzhuListAsynCall fills them from its params and
     * fixes ParentID at "0".
     */
    @GET("interface/MutualAidModule.ashx?action=HomeChannel")
    Observable<JSONObject> getGuanzhuList(
            @Query("ParentID") String ParentID,
            @Query("top") String top,
            @Query("dtop") String dtop,
            @Query("StID") String StID
    );

    /**
     * ID comes before UserGUID here and in getCancelGz; GetAddGzAsynCall and GetCancelGzAsynCall
     * pass their arguments in that order.
     */
    @GET("interface/MutualAidModule.ashx?action=PublicConcern")
    Observable<JSONObject> getAddGz(
            @Query("ID") String ID,
            @Query("UserGUID") String UserGUID
    );

    @GET("interface/MutualAidModule.ashx?action=RemoveConcerns")
    Observable<JSONObject> getCancelGz(
            @Query("ID") String ID,
            @Query("UserGUID") String UserGUID
    );

    //热门列表
    @GET("interface/MutualAidModule.ashx?action=PublicRecommendation")
    Observable<JSONObject> getPopularList(
            @Query("StID") String StID
    );

    /**
     * Single-key lookups such as this one and getInteractiveInfoByID take no paging values.
     */
    @GET("interface/LiveAPI.ashx?action=GetResUnitInfo")
    Observable<JSONObject> getResUnitInfo(
            @Query("ResUnitID") String ResUnitID
    );

    //已关注列表
    @GET("interface/MutualAidModule.ashx?action=UserPublicNumberConcern")
    Observable<JSONObject> getYiGzList(
            @Query("UserGUID") String UserGUID,
            @Query("top") String top,
            @Query("IsPage") String IsPage,
            @Query("dtop") String dtop,
            @Query("StID") String StID
    );

    @GET("interface/LiveAPI.ashx?action=NewsByResUnitID")
    Observable<JSONObject> getNewsByResUnitID(
            @Query("ResUnitID") String ResUnitID,
            @Query("top") String top,
            @Query("dtop") String dtop
    );

    @GET("interface/LiveAPI.ashx?action=GetInteractiveInfoByID")
    Observable<JSONObject> getInteractiveInfoByID(
            @Query("ID") String ID
    );

    @GET("interface/LiveAPI.ashx?action=InteractiveByResUnitID")
    Observable<JSONObject> getInteractiveByResUnitID(
            @Query("ResUnitID") String ResUnitID,
            @Query("top") String top,
            @Query("dtop") String dtop,
            @Query("StID") String StID
    );

    /**
     * Unlike the other ResUnitID lookups, StID comes before dtop in this signature, so positional
     * callers must follow this order.
     */
    @GET("interface/LiveAPI.ashx?action=GetPoliticsByResUnitID")
    Observable<JSONObject> getPoliticsByResUnitID(
            @Query("ResUnitID") String ResUnitID,
            @Query("top") String top,
            @Query("StID") String StID,
            @Query("dtop") String dtop
    );

    @GET("interface/MutualAidModule.ashx?action=ProspectiveActivitySchedule")
    Observable<JSONObject> getProspectiveActivitySchedule(
            @Query("ID") String ID
    );

    @GET("interface/MutualAidModule.ashx?action=ResUnitActiviites")
    Observable<JSONObject> getHudongList(
            @Query("top") String top,
            @Query("dtop") String dtop,
            @Query("StID") String StID
    );

    /**
     * Takes eleven query values; any left null is dropped from the URL, so the server sees only
     * the fields supplied.
     */
    @GET("interface/MutualAidModule.ashx?action=ResUnitActivitiesEntryForm")
    Observable<JSONObject> getResUnitActivitiesEntryForm(
            @Query("UserGUID") String UserGUID,
            @Query("UserIcon") String UserIcon,
            @Query("UserName") String UserName,
            @Query("ActivitiesID") String ActivitiesID,
            @Query("ProspectiveID") String ProspectiveID,
            @Query("ProspectiveName") String ProspectiveName,
            @Query("ResUnitStatus") String ResUnitStatus,
            @Query("Name") String Name,
            @Query("UserPhone") String UserPhone,
            @Query("Money") String Money,
            @Query("StID") String StID
    );

    /**
     * Money and type are strings, so the caller must format any number before this call.
     */
    @GET("interface/MutualAidModule.ashx?action=ImmediatePayment")
    Observable<JSONObject> getOrderPay(
            @Query("UserGUID") String UserGUID,
            @Query("ID") String ID,
            @Query("Money") String Money,
            @Query("type") String type
    );

    /**
     * GetEntryListAsynCall feeds this with its ID param as ActivitiesID.
     */
    @GET("interface/MutualAidModule.ashx?action=EntryList")
    Observable<JSONObject> getEntryList(
            @Query("top") String top,
            @Query("dtop") String dtop,
            @Query("ActivitiesID") String ActivitiesID
    );

    /**
     * All ten values, including sign, are passed through unchanged; this interface computes none
     * of them.
     */
    @GET("interface/AccusationInfoAPI.ashx?action=InsertAccusationInfo")
    Observable<JSONObject> report(

            @Query("ModuleType") String ModuleType,
            @Query("AccusationType") String AccusationType,
            @Query("ObjectID") String ObjectID,
            @Query("ResourceGUID") String ResourceGUID,
            @Query("IsNoName") String IsNoName,

            @Query("AccusationContent") String AccusationContent,
            @Query("UserGUID") String UserGUID,
            @Query("UserName") String UserName,
            @Query("StID") String StID,
            @Query("sign") String sign
    );

    //最新列表
    @GET("interface/NewsColumnModule.ashx?action=FocusOnTheLatestRelease")
    Observable<JSONObject> getLatestList(
            @Query("UserGUID") String UserGUID,
            @Query("top") String top,
            @Query("dtop") String dtop,
            @Query("StID") String StID
    );

}
