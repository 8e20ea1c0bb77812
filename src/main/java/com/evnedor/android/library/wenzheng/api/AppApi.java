/*
 * Describes this module's HTTP endpoints as a Retrofit interface. Each method maps its arguments
 * to named query parameters or form fields, and each response comes back as a fastjson JSONObject
 * wrapped in an RxJava Observable. Two kinds of endpoint appear: paths under api/app/politics, and
 * .ashx handlers whose operation is chosen by an action parameter that is either fixed in the path
 * or passed by the caller. Every value is a String, including paging bounds and scores, so callers
 * format numbers themselves.
 */
package com.evnedor.android.library.wenzheng.api;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Relative paths resolve against the base URL given to Retrofit. Query names and path segments are
 * sent exactly as written, so changing a casing such as StID, stID or stid, or Interface versus
 * interface, changes the request that goes out.
 */
public interface AppApi
{

    /**
     * Sends only stID; Retrofit leaves a null argument out of the URL rather than sending it
     * empty.
     */
    @GET("api/app/politics/indexmodule/get")
    Observable<JSONObject> getIndexmodule(@Query("stID") String stID);

    /**
     * The operation comes from mActionName. The path ends in a bare ?, and Retrofit appends action
     * and the other pairs after it. top receives mStart and dtop receives mEnd, so the paging
     * window travels as two strings.
     */
    @GET("Interface/PoliticsNewsAPI.ashx?")
    Observable<JSONObject> getWenZhengHomeIndexInfo(@Query("action")
                                                            String mActionName, @Query("Home")
                                                            String mHome, @Query("Politicalunit")
                                                            String mPoliticalunit, @Query("top")
                                                            String mStart, @Query("dtop")
                                                            String mEnd, @Query("StID")
                                                            String mStId, @Query("politicType") String politicType, @Query("Classify") String classify);

    /**
     * The query key here is stid, all lowercase, unlike the StID used by the .ashx endpoints.
     */
    @GET("api/app/politics/notice/get")
    Observable<JSONObject> getPolitics(@Query("stid")
                                               String mStId);

    /**
     * Retrofit keeps the fixed action pair and appends the arguments after it in parameter order,
     * for example ...?action=PoliticalDeletion&UserGUID=u1&ID=7&StID=s1&UserName=n1.
     */
    @GET("Interface/PoliticsCommentNewAPI.ashx?action=PoliticalDeletion")
    Observable<JSONObject> getDeleteWenZheng(@Query("UserGUID")
                                                     String mMineId, @Query("ID")
                                                     String mWenZhengId, @Query("StID") String stID, @Query("UserName") String userName);

    /**
     * The item ID comes first and the user ID second, so they appear as PID and then UserGUID.
     */
    @GET("Interface/PoliticsCommentNewAPI.ashx?action=PayAttentionToPolitics")
    Observable<JSONObject> getPayAttentionToPolitics(@Query("PID")
                                                             String mWenZhengId, @Query("UserGUID")
                                                             String mMineId);

    /**
     * Score is a String sent exactly as the caller formats it, so a rating of 4 goes out as
     * Score=4; no range is checked here.
     */
    @GET("Interface/PoliticsCommentNewAPI.ashx?action=PoliticalScoring")
    Observable<JSONObject> getWenZhengRateing(@Query("ID")
                                                      String mWenZhengId, @Query("Score")
                                                      String mRateing, @Query("UserGUID")
                                                      String mMineId, @Query("UserName") String userName, @Query("StID") String stID);

    /**
     * Has the same parameter shape as getWenZhengAddShare below; only the fixed action differs,
     * AddReadNo here and AddShareReadNo there.
     */
    @GET("Interface/PoliticsAPI.ashx?action=AddReadNo")
    Observable<JSONObject> getWenZhengReadNum(@Query("ID")
                                                      String mWenZhengId, @Query("StID") String stID);

    /**
     * A GET with no body, so ID and StID both travel in the query string.
     */
    @GET("Interface/PoliticsAPI.ashx?action=AddShareReadNo")
    Observable<JSONObject> getWenZhengAddShare(@Query("ID")
                                                       String mWenZhengId, @Query("StID") String stID);

    /**
     * Unlike most calls in this interface, it takes no StID, so none is sent.
     */
    @GET("Interface/PoliticsNewsAPI.ashx?action=DetailsOfPolitics")
    Observable<JSONObject> getWenZhengDetial(@Query("ID")
                                                     String mWenZhengId, @Query("UserGUID")
                                                     String mMineId);

