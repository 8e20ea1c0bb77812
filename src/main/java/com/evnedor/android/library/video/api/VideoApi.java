/*
 * Declares Retrofit endpoints for video lists, likes, comments and view counts, live and VOD
 * programmes, image-text live posts and the interactive comment feeds. Each method turns its
 * arguments into query parameters, or form fields for the one POST, on a fixed handler path whose
 * action parameter picks the operation. Every call returns an RxJava Observable that performs the
 * request only when subscribed and emits the parsed JSON body once; callers such as the AsynCall
 * classes map it to their own result.
 */
package com.evnedor.android.library.video.api;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The video, live and VOD calls of the content backend (host keys "base" and "base1"); each returns
 * the raw JSON answer.
 */
public interface VideoApi {

    @GET("interface/VideoAPI.ashx?action=GetMediaChannelsList")
    Observable<JSONObject> getMediaChannelsList(@Query("ParentID") String parentID);

    /**
     * Paging values travel as strings, so callers format numbers themselves: PageIndex "2" with
     * PageSize "10" becomes PageIndex=2&PageSize=10 in the query.
     */
    @GET("interface/VideoAPI.ashx?action=GetVideoList")
    Observable<JSONObject> getVideoList(@Query("HotConID") String hotConID, @Query("PageIndex") String pageIndex, @Query("PageSize") String pageSize, @Query("UserGUID") String userGUID);

    /**
     * Like and unlike are separate actions with the same two parameters; the user is identified
     * only by the UserGUID value the caller supplies.
     */
    @GET("interface/VideoAPI.ashx?action=AddVideoZan")
    Observable<JSONObject> addVideoZan(@Query("ID") String iD, @Query("UserGUID") String userGUID);

    @GET("interface/VideoAPI.ashx?action=DelVideoZan")
    Observable<JSONObject> delVideoZan(@Query("ID") String iD, @Query("UserGUID") String userGUID);

    @GET("interface/VideoAPI.ashx?action=GetVideoDetails")
    Observable<JSONObject> getVideoDetails(@Query("ID") String iD);

    @GET("interface/VideoAPI.ashx?action=GetVideoCommentList")
    Observable<JSONObject> getVideoCommentList(@Query("ID") String iD, @Query("Type") String type, @Query("PageIndex") String pageIndex, @Query("PageSize") String pageSize);

    /**
     * The comment text is a query parameter, so it is percent-encoded into the URL rather than
     * sent in a request body.
     */
    @GET("interface/VideoAPI.ashx?action=AddVideoComment")
    Observable<JSONObject> addVideoComment(@Query("ID") String iD, @Query("UserGUID") String userGUID, @Query("CommentContent") String commentContent, @Query("StID") String stID);

    @GET("interface/VideoAPI.ashx?action=GetMyUploadVideoList")
    Observable<JSONObject> getMyUploadVideoList(@Query("UserGUID") String userGUID);

    @GET("interface/VideoAPI.ashx?action=DelMyUploadVideo")
    Observable<JSONObject> delMyUploadVideo(@Query("ID") String iD, @Query("UserGUID") String userGUID);

    @GET("interface/VideoAPI.ashx?action=PublishVideo")
    Observable<JSONObject> publishVideo(@Query("UserGUID") String userGUID, @Query("ChannelID") String channelID, @Query("Title") String title, @Query("VideoUrl") String videoUrl);

    @GET("interface/VideoAPI.ashx?action=AddReadNum")
    Observable<JSONObject> addReadNum(@Query("ID") String iD);

    @GET("interface/VideoAPI.ashx?action=GetShortVideoList")
    Observable<JSONObject> getShortVideoList(@Query("ID") String iD, @Query("NodeId") String nodeId, @Query("gxdm") String gxdm);

    @GET("interface/VideoAPI.ashx?action=GetShortVideoUserInfo")
    Observable<JSONObject> getShortVideoUserInfo(@Query("CreateUserCode") String createUserCode);

    @GET("interface/VideoAPI.ashx?action=GetPersionShortVideoList")
    Observable<JSONObject> getPersionShortVideoList(@Query("CreateUserCode") String createUserCode, @Query("PageIndex") String pageIndex, @Query("PageSize") String pageSize);

    /**
     * Methods from here on target the LiveAPI.ashx handler; the base address still comes from
     * whichever key the Retrofit instance was built for.
     */
    @GET("interface/LiveAPI.ashx?action=GetResByTrueProgram")
    Observable<JSONObject> getResByTrueProgram(@Query("App") String app);

    @GET("interface/LiveAPI.ashx?action=GetDownConetent")
    Observable<JSONObject> getDownConetent(@Query("ChannelID") String channelID, @Query("PageIndex") String pageIndex);

