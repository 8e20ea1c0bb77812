/*
 * Describes the small-video HTTP endpoints for Retrofit: each method issues a GET whose action is
 * fixed in the path's query string, with its arguments appended as further query parameters.
 * Results arrive as RxJava Observables of fastjson JSONObject, so callers read the fields
 * themselves.
 */
package com.evnedor.android.library.smallvideo.api;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppApi {

    @GET("interface/MutualAidModule.ashx?action=SmallVideo")
    public abstract Observable<JSONObject> getSamllVideoList(@Query("top") String pageIndex, @Query("dtop") String pageSize);

    @GET("interface/MutualAidModule.ashx?action=VideoCommentary")
    public abstract Observable<JSONObject> getVideoCommentary(@Query("VideoID") String videoID, @Query("top") String pageIndex, @Query("dtop") String pageSize);

    @GET("interface/LiveAPI.ashx?action=GetSmallVideoByResUnitID")
    public abstract Observable<JSONObject> getSmallVideoByResUnitID(@Query("ResUnitID") String resUnitID, @Query("top") String pageIndex, @Query("dtop") String pageSize);

    @GET("interface/MutualAidModule.ashx?action=CommentsSmallVideo")
    public abstract Observable<JSONObject> getCommentsSmallVideo(@Query("ID") String commentID);

    @GET("interface/MutualAidModule.ashx?action=AddPraise")
    public abstract Observable<JSONObject> getSamllVideoAddPraise(@Query("VideoID") String videoID);

    @GET("interface/MutualAidModule.ashx?action=VideoCommentPublishing")
    public abstract Observable<JSONObject> getVideoCommentPublishing(@Query("VideoID") String videoID, @Query("UserGUID") String userGUID,
                                                                     @Query("CommentContent") String commentContent, @Query("type") String type, @Query("StID") String stId,
                                                                     @Query("PCVID") String PCVID);

    @GET("interface/MutualAidModule.ashx?action=SmallVideoSearch")
    public abstract Observable<JSONObject> getSmallVideoSearch(@Query("VideoName") String videoName, @Query("top") String pageIndex, @Query("dtop") String pageSize);

    /**
     * Routed to a different handler path than the other methods, which use MutualAidModule or
     * LiveAPI.
     */
    @GET("Interface/FootprintModule.ashx?action=SmallVideoFootprint")
    public abstract Observable<JSONObject> getSmallVideoFootprint(@Query("UserGUID") String userGUID, @Query("top") String pageIndex, @Query("dtop") String pageSize);

    @GET("interface/MutualAidModule.ashx?action=OnDemandNumber")
    public abstract Observable<JSONObject> getOnDemandNumber(@Query("VideoID") String videoID);

    @GET("interface/MutualAidModule.ashx?action=AddShareNumber")
    public abstract Observable<JSONObject> getAddShareNumber(@Query("VideoID") String videoID);

}