    /**
     * Argument names do not match the keys: mStart is sent as num, mEnd as drop, and rid carries
     * the item ID, so callers must pass values by position. The path uses lowercase interface/,
     * unlike most .ashx paths here.
     */
    @GET("interface/PoliticsCommentAPI.ashx?action=GetUp")
    Observable<JSONObject> getWenZhengDetialComment(@Query("num")
                                                            String mStart, @Query
                                                            ("rid")
                                                            String mWenZhengId, @Query("Sign")
                                                            String mSign, @Query("drop")
                                                            String mEnd, @Query("StID") String stID);

    /**
     * Sends only ID and Sign, with no StID or user ID; Sign is passed through as the caller gives
     * it.
     */
    @GET("Interface/PoliticsCommentAPI.ashx?action=DingPoliticsComment")
    Observable<JSONObject> getWenZhengContactAddZan(@Query
                                                            ("ID") String id,
                                                    @Query
                                                            ("Sign") String Sign);

    /**
     * The method name and the action differ: this method calls action=PoliticalAdvice, so when
     * tracing server calls, search by the action string.
     */
    @GET("Interface/PoliticsNewsAPI.ashx?action=PoliticalAdvice")
    Observable<JSONObject> getWenZhengAuthorReplyAddZan(@Query
                                                                ("ID") String id);

    /**
     * Sends PoliticsInfoID and type first, then Start as top and End as dtop, then StID.
     */
    @GET("Interface/ManagementAndPolitics.ashx?action=ManagementInterface")
    Observable<JSONObject> getManageWenZhengList(@Query
                                                         ("PoliticsInfoID") String
                                                         PoliticsInfoID, @Query("type")
                                                         String
                                                         type,
                                                 @Query
                                                         ("top")
                                                         String
                                                         Start,
                                                 @Query
                                                         ("dtop")
                                                         String
                                                         End, @Query("StID")
                                                         String Stid);


    /**
     * The parameter order is UserGUID, dtop, top, StID, so End comes before Start here, the
     * reverse of several other list calls. Swapping the arguments silently swaps the window
     * bounds.
     */
    @GET("Interface/PoliticsCommentNewAPI.ashx?action=MyConcernForPoliticsXiala")
    Observable<JSONObject> getMineGuanZhuWenZhengList(@Query("UserGUID")
                                                              String
                                                              mineId,
                                                      @Query("dtop")
                                                              String
                                                              End,
                                                      @Query("top")
                                                              String
                                                              Start, @Query("StID")
                                                              String Stid);

    /**
     * Uses the same argument order as getMineGuanZhuWenZhengList, with End before Start; only the
     * fixed action differs.
     */
    @GET("Interface/PoliticsCommentNewAPI.ashx?action=MyPolitics")
    Observable<JSONObject> getMineWenZhengList(@Query("UserGUID")
                                                       String mineId, @Query("dtop")
                                                       String
                                                               End, @Query("top")
                                                       String Start, @Query("StID")
                                                       String Stid);

    /**
     * Unlike the two calls above, this one takes Start first, then End, then the user ID, so check
     * its parameter order rather than copying from the neighbouring methods.
     */
    @GET("Interface/PoliticsCommentNewAPI.ashx?action=MyCommentsxiala")
    Observable<JSONObject> getMineWenZhengComment(@Query("top")
                                                          String mStart, @Query("dtop")
                                                          String mEnd, @Query("UserGUID")
                                                          String mMineId, @Query("StID")
                                                          String stid);

    /**
     * Sends two sort field names with stID. The field names are not validated here, and a null one
     * is left out of the URL.
     */
    @GET("api/app/politics/departrank")
    Observable<JSONObject> getDepartrank(@Query("orderNumField")
                                                 String orderNumField, @Query("orderTimeField")
                                                 String orderTimeField, @Query("stID") String ssId);

    /**
     * Uses the plural notices path with the key stID, unlike getPolitics, which calls notice/get
     * with stid.
     */
    @GET("api/app/politics/notices/get")
    Observable<JSONObject> getWenzhengNotice(@Query("stID")
                                                     String ssId);


    /**
     * Differs from getTopAuthorList only in its fixed action, PoliticalDepartment1 here, and in
     * taking no ParentID or Classify.
     */
    @GET("Interface/PoliticsNewsAPI.ashx?action=PoliticalDepartment1")
    Observable<JSONObject> getAuthorList(@Query("StID")String stID);