    @GET("interface/LiveAPI.ashx?action=GetUpContent")
    Observable<JSONObject> getUpContent(@Query("ChannelID") String channelID, @Query("PageIndex") String pageIndex, @Query("PageSize") String pageSize);

    /**
     * Unlike getVideoCommentList, the VOD comment list takes no Type value.
     */
    @GET("interface/LiveAPI.ashx?action=GetVodCommentList")
    Observable<JSONObject> getVodCommentList(@Query("ID") String iD, @Query("PageIndex") String pageIndex, @Query("PageSize") String pageSize);

    @GET("interface/LiveAPI.ashx?action=AddVodComment")
    Observable<JSONObject> addVodComment(@Query("ID") String iD, @Query("UserGUID") String userGUID, @Query("CommentContent") String commentContent);

    @GET("interface/LiveAPI.ashx?action=AddVodReplyComment")
    Observable<JSONObject> addVodReplyComment(@Query("ID") String iD, @Query("CommentID") String commentID, @Query("UserGUID") String userGUID, @Query("CommentContent") String commentContent);

    @GET("interface/LiveAPI.ashx?action=AddVodCommentGoodPoint")
    Observable<JSONObject> addVodCommentGoodPoint(@Query("CommentID") String commentID, @Query("UserGUID") String userGUID);

    /**
     * getLiveByType and getLiveByTypeNew take identical parameters and differ only in the action
     * value sent.
     */
    @GET("interface/LiveAPI.ashx?action=GetLiveByType")
    Observable<JSONObject> getLiveByType(@Query("type") String type, @Query("top") String top, @Query("dtop") String dtop);

    @GET("interface/LiveAPI.ashx?action=GetLiveByTypeNew")
    Observable<JSONObject> getLiveByTypeNew(@Query("type") String type, @Query("top") String top, @Query("dtop") String dtop);

    @GET("interface/LiveAPI.ashx?action=GetLiveNew")
    Observable<JSONObject> getLiveNew(@Query("top") String top, @Query("dtop") String dtop);

    @GET("interface/LiveAPI.ashx?action=GetLive")
    Observable<JSONObject> getLive(@Query("ID") String iD);

    @GET("interface/LiveAPI.ashx?action=AddLiveReadNum")
    Observable<JSONObject> addLiveReadNum(@Query("ID") String iD);

    @GET("interface/LiveAPI.ashx?action=GetProgramList")
    Observable<JSONObject> getProgramList(@Query("ChannelID") String channelID, @Query("PageIndex") String pageIndex, @Query("PageSize") String pageSize);

    /**
     * getNewsComment and getNewsLiveComment share the same five parameters; Orderby and Sort are
     * passed through exactly as given.
     */
    @GET("interface/LiveAPI.ashx?action=GetNewsComment")
    Observable<JSONObject> getNewsComment(@Query("Orderby") String orderby, @Query("NewsID") String newsID, @Query("PageIndex") String pageIndex, @Query("PageSize") String pageSize, @Query("Sort") String sort);

    @GET("interface/LiveAPI.ashx?action=GetNewsLiveComment")
    Observable<JSONObject> getNewsLiveComment(@Query("Orderby") String orderby, @Query("NewsID") String newsID, @Query("PageIndex") String pageIndex, @Query("PageSize") String pageSize, @Query("Sort") String sort);

    /**
     * The four AddCommentType methods share one signature and differ only in the action, so both
     * the method the caller picks and the Type value it passes reach the server.
     */
    @GET("interface/LiveAPI.ashx?action=AddCommentType12")
    Observable<JSONObject> addCommentType12(@Query("ContentID") String contentID, @Query("UserGUID") String userGUID, @Query("Content") String content, @Query("Type") String type);

    @GET("interface/LiveAPI.ashx?action=AddCommentType12Child")
    Observable<JSONObject> addCommentType12Child(@Query("ContentID") String contentID, @Query("UserGUID") String userGUID, @Query("Content") String content, @Query("Type") String type);

    @GET("interface/LiveAPI.ashx?action=AddCommentType34")
    Observable<JSONObject> addCommentType34(@Query("ContentID") String contentID, @Query("UserGUID") String userGUID, @Query("Content") String content, @Query("Type") String type);

    @GET("interface/LiveAPI.ashx?action=AddCommentType34Child")
    Observable<JSONObject> addCommentType34Child(@Query("ContentID") String contentID, @Query("UserGUID") String userGUID, @Query("Content") String content, @Query("Type") String type);

