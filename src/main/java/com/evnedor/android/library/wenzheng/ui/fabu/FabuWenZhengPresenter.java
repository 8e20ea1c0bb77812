/*
 * Mediates between the question-posting screen and the network calls: loading author lists,
 * loading an existing entry's detail, creating a new entry and modifying one. The create and
 * modify paths share one Uploader field. Each call creates it on first use or cancels whatever it
 * was doing, then either goes straight to the request when the file list is empty or uploads the
 * files first and sends the request only after the upload succeeds. Every outcome is pushed back
 * through view(). Lookups report null on error, and writes report success flags plus a display
 * message.
 */
package com.evnedor.android.library.wenzheng.ui.fabu;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.modules.api.impl.InsertPoliticsAsynCall;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.wenzheng.api.impl.GetTopAuthorListAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengDetialAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.InsertPolitics2AsynCall;
import com.evnedor.android.library.wenzheng.api.impl.MonifyWenZhengDetialAsynCall;
import com.evnedor.android.library.wenzheng.db.AuthorModle;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.lanvelio.android.base.framework.common.upload.Uploader;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;
import com.lanvelio.android.base.framework.uitl.Base64Util;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FabuWenZhengPresenter
        extends AbstractPresenter<FabuWenZhengContract.View>
        implements FabuWenZhengContract.Presenter {

    /**
     * These async calls are filled by the members injector after construction, so none of them may
     * be used from the constructor.
     */
    @Inject
    protected InsertPoliticsAsynCall mInsertPoliticsAsynCall;
    @Inject
    protected InsertPolitics2AsynCall mInsertPolitics2AsynCall;
    @Inject
    protected MonifyWenZhengDetialAsynCall mMonifyWenZhengDetialAsynCall;
    @Inject
    protected GetWenZhengDetialAsynCall mGetWenZhengDetialAsynCall;
    @Inject
    public GetTopAuthorListAsynCall mGetTopAuthorListAsynCall;

    /**
     * Not injected: publish and monifyWenZhengDetial create it on first use, and a later call
     * cancels the previous upload before starting its own, so only one upload runs at a time.
     */
    protected Uploader mUploader;

    @Inject
    public FabuWenZhengPresenter() {
    }

    /**
     * Fetches authors under a given parent and classification without a loading indicator. On any
     * error the view receives null instead of a list, so the view must handle null.
     */
    @Override
    public void getaAuthorList(String ParentID,String Classify) {
        // StID always comes from Resource.API.STID rather than from the caller.
        AsynParams asynParams = AsynParams.create()
                .put("ParentID", ParentID)
                .put("Classify", Classify)
                .put("StID", Resource.API.STID);
        excuteNoLoading(mGetTopAuthorListAsynCall, asynParams, new AsynCallback<List<AuthorModle>>() {
            @Override
            public void onCallResponse(List<AuthorModle> response) {
                view().getaAuthorList(response);
            }

            @Override
            public void onCallError(Throwable ex) {
                view().getaAuthorList(null);
            }
        });
    }

    /**
     * Same request type as getaAuthorList, but ParentID is fixed to "0" and no Classify is sent.
     * Errors are likewise reported as a null list.
     */
    @Override
    public void getTopAuthorList() {
        AsynParams asynParams = AsynParams.create()
                .put("ParentID", "0")
                .put("StID", Resource.API.STID);
        excuteNoLoading(mGetTopAuthorListAsynCall, asynParams, new AsynCallback<List<AuthorModle>>() {
            @Override
            public void onCallResponse(List<AuthorModle> response) {
                view().getTopAuthorList(response);
            }

            @Override
            public void onCallError(Throwable ex) {
                view().getTopAuthorList(null);
            }
        });
    }

    /**
     * Builds the create request from the form values and sends it, uploading any attached files
     * first. Failures surface through view().publish(false, message).
     */
    @Override
    public void publish(String UserPhone,
                        String PoliticsType,
                        String UploadType,
                        String PoliticsTitle,
                        String PoliticsContent,
                        String PicUrl,
                        String VideoUrl,
                        String FileDate,
                        String PoliticsTypeOne,
                        String PoliticsTypeTwo,
                        String IsNoName,
                        String UserRealName,
                        String PoliticsAreaCode,
                        List<String> files,String Classify) {


        // The user id is read from AccountHelper at call time, not taken as a parameter, so it
        // reflects whoever is logged in when publish runs.
        AsynParams params = AsynParams.create("UserGUID", AccountHelper.getInstance().getUserId())
                .put("UserRealName", UserRealName)
                .put("Classify", Classify)
                .put("UserPhone", UserPhone)
                .put("PoliticsType", PoliticsType)
                .put("UploadType", UploadType)
                .put("PoliticsTitle", PoliticsTitle)
                .put("PoliticsContent", PoliticsContent)
                .put("PicUrl", PicUrl)
                .put("VideoUrl", VideoUrl)
                .put("FileDate", FileDate)
                .put("PoliticsTypeOne", PoliticsTypeOne)
                .put("PoliticsTypeTwo", PoliticsTypeTwo)
                .put("IsNoName", IsNoName)
                .put("PoliticsAreaCode", PoliticsAreaCode);


        // Reusing one Uploader and cancelling it means a second publish or modify cancels an
        // upload still in flight from the previous one.
        if (mUploader == null) {
            mUploader = new Uploader();
        } else {
            mUploader.cancel();
        }



        // files must be non-null. An empty list skips the uploader entirely, so onBegin and
        // showLoading are not called and publish2 runs directly.
        if (files.isEmpty()) {
            publish2(params);
            return;
        }

        // The request is sent only from onSucceed, so the upload must finish before the entry is
        // created. The params built above are captured as they are.
        mUploader.upload(files, new Uploader.OnUploadCallback() {
            @Override
            public void onBegin() {
                view().showLoading();
            }

            @Override
            public void onUploading(int index, int progress) {
                // Only the per-file progress value reaches the view. The file index is dropped, so
                // with two files the bar restarts for the second one.
                view().updateProgress(progress);
            }

            @Override
            public void onSucceed() {
                view().uploadFileSucceed();
                publish2(params);
            }

            @Override
            public void onFailed(int code, String message) {
                // Upload errors end the flow here: loading is hidden and the view gets a fixed
                // message, while the code and message from the uploader are discarded.
                view().hideLoading();
                view().publish(false, "文件上传失败！");
            }
        });
    }

    /**
     * Loads one entry by ID for the given user without a loading indicator. The view receives null
     * on any error.
     */
    @Override
    public void getWenZhengDetial(String ID, String UserGUID) {

        AsynParams asynParams = AsynParams.create()
                .put("ID", ID)
                .put("UserGUID", UserGUID);
        excuteNoLoading(mGetWenZhengDetialAsynCall, asynParams, new AsynCallback<WenZhengInforModel>() {
            @Override
            public void onCallResponse(WenZhengInforModel response) {
                view().getWenZhengDetial(response);
            }

            @Override
            public void onCallError(Throwable ex) {
                view().getWenZhengDetial(null);
            }
        });
    }

    /**
     * Mirrors publish for editing an existing entry. Unlike publish, UserGUID and StID come from
     * the caller, and ID identifies the record being changed.
     */
    @Override
    public void monifyWenZhengDetial(String FileDate,
                                     String VideoUrlID,
                                     String IsNoName,
                                     String PicUrl,
                                     String PoliticsAreaCode,
                                     String PoliticsTitle,
                                     String PoliticsType,
                                     String PoliticsTypeOne,
                                     String PoliticsTypeTwo,
                                     String UploadType,
                                     String UserGUID,
                                     String UserPhone,
                                     String UserRealName,
                                     String VideoUrl,
                                     String StID,
                                     List<String> files,
                                     String ID,
                                     String PoliticsContent) {


        final AsynParams params = AsynParams.create()
                .put("FileDate", FileDate)
                .put("VideoUrlID", VideoUrlID)
                .put("IsNoName", IsNoName)
                .put("PicUrl", PicUrl)
                .put("PoliticsAreaCode", PoliticsAreaCode)
                .put("PoliticsTitle", PoliticsTitle)
                .put("PoliticsType", PoliticsType)
                .put("PoliticsTypeOne", PoliticsTypeOne)
                .put("PoliticsTypeTwo", PoliticsTypeTwo)
                .put("UploadType", UploadType)
                .put("UserGUID", UserGUID)
                .put("UserPhone", UserPhone)
                .put("UserRealName", UserRealName)
                .put("VideoUrl", VideoUrl)
                .put("StID", StID)
                .put("ID", ID)
                .put("PoliticsContent",PoliticsContent);


        if (mUploader == null) {
            mUploader = new Uploader();
        } else {
            mUploader.cancel();
        }


        // As in publish, an empty list sends the modify request at once and never triggers the
        // upload callbacks.
        if (files.isEmpty()) {
            monify(params);
            return;
        }


        mUploader.upload(files, new Uploader.OnUploadCallback() {
            @Override
            public void onBegin() {
                view().showLoading();
            }

            @Override
            public void onUploading(int index, int progress) {
                view().updateProgress(progress);
            }

            @Override
            public void onSucceed() {
                view().uploadFileSucceed();
                monify(params);
            }

            @Override
            public void onFailed(int code, String message) {
                view().hideLoading();
                // First flag false here, matching the error case in monify, so the view can tell a
                // failed attempt from a server rejection.
                view().monifyWenZhengDetial(false, false, "文件上传失败！");
            }
        });
    }

    /**
     * Sends the params through InsertPoliticsAsynCall, which answers with a Boolean. true shows
     * the success message; false or an error shows the failure message.
     */
    private void publish(AsynParams params) {
        excuteWithLoading(mInsertPoliticsAsynCall, params, new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean r) {
                if (r) {
                    view().publish(true, "提问成功！");
                    return;
                }
                view().publish(false, "提问失败！");
            }

            @Override
            public void onCallError(Throwable ex) {
                view().publish(false, "提问失败！");
            }
        });
    }

    /**
     * Sends the create request through InsertPolitics2AsynCall and reads the JSON reply. Success
     * is judged from the reply text, and a server-provided message is shown on failure when one is
     * present.
     */
    private void publish2(AsynParams params) {
        excuteWithLoading(mInsertPolitics2AsynCall, params, new AsynCallback<JSONObject>() {
            @Override
            public void onCallResponse(JSONObject r) {
                String errorMessage=null;

                // the error message in the first PoliticsInfo entry is Base64-encoded
                JSONArray JSONArray= r.getJSONArray("PoliticsInfo");
                // Only the first PoliticsInfo entry is read. If the array is missing or empty,
                // errorMessage stays null.
                if (JSONArray!=null&&JSONArray.size()>0){
                    JSONObject jsonObject=JSONArray.getJSONObject(0);
                    errorMessage=   Base64Util.decodeBase64ToUTF8(  jsonObject.getString("ErrorMessage"));
                }


                // Success is a plain substring test on the whole serialized reply. Any key or
                // value containing "Success" counts, even one inside PoliticsInfo.
                if (!TextUtils.isEmpty(r.toJSONString())&&r.toJSONString().contains("Success")) {
                    view().publish(true, "提问成功！");
                    return;
                }
                // Falls back to the generic failure text when the decoded message is null or
                // empty.
                view().publish(false, TextUtils.isEmpty(errorMessage)?"提问失败！":errorMessage);
            }

            @Override
            public void onCallError(Throwable ex) {
                view().publish(false, "提问失败！");
            }
        });
    }

    /**
     * Reports two flags: whether the call completed and whether the server accepted it. A true
     * reply gives (true, true), a false reply gives (true, false), and an error gives (false,
     * false).
     */
    private void monify(AsynParams params) {
        excuteWithLoading(mMonifyWenZhengDetialAsynCall, params, new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean r) {
                if (r) {
                    view().monifyWenZhengDetial(true, true, "提问成功！");
                    return;
                }
                view().monifyWenZhengDetial(true, false, "提问失败！");
            }

            @Override
            public void onCallError(Throwable ex) {
                view().monifyWenZhengDetial(false, false, "提问失败！");
            }
        });
    }
}