    /**
     * Sends ParentID and Classify with StID; passing null for either drops that key from the query
     * entirely.
     */
    @GET("Interface/PoliticsNewsAPI.ashx?action=PoliticalDepartment")
    Observable<JSONObject> getTopAuthorList(@Query("ParentID")
                                                    String parentId,
                                            @Query("Classify")
                                                    String Classify,
                                            @Query("StID") String stID);

    /**
     * FormUrlEncoded makes each Field a key=value pair in the POST body, URL-encoded by Retrofit,
     * while action=InsertContent stays in the URL. GetGoodPoint carries zanEnable, commentContent
     * carries the text, and rid carries the item ID.
     */
    @FormUrlEncoded
    @POST("interface/PoliticsCommentAPI.ashx?action=InsertContent")
    Observable<JSONObject> getWenZhengDetialFabu(@Field("GetGoodPoint")
                                                         String zanEnable, @Field("commentContent")
                                                         String fabuContent, @Field("rid")
                                                         String mWenZhengId, @Field("Sign")
                                                         String mSign, @Field("userGUID")
                                                         String mUserId, @Field("StID") String stid);

    /**
     * The key IsIndexAD receives the argument named mCategoryName, and ADPositionID receives
     * adPostion. Values go out by position, so callers should follow the annotation names rather
     * than the parameter names.
     */
    @GET("interface/ADsAPI.ashx?action=ListAd")
    Observable<JSONObject> getWenZhengAD(@Query("Chid")
                                                 String mChid, @Query("ADtype")
                                                 String mADtype, @Query("ADFor")
                                                 String mADFor, @Query("IsIndexAD")
                                                 String mCategoryName, @Query("sign")
                                                 String sign, @Query("ADPositionID")
                                                 String adPostion, @Query("StID")
                                                 String stId);

    /**
     * Sends eighteen form fields in a POST body with the fixed action InsertPolitics. PoliticsType
     * receives mWenLeiXing and PoliticsAreaCode receives mWenLeiXingId, so the two similarly named
     * arguments go to different keys. Retrofit leaves a null field out of the body.
     */
    @FormUrlEncoded
    @POST("interface/PoliticsAPI.ashx?action=InsertPolitics")
    Observable<JSONObject> InsertPolitics2(@Field("UserGUID")
                                                   String mId, @Field("UserRealName")
                                                   String UserRealName, @Field("UserPhone")
                                                   String mPhone, @Field("PoliticsType")
                                                   String mWenLeiXing, @Field("UploadType")
                                                   String mUploadType, @Field("PoliticsTitle")
                                                   String mTitle, @Field("PoliticsContent")
                                                   String mContent, @Field("PicUrl")
                                                   String mPicUrl, @Field("VideoUrl")
                                                   String mVideoUrl, @Field("FileDate")
                                                   String mVideoDate, @Field("PoliticsTypeOne")
                                                   String mWenZhengMuDiOne, @Field("PoliticsTypeTwo")
                                                   String mWenZhengMuDiTwo, @Field("IsNoName")
                                                   String mNiMing, @Field("PoliticsAreaCode")
                                                   String mWenLeiXingId, @Field("StID") String stID, @Field("sign") String sign, @Field("IsNewPolitics") String IsNewPolitics, @Field("Classify") String Classify);

    /**
     * Unlike the other .ashx calls, the operation name travels as the action form field in the
     * body, so the URL carries no action. UserName receives mDepartNameX and ResponsibleUnitID
     * receives mDepartId.
     */
    @FormUrlEncoded
    @POST("Interface/ManagementAndPolitics.ashx?")
    Observable<JSONObject> getWenZhengReply(@Field("action")
                                                    String mActionName, @Field("ID")
                                                    String mWenZhengId, @Field("UserGUID")
                                                    String mMineId, @Field("UserName")
                                                    String mDepartNameX, @Field("ReplyContent")
                                                    String mReplyContent, @Field("ReplyPicUrl")
                                                    String mReplyPicUrl, @Field("ReplyVideoUrl")
                                                    String mReplyVideoUrl, @Field("type")
                                                    String mType, @Field("ResponsibleUnitID")
                                                    String mDepartId, @Field("FileDate") String FileDate, @Field("UploadType")
                                                                    String UploadType, @Field("VideoUrlID")
                                                            String VideoUrlID, @Field("StID") String StID);

    /**
     * A GET with the fixed action GetResponseToPoliticalInquiry; ID, UserGUID and StID all appear
     * in the URL.
     */
    @GET("Interface/ManagementAndPolitics.ashx?action=GetResponseToPoliticalInquiry")
    Observable<JSONObject> getWenZhengReplyBeforeChange(@Query("ID")
                                                                String mWenZhengId,
                                                        @Query("UserGUID")
                                                                String mUserId, @Query("StID") String stid);

