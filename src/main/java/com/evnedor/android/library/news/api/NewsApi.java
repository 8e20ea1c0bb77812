/*
 * Declares the Retrofit endpoints the news calls use. Nearly all are GETs on one handler path,
 * with the action fixed in the path and the remaining values added as query parameters. Retrofit
 * builds an implementation of this interface, and the asynchronous call classes fetch one through
 * http().call with a host key before mapping the JSON they get back.
 */
package com.evnedor.android.library.news.api;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The news module's server interface (host keys "base" and "base_gdy"). Every call returns the raw
 * JSON body; the request runs when the Observable is subscribed.
 */
public interface NewsApi {

    /**
     * A relative path, resolved against the base URL of whichever Retrofit instance the caller
     * picks through its host key.
     */
    String NEWS = "interface/NewsAPI.ashx";

    // channels
    @GET(NEWS)
    Observable<JSONObject> GetNewsChildChannelList(@Query("action") String action, @Query("parentID") String parentID, @Query("StID") String STID);

    @GET(NEWS + "?action=NewsChannelList")
    Observable<JSONObject> newsChannelList(@Query("parentID") String parentID, @Query("StID") String STID);

    @GET(NEWS + "?action=GetAllMultiChannelInfo")
    Observable<JSONObject> getAllMultiChannelInfo();

    @GET(NEWS + "?action=GetShareUrlHeaderAndPaperUrl")
    Observable<JSONObject> GetShareUrlHeaderAndPaperUrl();

    /**
     * The only POST. It uses its own path instead of NEWS and sends the given RequestBody
     * unchanged.
     */
    @POST("api/statistics/confirm")
    Observable<JSONObject> gdyComfirm(@Body RequestBody body);

    // news lists
    @GET(NEWS + "?action=GetNewsChildDownList")
    Observable<JSONObject> refreshGetNewsChildDownList(@Query("top") String top, @Query("sign") String sign, @Query("chid") String chid, @Query("StID") String STID);

    /**
     * Takes dtop in addition to the parameters of the refresh variant above.
     */
    @GET(NEWS + "?action=GetNewsChildUpList")
    Observable<JSONObject> loadGetNewsChildUpList(@Query("top") String top, @Query("dtop") String dtop, @Query("sign") String sign, @Query("chid") String chid, @Query("StID") String STID);

    @GET(NEWS + "?action=GetMoreNewByChannUpList")
    Observable<JSONObject> getMoreNewByChannUpList(@Query("chid") String chid, @Query("top") String top, @Query("dtop") String dtop, @Query("StID") String STID);

    @GET(NEWS + "?action=GetSubjectList")
    Observable<JSONObject> getSubjectList(@Query("chid") String chid, @Query("top") String top, @Query("dtop") String dtop, @Query("StID") String STID);

    @GET(NEWS + "?action=GetChannAndNews")
    Observable<JSONObject> getChannAndNews(@Query("ID") String ID, @Query("StID") String STID);

    @GET(NEWS + "?action=GetLiveNews")
    Observable<JSONObject> getLiveNews(@Query("ResourceGUID") String ResourceGUID, @Query("StID") String STID);

    @GET(NEWS + "?action=FirstHomeList")
    Observable<JSONObject> firstHomeList(@Query("appType") String appType, @Query("UserGuid") String UserGuid, @Query("StID") String StID);

    /**
     * Paged by top and dtop, like the other list calls here.
     */
    @GET(NEWS + "?action=FirstHomeComponentNews")
    Observable<JSONObject> firstHomeComponentNews(@Query("ID") String ID, @Query("top") String top, @Query("dtop") String dtop, @Query("StID") String STID);

    @GET(NEWS + "?action=FirstComponentNewsRefresh")
    Observable<JSONObject> firstComponentNewsRefresh(@Query("appType") String appType, @Query("NewsType") String NewsType, @Query("top") String top, @Query("dtop") String dtop, @Query("StID") String STID);

    @GET(NEWS + "?action=GetListAd")
    Observable<JSONObject> getListAd(@Query("Chid") String Chid, @Query("ADType") String ADType, @Query("ADFor") String ADFor, @Query("IsIndexAD") String IsIndexAD, @Query("StID") String STID);

    @GET(NEWS + "?action=InsertADStatistics")
    Observable<JSONObject> insertADStatistics(@Query("ADID") String ADID, @Query("UserGUID") String UserGUID, @Query("StID") String STID);

    @GET(NEWS + "?action=AddVoteAndResMTM")
    Observable<JSONObject> addVoteAndResMTM(@Query("ResourceGUID") String ResourceGUID, @Query("UserGUID") String UserGUID, @Query("StID") String STID);

    @GET(NEWS + "?action=GetOpenPicByStID")
    Observable<JSONObject> getOpenPicByStID(@Query("StID") String STID);

    // leaders
    @GET(NEWS + "?action=GetLeaderList")
    Observable<JSONObject> getLeaderList(@Query("top") String top, @Query("dtop") String dtop, @Query("StID") String STID);

