/*
 * Declares the Retrofit endpoints of the revelation and comment services. Each method returns an
 * RxJava Observable of a fastjson JSONObject. Callers obtain an implementation through
 * http().call(BaoliaoApi.class, URL) and chain RxJava operators onto the returned stream. Every
 * path is relative, so the host comes from whatever the URL key resolves to. Most methods also
 * take STid and Sign values, which the callers in this document fill from the Resource.API
 * constants. addZan and delZan take only an ID and a user GUID.
 */
package com.evnedor.android.library.baoliao.api;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BaoliaoApi {

    /**
     * 获取爆料类别
     */
    @GET(value = "interface/RevelationManagementAPI.ashx?action=GetClassName")
    Observable<JSONObject> GetClassName(@Query("STid") String stid);

    /**
     * 获取爆料列表（下拉）
     */
    @GET("Interface/RevelationManagementAPI.ashx?action=GetRevelationListXiaLa")
    Observable<JSONObject> GetRevelationListXiaLa(@Query("ClassID")String ClassID, @Query("top")String top,  @Query("STid") String stid, @Query("sign") String sign);

    /**
     * 获取爆料列表（上拉）
     */
    @GET("Interface/RevelationManagementAPI.ashx?action=GetRevelationListShangLa")
    Observable<JSONObject> GetRevelationListShangLa(@Query("ClassID")String ClassID, @Query("top")String top, @Query("dtop")  String dtop, @Query("STid") String stid, @Query("sign") String sign);

    /**
     * 获取我的爆料
     */
    @GET("Interface/RevelationManagementAPI.ashx?action=GetRevelationListByUserGUID")
    Observable<JSONObject> GetRevelationListByUserGUID(@Query("UserGUID")String userGUID, @Query("StID")String stid, @Query("Sign")String sign);

    /**
     * 删除报料
     */
    @GET("interface/RevelationManagementAPI.ashx?action=DelRevelation")
    Observable<JSONObject> DelRevelation(@Query("ID") String id, @Query("StID") String stid, @Query("Sign") String sign);

    /**
     * 爆料评论顶
     */
    @GET("interface/RevelationCommentAPI.ashx?action=DingRevelationComment")
    Observable<JSONObject> DingRevelationComment(@Query("ID") String id, @Query("STid") String stid, @Query("Sign") String sign);

    /**
     * 爆料点赞
     */
    @GET("interface/RevelationManagementAPI.ashx?action=AddGoodPointMTM")
    Observable<JSONObject> AddGoodPointMTM(@Query("ID") String ID, @Query("userGUID") String userGUID,@Query("STid") String STid,@Query("Sign") String Sign);

    @FormUrlEncoded
    @POST("interface/RevelationManagementAPI.ashx?action=InsertRevelation")
    Observable<JSONObject> InsertRevelation(@Field("UserGUID") String userGUID, @Field("UserPhone") String userPhone,
                                            @Field("ClassID") String ClassID, @Field("RevelationType") String revelationType,
                                            @Field("RevelationTitle") String revelationTitle,@Field("RevelationContent") String revelationContent,
                                            @Field("PicUrl") String picUrl, @Field("VideoUrl") String videoUrl, @Field("FileDate") String FileDate,
                                            @Field("AudioName") String AudioName, @Field("NoChangeName") String NoChangeName,
                                            @Field("Latitude") String Latitude, @Field("Longitude") String Longitude,
                                            @Field("STid") String STid, @Field("Sign") String Sign);

    /**
     * 报料评论
     */
    @GET("interface/RevelationCommentAPI.ashx?action=InsertContent")
    Observable<JSONObject> addBaoliaoComment(@Query("rid") String Rid, @Query("pid") String Pid, @Query("userGUID") String userGuid, @Query("commentContent") String commentContent, @Query("GetGoodPoint") String GetGoodPoint, @Query("stid") String stid, @Query("Sign") String sign);

    /**
     * 获取爆料评论列表
     */
    @GET("interface/RevelationCommentAPI.ashx?action=GetUp")
    Observable<JSONObject> getBaoliaoCommentList(@Query("rid") String rid, @Query("num") String num, @Query("drop") String drop, @Query("STid") String stid, @Query("Sign") String sign);

    /**
     * 举报
     */
    @GET("interface/AccusationInfoAPI.ashx?action=InsertAccusationInfo")
    Observable<JSONObject> report(@Query("ModuleType") String ModuleType, @Query("AccusationType")
            String AccusationType, @Query("ObjectID") String ObjectID, @Query("ResourceGUID") String ResourceGUID, @Query("IsNoName") String IsNoName, @Query("AccusationContent") String AccusationContent, @Query("UserGUID") String UserGUID, @Query("UserName") String UserName, @Query("StID") String STid, @Query("sign") String sign);

    /**
     * 点赞
     */
    @GET("interface/RevelationManagementAPI.ashx?action=AddGoodPointMTM")
    Observable<JSONObject> addZan(@Query("ID") String bid, @Query("UserGUID") String userId);

    /**
     * 取消点赞
     */
    @GET("interface/RevelationManagementAPI.ashx?action=DelGoodPointMTM")
    Observable<JSONObject> delZan(@Query("ID") String bid, @Query("UserGUID") String userId);
}