    /**
     * Retrofit URL-encodes the keywords, so spaces and non-ASCII text are escaped automatically.
     * dtop comes before top in the parameter list, so mEnd is the second argument.
     */
    @GET("Interface/PoliticsNewsAPI.ashx?action=SearchForPoliticsShangLa")
    Observable<JSONObject> getWenZhengSearch(@Query("keywords")
                                                     String mKeyWords, @Query("dtop")
                                                     String mEnd, @Query("top")
                                                     String mStart, @Query("StID") String stid);


    /**
     * Takes the same keywords, top, dtop and StID keys as getWenZhengSearch, but the caller
     * chooses the action, and Start comes before End.
     */
    @GET("Interface/PoliticsNewsAPI.ashx?")
    Observable<JSONObject> getWenZhengSearchListInfo(@Query("action")
                                                             String mActionName, @Query("keywords")
                                                             String mKeyWords, @Query("top")
                                                             String mStart, @Query("dtop")
                                                             String mEnd, @Query("StID") String stid);

    /**
     * After the fixed PoliticalAcceptance action, the four arguments map in order to ID, UserGUID,
     * UserName and StID.
     */
    @GET("Interface/ManagementAndPolitics.ashx?action=PoliticalAcceptance")
    Observable<JSONObject> getWenZhengAccept(@Query("ID")
                                                     String mWenZhengId,
                                             @Query("UserGUID")
                                                     String mMineId
            , @Query("UserName")
                                                     String userName, @Query("StID") String stid);

    /**
     * Takes only a user GUID and StID under the fixed action PoliticalPower; the result is handed
     * back unparsed as a JSONObject.
     */
    @GET("Interface/ManagementAndPolitics.ashx?action=PoliticalPower")
    Observable<JSONObject> getWenZhengPoliticalList(@Query("UserGUID")
                                                            String userguid, @Query("StID") String stid);

    /**
     * A GET that carries every edited value in the query string, including the title and the full
     * PoliticsContent, so longer content makes a longer URL. Compared with InsertPolitics2, it
     * shares most of the keys, adds VideoUrlID and ID, and omits sign, IsNewPolitics and Classify.
     * The argument order also differs, so the two argument lists are not interchangeable.
     */
    @GET("Interface/PoliticsNewsAPI.ashx?action=PoliticalModification")
    Observable<JSONObject> monifyWenZhengDetial(@Query("FileDate")
                                                        String mVideoDate,
                                                @Query("VideoUrlID")
                                                        String videoUrlID,
                                                @Query("IsNoName")
                                                        String isNoName,
                                                @Query("PicUrl")
                                                        String picUrl,
                                                @Query("PoliticsAreaCode")
                                                        String politicsAreaCode,
                                                @Query("PoliticsTitle")
                                                        String politicsTitle,
                                                @Query
                                                        ("PoliticsType")
                                                        String politicsType,
                                                @Query
                                                        ("PoliticsTypeOne")
                                                        String politicsTypeOne,
                                                @Query
                                                        ("PoliticsTypeTwo")
                                                        String politicsTypeTwo,
                                                @Query("UploadType")
                                                        String uploadType,
                                                @Query
                                                        ("UserGUID")
                                                        String userGUID,
                                                @Query
                                                        ("UserPhone")
                                                        String userPhone,
                                                @Query
                                                        ("UserRealName")
                                                        String userRealName,
                                                @Query("VideoUrl")
                                                        String videoUrl, @Query("StID")
                                                        String stid, @Query("ID")
                                                        String id, @Query("PoliticsContent")
                                                        String politicsContent);


    /**
     * Urge receives the argument named mType, so the second argument sets Urge; ID, UserGUID and
     * StID make up the rest of the query.
     */
    @GET("Interface/PoliticsCommentNewAPI.ashx?action=AskForPoliticalAction")
    Observable<JSONObject> getAskForPoliticalAction(@Query("ID")
                                                            String mWenZhengId, @Query("Urge")
                                                            String mType, @Query("UserGUID")
                                                            String mMineId, @Query("StID") String stid);


    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment the base URL has, unlike the other entries here. The argument order is stid, top,
     * sign, dtop.
     */
    @GET("/api/app/politics/departask/get?")
    Observable<JSONObject> getDepartrankWenji(@Query("stID")
                                                      String stid,
                                              @Query("top")
                                                      String mStart,
                                              @Query("sign")
                                              String sign,
                                              @Query("dtop")
                                                      String mEnd);

}