    @GET("interface/LiveAPI.ashx?action=GetLiveImageTextList")
    Observable<JSONObject> getLiveImageTextList(@Query("ID") String iD, @Query("PageIndex") String pageIndex, @Query("PageSize") String pageSize);

    @GET("interface/LiveAPI.ashx?action=AddLiveZan")
    Observable<JSONObject> addLiveZan(@Query("ID") String iD, @Query("UserGUID") String userGUID);

    @GET("interface/LiveAPI.ashx?action=AddLiveComment")
    Observable<JSONObject> addLiveComment(@Query("ID") String iD, @Query("UserGUID") String userGUID, @Query("CommentContent") String commentContent, @Query("StID") String stID);

    @GET("interface/LiveAPI.ashx?action=GetGame")
    Observable<JSONObject> getGame(@Query("ID") String iD);

    @GET("interface/LiveAPI.ashx?action=GetPublishImageTextLiveType")
    Observable<JSONObject> getPublishImageTextLiveType(@Query("StID") String stID);

    @FormUrlEncoded
    @POST("interface/LiveAPI.ashx?action=InserNewsContent")
    Observable<JSONObject> inserNewsContent(@Field("TopFlag") String topFlag, @Field("TypeID") String typeID, @Field("Title") String title, @Field("Content") String content, @Field("Lng") String lng, @Field("Lat") String lat, @Field("Address") String address, @Field("Images") String images, @Field("UserGUID") String userGUID, @Field("StID") String stID);

    @GET("interface/LiveAPI.ashx?action=GetVodlistTotalNum")
    Observable<JSONObject> getVodlistTotalNum(@Query("ID") String ID);

    /**
     * The method name starts with a capital letter, unlike the others, and its parameter order is
     * top, dtop, type rather than the type, top, dtop of getLiveByType.
     */
    @GET("interface/LiveAPI.ashx?action=GetProgramDownList")
    Observable<JSONObject> GetProgramDownList(@Query("top") String top, @Query("dtop") String dtop, @Query("type") String type);

    @GET("interface/LiveAPI.ashx?action=AddLiveCommentZan")
    Observable<JSONObject> addLiveCommentZan(@Query("ID") String ID, @Query("UserGUID") String UserGUID, @Query("NickName") String NickName);

    /**
     * The HudongAPI methods use lower-case keys such as liveid and pageindex; Retrofit sends the
     * annotation strings verbatim, so their spelling must match what the server expects.
     */
    @GET("interface/HudongAPI.ashx?action=GetHudongCommentlist")
    Observable<JSONObject> getHudongCommentlist(@Query("liveid") String liveid, @Query("pageindex") String pageindex,
                                                @Query("pagesize") String pagesize, @Query("sign") String sign);

    /**
     * Twelve query values, all strings and all positional; since adjacent ones share a type, the
     * compiler does not catch arguments passed in the wrong order at call sites.
     */
    @GET("interface/HudongAPI.ashx?action=GetHudongComment")
    Observable<JSONObject> getHudongComment(@Query("stid") String stid, @Query("userguid") String userguid, @Query("isvlive") String isvlive,
                                            @Query("contentid2") String contentid2, @Query("commentip") String commentip,
                                            @Query("comment") String comment, @Query("emotionid") String emotionid, @Query("sign") String sign,
                                            @Query("commentipAddr") String commentipAddr, @Query("commentipPhone") String commentipPhone,
                                            @Query("commentid") String commentid, @Query("livesbaseid") String livesbaseid);

    /**
     * sign appears on every HudongAPI call as an ordinary query value supplied by the caller.
     */
    @GET("interface/HudongAPI.ashx?action=GetHdCommentLike")
    Observable<JSONObject> getHdCommentLike(@Query("liveid") String liveid, @Query("commentid") String commentid,
                                            @Query("subcommentid") String subcommentid, @Query("userGUID") String userGUID, @Query("sign") String sign);

    /**
     * isasc is a boolean, which Retrofit sends as the text true or false.
     */
    @GET("interface/HudongAPI.ashx?action=GetLivesContent")
    Observable<JSONObject> getLivesContent(@Query("liveid") String liveid, @Query("pageindex") String pageindex, @Query("pagesize") String pagesize,
                                           @Query("sign") String sign, @Query("userGUID") String userGUID, @Query("isasc") boolean isasc);

    /**
     * Unlike getHdCommentLike it takes no liveid or subcommentid, only commentid, userGUID and
     * sign.
     */
    @GET("interface/HudongAPI.ashx?action=GetLiveCommentLike")
    Observable<JSONObject> getLiveCommentLike(@Query("commentid") String commentid, @Query("userGUID") String userGUID, @Query("sign") String sign);
}