    @GET(NEWS + "?action=GetLeaderNewsList")
    Observable<JSONObject> getLeaderNewsList(@Query("top") String top, @Query("dtop") String dtop, @Query("ID") String ID, @Query("StID") String STID);

    /**
     * Unlike most calls here, this one sends no StID.
     */
    @GET(NEWS + "?action=GetNewsListFromLeaderByID")
    Observable<JSONObject> getNewsListFromLeaderByID(@Query("top") String top, @Query("dtop") String dtop, @Query("ID") String ID);

    // article
    @GET(NEWS + "?action=GetNewsInfo")
    Observable<JSONObject> getNewsInfo(@Query("ResourceGUID") String ResourceGUID, @Query("UserGUID") String UserGUID, @Query("StID") String STID);

    /**
     * Also sends no StID, only the keywords and the article id.
     */
    @GET(NEWS + "?action=GetRelatedReading")
    Observable<JSONObject> getRelatedReading(@Query("KeyWords") String KeyWords, @Query("ResourceGUID") String ResourceGUID);

    @GET(NEWS + "?action=GetImgsByPhotosId")
    Observable<JSONObject> getImgsByPhotosId(@Query("ResourceGUID") String ResourceGUID, @Query("StID") String STID);

    @GET(NEWS + "?action=GetNewsCommentList")
    Observable<JSONObject> getNewsCommentList(@Query("ResourceGUID") String ResourceGUID, @Query("top") String top, @Query("dtop") String dtop, @Query("StID") String STID);

    /**
     * The comment text travels as a query value in a GET URL. Retrofit URL-encodes it, because the
     * annotation does not set encoded.
     */
    @GET(NEWS + "?action=InsertContent")
    Observable<JSONObject> insertContent(@Query("ResourceGUID") String ResourceGUID, @Query("ParentID") String ParentID, @Query("UserGUID") String UserGUID, @Query("CommentContent") String CommentContent, @Query("StID") String STID);

    @GET(NEWS + "?action=AddNewsGoodPoint")
    Observable<JSONObject> addNewsGoodPoint(@Query("ResourceGUID") String ResourceGUID, @Query("UserGUID") String UserGUID, @Query("StID") String STID);

    /**
     * Identifies a comment by ID, while addNewsGoodPoint identifies an article by ResourceGUID.
     * addSubGoodPoint below also takes an ID.
     */
    @GET(NEWS + "?action=AddGoodPoint")
    Observable<JSONObject> addGoodPoint(@Query("ID") String ID, @Query("UserGUID") String UserGUID, @Query("StID") String STID);

    @GET(NEWS + "?action=AddSubGoodPoint")
    Observable<JSONObject> addSubGoodPoint(@Query("ID") String ID, @Query("UserGUID") String UserGUID, @Query("StID") String STID);

    @GET(NEWS + "?action=AddShareNum")
    Observable<JSONObject> addShareNum(@Query("ResourceGUID") String ResourceGUID, @Query("StID") String STID);

    // search
    @GET(NEWS + "?action=GetNewsKeyWord")
    Observable<JSONObject> getNewsKeyWord(@Query("StID") String STID);

    /**
     * The one search call paged by PageIndex and PageSize instead of top and dtop.
     */
    @GET(NEWS + "?action=GetNewsKeyWordShangLa")
    Observable<JSONObject> getNewsKeyWordShangLa(@Query("keyword") String keyword, @Query("PageIndex") String PageIndex, @Query("PageSize") String PageSize, @Query("StID") String STID);

    // user
    @GET(NEWS + "?action=InsertUserCollect")
    Observable<JSONObject> insertUserCollect(@Query("UserGUID") String UserGUID, @Query("ResourceGUID") String ResourceGUID, @Query("CollectType") String CollectType, @Query("StID") String STID);

    @GET(NEWS + "?action=DelUserCollect")
    Observable<JSONObject> delUserCollect(@Query("UserGUID") String UserGUID, @Query("ResourceGUID") String ResourceGUID, @Query("StID") String STID);

    /**
     * Removes a collection entry by its own ID, where delUserCollect removes one by user and
     * resource.
     */
    @GET(NEWS + "?action=DelUserCollect2")
    Observable<JSONObject> DelUserCollect2(@Query("ID") String ID, @Query("StID") String STID);

    @GET(NEWS + "?action=GetCollectByUserGUID")
    Observable<JSONObject> GetCollectByUserGUID(@Query("UserGUID") String UserGUID, @Query("CollectType") String CollectType, @Query("StID") String STID);

    /**
     * Remark is sent as given; the caller decides its content.
     */
    @GET(NEWS + "?action=AddReadingAndRegisterUser")
    Observable<JSONObject> AddReadingAndRegisterUser(@Query("UserGUID") String UserGUID, @Query("ResourceGUID") String ResourceGUID, @Query("Remark") String Remark, @Query("StID") String STID);

    @GET(NEWS + "?action=GetReadHistory")
    Observable<JSONObject> getReadHistory(@Query("UserGUID") String UserGUID, @Query("StID") String STID);

    @GET(NEWS + "?action=GetUserInfo")
    Observable<JSONObject> getUserInfo(@Query("UserGUID") String UserGUID, @Query("StID") String STID);
}
