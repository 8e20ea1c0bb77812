/*
 * Declares HTTP endpoints for traffic, politics, collection, appointment and cooperation features
 * as Retrofit methods, each returning an RxJava Observable of a fastjson JSONObject. Retrofit
 * builds the implementation from these annotations, so the Retrofit instance needs a converter
 * that yields JSONObject and a call adapter that yields io.reactivex.Observable. No request goes
 * out until an Observable is subscribed, and each subscription sends its own request. Every method
 * takes an StID-style argument and many take a sign, but the interface computes neither. Lists
 * mostly come in pairs: a first-page call and a load-more call that adds a dtop or drop argument.
 */
package com.evnedor.android.library.modules.api;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ModulesApi {

    @GET("Interface/IndexModule.ashx?action=GetIndexMouble")
    Observable<JSONObject> GetIndexMouble(@Query("StID") String STid);

    @GET("interface/RealTraffic.ashx?action=GetTrafficListwo")
    Observable<JSONObject> getRoadCondition(@Query("StID") String STid,
                                            @Query("sign") String sign);

    /**
     * First-page call of the activity list. Its load-more partner below uses top and dtop instead
     * of num, so the two calls take different arguments and are not interchangeable.
     */
    @GET("interface/ActiveAPI.ashx?action=GetActiveList")
    Observable<JSONObject> activitiesListRefresh(@Query("num") String num,
                                                 @Query("StID") String STid,
                                                 @Query("sign") String sign);

    /**
     * Load-more partner of activitiesListRefresh, with a different action value. Retrofit
     * URL-encodes query values by default, so callers pass plain text.
     */
    @GET("interface/ActiveAPI.ashx?action=GetActiveListShangla")
    Observable<JSONObject> activitiesListLoad(@Query("top") String top,
                                              @Query("dtop") String dtop,
                                              @Query("StID") String STid,
                                              @Query("sign") String sign);

    /**
     * The fully qualified return type is the same class as the imported JSONObject. The Java
     * parameter liveid goes out under the query name id.
     */
    @GET("interface/RealTraffic.ashx?action=GetCommentSXL")
    Observable<com.alibaba.fastjson.JSONObject> getTrafficComment(@Query("id") String liveid,
                                                                  @Query("top") String top,
                                                                  @Query("dtop") String dtop,
                                                                  @Query("StID") String STid,
                                                                  @Query("sign") String sign);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segments
     * in the base URL are dropped; the relative entries without it are appended under the base URL
     * instead.
     */
    @GET("/Interface/RealTraffic.ashx?action=AddCommitGetGoodPoint")
    Observable<com.alibaba.fastjson.JSONObject> addTrafficZan(@Query("id") String liveid,
                                                              @Query("StID") String STid,
                                                              @Query("sign") String sign);

    /**
     * Replies to a comment. The first argument goes out as LCID, while addTrafficCommit sends an
     * argument with the same Java name as LID, so a value is labelled differently depending on
     * which method is called. The reply text travels in the URL query, not in a body.
     */
    @GET("Interface/RealTraffic.ashx?action=AddSubComment")
    Observable<com.alibaba.fastjson.JSONObject> replayTrafficComment(@Query("LCID") String LUCIDid,
                                                                     @Query("CommentContent") String CommentContent,
                                                                     @Query("UserGUID") String UserGUID,
                                                                     @Query("StID") String STid,
                                                                     @Query("sign") String sign);

    /**
     * Adds a top-level comment. The content and UserGUID are query parameters of a GET, so they
     * appear in the URL, encoded by Retrofit.
     */
    @GET("Interface/RealTraffic.ashx?action=AddComment")
    Observable<com.alibaba.fastjson.JSONObject> addTrafficCommit(@Query("LID") String LUCIDid,
                                                                 @Query("CommentContent") String CommentContent,
                                                                 @Query("UserGUID") String UserGUID,
                                                                 @Query("StID") String STid,
                                                                 @Query("sign") String sign);

    /**
     * The Java parameter id is sent as parentID. This path is relative, unlike getTrafficNews just
     * below.
     */
    @GET("interface/NewsChannelAPI.ashx?action=GetNewsChList")
    Observable<com.alibaba.fastjson.JSONObject> getPbaAffairsList(@Query("parentID") String id,
                                                                  @Query("StID") String STid,
                                                                  @Query("sign") String sign);

    /**
     * Another root-relative path: the leading slash means it resolves from the host, as with
     * addTrafficZan. Here liveid keeps its own name as the query key.
     */
    @GET("/interface/NewsChildAPI.ashx?action=GetTrafficNews")
    Observable<com.alibaba.fastjson.JSONObject> getTrafficNews(@Query("liveid") String liveid,
                                                               @Query("StID") String STid,
                                                               @Query("sign") String sign);

    /**
     * The site argument goes out as lowercase stid and the signature as Sign with a capital S,
     * unlike most neighbours. Retrofit sends names exactly as written, so copying this method's
     * names to another method changes that method's request.
     */
    @GET("Interface/PoliticsCommentAPI.ashx?action=InsertContent")
    Observable<JSONObject> addZhengwuComment(@Query("rid") String rid,
                                             @Query("pid") String pid,
                                             @Query("userGUID") String userGUID,
                                             @Query("commentContent") String commentContent,
                                             @Query("GetGoodPoint") String getGoodPoint,
                                             @Query("stid") String STid,
                                             @Query("Sign") String sign);

    /**
     * Paging uses num and drop here rather than top and dtop, and Sign is capitalised as in
     * addZhengwuComment.
     */
    @GET("Interface/PoliticsCommentAPI.ashx?action=GetCommentList")
    Observable<com.alibaba.fastjson.JSONObject> getPoliticsDetailsCommentList(@Query("rid") String rid,
                                                                              @Query("num") String num,
                                                                              @Query("drop") String drop,
                                                                              @Query("StID") String STid,
                                                                              @Query("Sign") String sign);

    /**
     * 问政首页部门信息
     */
    @GET("Interface/PoliticsAPI.ashx?action=GetPoliticsArea")
    Observable<JSONObject> getPoliticsIndexDeptInfo(@Query("StID") String STid,
                                                    @Query("sign") String sign);

    /**
     * 问政首页读取更多信息
     */
    @GET("Interface/PoliticsAPI.ashx?action=GetPoliticsByShangLa")
    Observable<JSONObject> getPoliticsIndexInfoLoadMore(@Query("top") String top,
                                                        @Query("dtop") String dtop,
                                                        @Query("StID") String STid,
                                                        @Query("sign") String sign);

    /**
     * 问政首页领导信息
     */
    @GET("Interface/PoliticsAPI.ashx?action=GetPoliticsAreaByLeader")
    Observable<JSONObject> getPoliticsIndexLeaderInfo(@Query("StID") String STid,
                                                      @Query("sign") String sign);


    /**
     * 问政领导详情信息
     */
    @GET("/Interface/PoliticsAPI.ashx?action=GetLeaderIndex")
    Observable<JSONObject> getPoliticsIndexLeaderDetailsInfo(@Query("ID") String leaderID,
                                                             @Query("StID") String STid,
                                                             @Query("sign") String sign);

    /**
     * 问政领导信息
     */
    @GET("Interface/PoliticsAPI.ashx?action=GetLeaderInfo")
    Observable<JSONObject> GetLeaderInfo(@Query("ParentID") String ParentID,
                                         @Query("StID") String STid,
                                         @Query("sign") String sign);

    /**
     * 用户的问政列表
     */
    @GET("Interface/PoliticsAPI.ashx?action=GetPoliticsListByUserGUID")
    Observable<JSONObject> GetPoliticsListByUserGUID(@Query("UserGUID") String UserGUID,
                                                     @Query("StID") String STid,
                                                     @Query("sign") String sign);

    /**
     * 问政首页信息
     */
    @GET("Interface/PoliticsAPI.ashx?action=GetPoliticsIndex")
    Observable<JSONObject> getPoliticsIndexInfo(@Query("StID") String STid,
                                                @Query("sign") String sign);





    /**
     * 问政部门详情信息
     */

    @GET("Interface/PoliticsAPI.ashx?action=GetPoliticsInfoNewsArea")
    Observable<JSONObject> getPoliticsIndexDeptDetailsInfo(@Query("DeptID") String DeptID,
                                                           @Query("StID") String STid,
                                                           @Query("sign") String sign);

    /**
     * 问政详情分享量加1
     */
    @GET("Interface/PoliticsAPI.ashx?action=AddShareReadNo")
    Observable<JSONObject> wenzhengAddShareReadNo(@Query("ID") String ID,
                                                  @Query("StID") String STid);

    /**
     * 问政我要提问
     */
    @FormUrlEncoded
    @POST("interface/PoliticsAPI.ashx?action=InsertPolitics")
    Observable<JSONObject> InsertPolitics(@Field("UserGUID") String UserGUID,
                                          @Field("UserRealName") String UserRealName,
                                          @Field("UserPhone") String UserPhone,
                                          @Field("PoliticsType") String PoliticsType,
                                          @Field("UploadType") String UploadType,
                                          @Field("PoliticsTitle") String PoliticsTitle,
                                          @Field("PoliticsContent") String PoliticsContent,
                                          @Field("PicUrl") String PicUrl,
                                          @Field("VideoUrl") String VideoUrl,
                                          @Field("FileDate") String FileDate,
                                          @Field("PoliticsTypeOne") String PoliticsTypeOne,
                                          @Field("PoliticsTypeTwo") String PoliticsTypeTwo,
                                          @Field("IsNoName") String IsNoName,
                                          @Field("PoliticsAreaCode") String PoliticsAreaCode,
                                          @Field("StID") String STid,
                                          @Field("sign") String sign);

    /**
     * 最新回复加载更多
     */
    @GET("interface/PoliticsAPI.ashx?action=GetPoliticsInfo&top=100&drop=0")
    Observable<JSONObject> getLatestReplyList(@Query("ID") String ID,
                                              @Query("StID") String STid,
                                              @Query("sign") String sign);


    // *************************收藏夹接口***************************************

    //收藏添加信息
    @GET("interface/Collection.ashx?action=AddUserCollect")
    Observable<JSONObject> busAddUserCollect(@Query("UserGUID") String UserGUID,
                                             @Query("BusType") String BusType,
                                             @Query("UID") String UID,
                                             @Query("BusLineName") String BusLineName,
                                             @Query("BusStationName") String BusStationName,
                                             @Query("BusChangeOne") String BusChangeOne,
                                             @Query("BusChangeTwo") String BusChangeTwo,
                                             @Query("Step") String Step,
                                             @Query("BeginTime") String BeginTime,
                                             @Query("EndTime") String EndTime,
                                             @Query("After") String After,
                                             @Query("STid") String STid);

    //删除收藏信息
    @GET("interface/Collection.ashx?action=DelCollectByUserGUID")
    Observable<JSONObject> busDeleteUserCollect(@Query("UserGUID") String UserGUID,
                                                @Query("Type") String Type,
                                                @Query("UID") String UID,
                                                @Query("One") String One,
                                                @Query("Two") String Two,
                                                @Query("stid") String STid);

    //获取收藏信息
    @GET("interface/Collection.ashx?action=GetCollect")
    Observable<JSONObject> busGetCollect(@Query("UserGUID") String UserGUID,
                                         @Query("Type") String Type,
                                         @Query("STid") String STid);

    //判断此项信息是否被收藏
    @GET("interface/Collection.ashx?action=ExistCollect")
    Observable<JSONObject> busExistCollect(@Query("UserGUID") String UserGUID,
                                           @Query("Type") String Type,
                                           @Query("UID") String UID,
                                           @Query("BusChangeOne") String BusChangeOne,
                                           @Query("BusChangeTwo") String BusChangeTwo,
                                           @Query("stid") String STid);


    // *************************预约挂号接口***************************************

    @GET("YYGHInterface/YYGHGetHospitalInfo.ashx?action=GetHospitalInfo")
    Observable<JSONObject> getHospitalInfo(@Query("StID") String STid,
                                           @Query("sign") String sign);

    /**
     * If HospitalId or DeptId is null, it is left out of the URL entirely rather than sent as an
     * empty value.
     */
    @GET("YYGHInterface/YYGHGetDeptInfo.ashx?action=GetDeptInfo")
    Observable<JSONObject> getHospitalDeptInfo(@Query("HospitalId") String HospitalId,
                                               @Query("DeptId") String DeptId,
                                               @Query("StID") String STid,
                                               @Query("sign") String sign);

    /**
     * StartDate and EndDate are plain Strings. No format is enforced here, so callers must already
     * hold them in the form the server reads.
     */
    @GET("YYGHInterface/YYGHGetRegInfo.ashx?action=GetRegInfo")
    Observable<JSONObject> getHospitalDeptDoctorList(@Query("HospitalId") String HospitalId,
                                                     @Query("DeptId") String DeptId,
                                                     @Query("StartDate") String StartDate,
                                                     @Query("EndDate") String EndDate,
                                                     @Query("StID") String STid,
                                                     @Query("sign") String sign);

    /**
     * The blank line inside the parameter list has no effect. This call adds DoctorId, RegDate and
     * TimeFlag to the HospitalId and DeptId pair used by the calls above.
     */
    @GET("YYGHInterface/YYGHGetTimeRegInfo.ashx?action=GetTimeRegInfo")
    Observable<JSONObject> getHospitalDeptDoctorTime(@Query("HospitalId") String HospitalId,
                                                     @Query("DeptId") String DeptId,

                                                     @Query("DoctorId") String DoctorId,
                                                     @Query("RegDate") String RegDate,
                                                     @Query("TimeFlag") String TimeFlag,
                                                     @Query("StID") String STid,
                                                     @Query("sign") String sign);

    /**
     * Cancellation is a GET that takes only the order id, StID and sign. Because each subscription
     * sends a new request, subscribing twice sends the cancellation twice.
     */
    @GET("YYGHInterface/YYGHCancelOrder.ashx?action=CancelOrder")
    Observable<JSONObject> deleteHospitalOrder(@Query("OrderId") String OrderId,
                                               @Query("StID") String STid,
                                               @Query("sign") String sign);

    @FormUrlEncoded
    @POST("YYGHInterface/YYGHAddOrder.ashx?action=AddOrder")
    Observable<JSONObject> hospitalAddOrder(@Field("HospitalId") String HospitalId,
                                            @Field("RosteredId") String RosteredId,
                                            @Field("ShiftId") String ShiftId,
                                            @Field("Name") String Name,
                                            @Field("SexCode") String SexCode,
                                            @Field("Mobile") String Mobile,
                                            @Field("BirthDay") String BirthDay,
                                            @Field("IdNumber") String IdNumber,
                                            @Field("CardNo") String CardNo,
                                            @Field("StID") String STid,
                                            @Field("sign") String sign);

    /**
     * Looks up orders by name and mobile within a date range. All of these values are query
     * parameters of a GET, so they are visible in the URL.
     */
    @GET("YYGHInterface/YYGHGetOrderId.ashx?action=GetOrderId")
    Observable<JSONObject> getHospitalOrder(@Query("CustName") String CustName,
                                            @Query("Mobile") String Mobile,
                                            @Query("StartDate") String StartDate,
                                            @Query("EndDate") String EndDate,
                                            @Query("StID") String STid,
                                            @Query("sign") String sign);


// ************************** 社区合作接口 **************************

    @GET("interface/Cooperation.ashx?action=GetDownList")
    Observable<JSONObject> helpAllGetDownList(@Query("top") String top,
                                              @Query("StID") String STid);

    /**
     * Load-more counterpart of helpAllGetDownList: it takes the same top and adds dtop. None of
     * the Cooperation.ashx calls send a sign; only StID accompanies the data.
     */
    @GET("interface/Cooperation.ashx?action=GetUpList")
    Observable<JSONObject> helpAllGetUpList(@Query("top") String top,
                                            @Query("dtop") String dtop,
                                            @Query("StID") String STid);

    /**
     * The hot list follows the same Down and Up split: Down takes top only, and Up adds dtop.
     */
    @GET("interface/Cooperation.ashx?action=GetHotDownList")
    Observable<JSONObject> helpHotGetDownList(@Query("top") String top,
                                              @Query("StID") String STid);

    /**
     * Takes the same arguments as helpAllGetUpList; only the action value in the path differs.
     */
    @GET("interface/Cooperation.ashx?action=GetHotUpList")
    Observable<JSONObject> helpHotGetUpList(@Query("top") String top,
                                            @Query("dtop") String dtop,
                                            @Query("StID") String STid);

    /**
     * Questions are filtered by Pid. The Load partner keeps Pid and top and adds dtop.
     */
    @GET("interface/Cooperation.ashx?action=GetDownQuestionByProID")
    Observable<JSONObject> helpExpertAnswerRefresh(@Query("Pid") String Pid,
                                                   @Query("top") String top,
                                                   @Query("StID") String STid);

    /**
     * Pid must match the value used in helpExpertAnswerRefresh for the loaded page to continue the
     * same list.
     */
    @GET("interface/Cooperation.ashx?action=GetUpQuestionByProID")
    Observable<JSONObject> helpExpertAnswerLoad(@Query("Pid") String Pid,
                                                @Query("top") String top,
                                                @Query("dtop") String dtop,
                                                @Query("StID") String STid);

    /**
     * This call takes only StID, so the caller controls nothing else in the request.
     */
    @GET("interface/Cooperation.ashx?action=GetProfessioner")
    Observable<JSONObject> helpExpertGetProfessioner(@Query("StID") String STid);

    /**
     * Comments are keyed by Cid, and the same Cid name identifies the item in the insert-comment
     * and attention calls below.
     */
    @GET("interface/Cooperation.ashx?action=GetCommentDownList")
    Observable<JSONObject> helpDetailsCommentRefresh(@Query("Cid") String Cid,
                                                     @Query("top") String top,
                                                     @Query("StID") String STid);

    /**
     * Same Cid and top as helpDetailsCommentRefresh, plus dtop.
     */
    @GET("interface/Cooperation.ashx?action=GetCommentUpList")
    Observable<JSONObject> helpDetailsCommentLoad(@Query("Cid") String Cid,
                                                  @Query("top") String top,
                                                  @Query("dtop") String dtop,
                                                  @Query("StID") String STid);

    /**
     * Query names are sent exactly as the annotation text reads, including CommentCotent and
     * IsProfession; renaming the Java parameters does not change the request, but editing the
     * annotation strings does.
     */
    @GET("interface/Cooperation.ashx?action=InserComment")
    Observable<JSONObject> helpDetailsInserComment(@Query("Cid") String Cid,
                                                   @Query("UserGUID") String UserGUID,
                                                   @Query("CommentCotent") String CommentCotent,
                                                   @Query("IsProfession") String IsProfession,
                                                   @Query("StID") String STid);

    /**
     * Sends UserGUID along with ID, so the same item requested for different users produces a
     * different URL.
     */
    @GET("interface/Cooperation.ashx?action=GetCooperationDetail")
    Observable<JSONObject> helpDetails(@Query("ID") String ID,
                                       @Query("UserGUID") String UserGUID,
                                       @Query("StID") String STid);

    /**
     * DeleteMTM and InsertMTM take identical arguments, and the pair differs only in the action
     * value in the path.
     */
    @GET("interface/Cooperation.ashx?action=DeleteMTM")
    Observable<JSONObject> helpDetailsDelAttention(@Query("Cid") String Cid,
                                                   @Query("UserGUID") String UserGUID,
                                                   @Query("StID") String STid);

    /**
     * Insert side of the pair; the same Cid and UserGUID passed here are what
     * helpDetailsDelAttention must receive to address the same record.
     */
    @GET("interface/Cooperation.ashx?action=InsertMTM")
    Observable<JSONObject> helpDetailsAttention(@Query("Cid") String Cid,
                                                @Query("UserGUID") String UserGUID,
                                                @Query("StID") String STid);

    /**
     * A form-encoded POST like hospitalAddOrder. Longitude and Latitude are Strings, so no numeric
     * range is checked here, and null fields are omitted from the body.
     */
    @FormUrlEncoded
    @POST("interface/Cooperation.ashx?action=InsertCooperation")
    Observable<JSONObject> helpInsertCooperation(@Field("UserGUID") String UserGUID,
                                                 @Field("UserPhone") String UserPhone,
                                                 @Field("CooperationContent") String CooperationContent,
                                                 @Field("CooperationType") String CooperationType,
                                                 @Field("PicUrl") String PicUrl,
                                                 @Field("VideoUrl") String VideoUrl,
                                                 @Field("Longitude") String Longitude,
                                                 @Field("Latitude") String Latitude,
                                                 @Field("UploadType") String UploadType,
                                                 @Field("FileDate") String FileDate,
                                                 @Field("IsAnswer") String IsAnswer,
                                                 @Field("ProfessionerID") String ProfessionerID,
                                                 @Field("StID") String STid);

    /**
     * The three My lists take only UserGUID and StID. If UserGUID is null, Retrofit omits it and
     * the request carries only StID.
     */
    @GET("interface/Cooperation.ashx?action=MyQuestion")
    Observable<JSONObject> helpMyQuestionList(@Query("UserGUID") String UserGUID,
                                              @Query("StID") String STid);

    /**
     * Same arguments as helpMyQuestionList; only the action differs.
     */
    @GET("interface/Cooperation.ashx?action=MyAnswer")
    Observable<JSONObject> helpMyAnswerList(@Query("UserGUID") String UserGUID,
                                            @Query("StID") String STid);

    /**
     * Same two arguments again. The action value here is written Myfollow, and it is sent exactly
     * as spelled.
     */
    @GET("interface/Cooperation.ashx?action=Myfollow")
    Observable<JSONObject> helpMyAttentionList(@Query("UserGUID") String UserGUID,
                                               @Query("StID") String STid);


}
