/*
 * Drives the detail screen by running one injected asynchronous call per request and passing each
 * result to the matching method on the attached view. Every method except addFoot reports back.
 * Failures reach the view as null, false or an error message, never as an exception. commit,
 * addFoot, add and cancel read the current user from AccountHelper while building their
 * parameters, so they need a user id to be available. commit unpacks a JSON envelope and
 * Base64-decodes the returned ID or error text before handing it on. All injected calls must be
 * set before any method runs.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.detail;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.subscription.api.impl.GetAddGzAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetAddReadingAndRegisterUserAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetCancelGzAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetEntryListAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetInteractiveByResUnitIDAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetInteractiveInfoByIDAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetProspectiveActivityScheduleAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetResUnitActivitiesEntryFormAsynCall;
import com.evnedor.android.library.subscription.db.BmuserModel;
import com.evnedor.android.library.subscription.db.HdDetailModel;
import com.evnedor.android.library.subscription.db.HdHuodongModel;
import com.evnedor.android.library.subscription.db.HudongModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;
import com.lanvelio.android.base.framework.uitl.Base64Util;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HdDetailPresenter extends AbstractPresenter<HdDetailContract.View> implements HdDetailContract.Presenter {
    /**
     * Each injected call backs exactly one public method below. Because they are set only after
     * construction, the constructor must not use them.
     */
    @Inject
    GetInteractiveInfoByIDAsynCall mGetInteractiveInfoByIDAsynCall;
    @Inject
    GetEntryListAsynCall mGetEntryListAsynCall;
    @Inject
    GetInteractiveByResUnitIDAsynCall mGetInteractiveByResUnitIDAsynCall;
    @Inject
    GetProspectiveActivityScheduleAsynCall mGetProspectiveActivityScheduleAsynCall;
    @Inject
    GetResUnitActivitiesEntryFormAsynCall mGetResUnitActivitiesEntryFormAsynCall;
    @Inject
    GetAddReadingAndRegisterUserAsynCall mGetAddReadingAndRegisterUserAsynCall;
    @Inject
    GetCancelGzAsynCall mGetCancelGzAsynCall;
    @Inject
    GetAddGzAsynCall mGetAddGzAsynCall;

    @Inject
    public HdDetailPresenter() {

    }

    @Override
    public void getDetail(String id) {
        // ID is the only parameter. On failure the view gets null rather than a partly filled
        // model.
        excuteNoLoading(mGetInteractiveInfoByIDAsynCall, AsynParams.create()
                        .put("ID", id)
                ,
                new AsynCallback<HdDetailModel>() {
                    @Override
                    public void onCallResponse(HdDetailModel hdDetailModel) {
                        view().getDetail(hdDetailModel);
                    }

                    @Override
                    public void onCallError(Throwable throwable) {
                        view().getDetail(null);
                    }
                });
    }

    @Override
    public void getBmuser(String id) {
        // top is Resource.API.PAGE turned into a string. dtop is fixed at "0" here, unlike the
        // list presenter, which forwards the caller's value.
        excuteNoLoading(mGetEntryListAsynCall, AsynParams.create()
                        .put("ID", id)
                        .put("top", Resource.API.PAGE + "")
                        .put("dtop", "0")
                ,
                new AsynCallback<List<BmuserModel>>() {
                    @Override
                    public void onCallResponse(List<BmuserModel> bmusers) {
                        view().getBmuser(bmusers);
                    }

                    @Override
                    public void onCallError(Throwable throwable) {
                        // Errors collapse to null, so the view cannot tell a failed load from a
                        // missing list.
                        view().getBmuser(null);
                    }
                });
    }

    @Override
    public void getHudongList(String id) {
        // This sends the same four keys as HuDongPresenter's ResUnitID overload. Here the page
        // size comes from Resource.API.PAGE and dtop is pinned to "0", so only the first page is
        // ever requested.
        excuteNoLoading(mGetInteractiveByResUnitIDAsynCall, AsynParams.create()
                        .put("StID", Resource.API.STID)
                        .put("ResUnitID", id)
                        .put("top", Resource.API.PAGE + "")
                        .put("dtop", "0")
                ,
                new AsynCallback<List<HudongModel>>() {
                    @Override
                    public void onCallResponse(List<HudongModel> hudongModels) {
                        view().getHudongList(hudongModels);
                    }

                    @Override
                    public void onCallError(Throwable throwable) {
                        view().getHudongList(null);
                    }
                });
    }

    @Override
    public void getWqhd(String id) {
        // Only the id is sent. Success gives a list of HdHuodongModel, and failure gives null.
        excuteNoLoading(mGetProspectiveActivityScheduleAsynCall, AsynParams.create()
                        .put("ID", id)
                ,
                new AsynCallback<List<HdHuodongModel>>() {
                    @Override
                    public void onCallResponse(List<HdHuodongModel> hdHuodongModels) {
                        view().getWqhd(hdHuodongModels);
                    }

                    @Override
                    public void onCallError(Throwable throwable) {
                        view().getWqhd(null);
                    }
                });
    }

    @Override
    public void commit(final HdHuodongModel hdHuodongModel, String name, String phone) {
        // Builds the entry form from the current account and the chosen HdHuodongModel. getUser()
        // must return a user, otherwise reading the icon or name throws here, before any request
        // is sent. ResUnitStatus is filled from the model's ProspectiveStatus, and Name and
        // UserPhone come straight from the caller.
        excuteNoLoading(mGetResUnitActivitiesEntryFormAsynCall, AsynParams.create()
                        .put("UserGUID", AccountHelper.getInstance().getUserId())
                        .put("UserIcon", AccountHelper.getInstance().getUser().getUserIcon())
                        .put("UserName", AccountHelper.getInstance().getUser().getUserName())
                        .put("ActivitiesID", hdHuodongModel.getActivitiesID())
                        .put("ProspectiveID", hdHuodongModel.getID())
                        .put("ProspectiveName", hdHuodongModel.getProspectiveName())
                        .put("ResUnitStatus", hdHuodongModel.getProspectiveStatus())
                        .put("Name", name)
                        .put("UserPhone", phone)
                        .put("Money", hdHuodongModel.getMoney())
                        .put("StID", Resource.API.STID)
                ,
                new AsynCallback<JSONObject>() {
                    @Override
                    public void onCallResponse(JSONObject jsonObject) {
                        // The expected reply is an object whose "Comments" array holds at least
                        // one object with a "Result" string. An empty array, a missing key or a
                        // null Result throws, and the catch below turns that into a failure with
                        // an empty message.
                        try {
                            JSONArray jsonArray = jsonObject.getJSONArray("Comments");
                            JSONObject jsonObject2 = (JSONObject) jsonArray.get(0);
                            // Only the exact string "Success" counts. Any other value, including a
                            // different case, takes the error branch.
                            if (jsonObject2.getString("Result").equals("Success")) {
                                // On success the ID field is Base64-decoded to UTF-8 text, and
                                // that text is passed as msgOrID.
                                view().commit(hdHuodongModel, true,Base64Util.decodeBase64ToUTF8(jsonObject2.getString("ID")));
                            } else {
                                // On failure ErrorMessage is decoded the same way, so the view
                                // always receives plain text rather than Base64.
                                view().commit(hdHuodongModel, false, Base64Util.decodeBase64ToUTF8(jsonObject2.getString("ErrorMessage")));
                            }
                        } catch (Exception e) {
                            // Any parse or decode failure is reported as false with an empty
                            // message. hdHuodongModel is still passed back so the view can match
                            // the reply.
                            view().commit(hdHuodongModel, false, "");
                        }
                    }

                    @Override
                    public void onCallError(Throwable throwable) {
                        // Transport errors pass the throwable's message, which can be null.
                        view().commit(hdHuodongModel, false, throwable.getMessage());
                    }
                });
    }

    @Override
    public void addFoot(String ResourceGUID, String ID) {
        // Records a visit for the current user against ResourceGUID and ID. Remark and type are
        // sent as fixed strings.
        excuteNoLoading(mGetAddReadingAndRegisterUserAsynCall, AsynParams.create()
                        .put("UserGUID", AccountHelper.getInstance().getUserId())
                        .put("ResourceGUID", ResourceGUID)
                        .put("Remark", "1111")
                        .put("type", "6")
                        .put("ID", ID)
                ,
                new AsynCallback<JSONObject>() {
                    // Both callbacks are empty, so the result and any failure of this request are
                    // discarded and the view hears nothing.
                    @Override
                    public void onCallResponse(JSONObject jsonObject) {
                    }

                    @Override
                    public void onCallError(Throwable throwable) {
                    }
                });
    }

    @Override
    public void cancel(String ID,final int guanzhuModel) {
        // The user id is read once, when the request is built, not when the reply arrives.
        String UserGUID = AccountHelper.getInstance().getUserId();
        excuteNoLoading(mGetCancelGzAsynCall, AsynParams.create()
                        .put("ID", ID)
                        .put("UserGUID",UserGUID)
                ,
                new AsynCallback<Boolean>() {
                    @Override
                    public void onCallResponse(Boolean aBoolean) {
                        // The view gets the server's Boolean as the success flag. guanzhuModel is
                        // returned unchanged.
                        view().cancel(aBoolean,guanzhuModel);
                    }

                    @Override
                    public void onCallError(Throwable throwable) {
                        // Any error is reported as a plain failure, and the throwable is not
                        // passed on.
                        view().cancel(false,guanzhuModel);
                    }
                });
    }

    @Override
    public void add(String ID,final int guanzhuModel) {
        // This mirrors cancel: the same ID and UserGUID are sent to the add call.
        String UserGUID = AccountHelper.getInstance().getUserId();
        excuteNoLoading(mGetAddGzAsynCall, AsynParams.create()
                        .put("ID", ID)
                        .put("UserGUID",UserGUID)
                ,
                new AsynCallback<Boolean>() {
                    @Override
                    public void onCallResponse(Boolean aBoolean) {
                        view().add(aBoolean,guanzhuModel);
                    }

                    @Override
                    public void onCallError(Throwable throwable) {
                        // Errors report false with the caller's guanzhuModel. The throwable is
                        // dropped.
                        view().add(false,guanzhuModel);
                    }
                });
    }
}
