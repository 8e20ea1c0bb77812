/*
 * Drives the reply screen in two ways: it loads an earlier reply when the user amends one, and it
 * submits a new or amended reply. Before submitting, it uploads any attached files. submitReply
 * builds the request parameters and creates or cancels the shared Uploader. Only after the upload
 * succeeds, or straight away when the file list is empty, does it hand the parameters to publish.
 * publish sends them and reports the outcome through view().publish. Results of both network calls
 * reach the view only through asynchronous callbacks.
 */
package com.evnedor.android.library.wenzheng.ui.reply;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengReplyAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengReplyBeforeChangeAsynCall;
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
public class ReplyWenZhengPresenter extends AbstractPresenter<ReplyWenZhengContract.View> implements ReplyWenZhengContract.Presenter {

    /**
     * Set by ReplyWenZhengPresenter_MembersInjector. getLastReply uses it to fetch the reply that
     * an amendment starts from.
     */
    @Inject
    public GetWenZhengReplyAsynCall mGetWenZhengReplyAsynCall;
    @Inject
    public GetWenZhengReplyBeforeChangeAsynCall mGetWenZhengReplyBeforeChangeAsynCall;

    /**
     * Created on the first submitReply and reused after that. Each later submission cancels this
     * uploader before uploading the new file list.
     */
    protected Uploader mUploader;

    /**
     * The empty constructor lets Dagger build the presenter. The call fields are assigned
     * afterwards by the members injector, so they are still null while the constructor runs.
     */
    @Inject
    public ReplyWenZhengPresenter() {

    }

    @Override
    public void getLastReply(boolean isChange, String ID, String UserGUID) {
        // Only an amendment has an earlier reply to load. For a first reply no request is sent and
        // the view's getLastReply is never called.
        if (!isChange) return;
        AsynParams asynParams = AsynParams.create()
                .put("ID", ID)
                .put("UserGUID", UserGUID)
                .put("StID", Resource.API.STID);

        // Uses the no-loading variant. On error the view receives null, so its getLastReply has to
        // handle a null model.
        excuteNoLoading(mGetWenZhengReplyBeforeChangeAsynCall, asynParams, new AsynCallback<WenZhengInforModel>() {
            @Override
            public void onCallResponse(WenZhengInforModel wenZhengInforModel) {
                view().getLastReply(wenZhengInforModel);
            }

            @Override
            public void onCallError(Throwable ex) {
                view().getLastReply(null);
            }
        });
    }

    @Override
    public void submitReply(boolean isChange, String ID, String UserGUID, String UserName, String ReplyContent,
                            String ReplyPicUrl, String ReplyVideoUrl, String type, String ResponsibleUnitID,
                            String FileDate, String UploadType, String VideoUrlID, List<String> files) {
        AsynParams asynParams = AsynParams.create();
        // The parameters depend on the mode. An amendment sends action AmendmentReply plus
        // VideoUrlID. A first reply sends PoliticalReply with UserName, type and
        // ResponsibleUnitID. The shared fields below are added in both cases.
        if (isChange) {
            asynParams.put("action", "AmendmentReply");
            asynParams.put("VideoUrlID", VideoUrlID);
        } else {
            asynParams.put("action", "PoliticalReply");
            asynParams.put("UserName", UserName);
            asynParams.put("type", type);
            asynParams.put("ResponsibleUnitID", ResponsibleUnitID);
        }
        asynParams.put("UserGUID", UserGUID)
                .put("ReplyContent", ReplyContent)
                .put("ReplyPicUrl", ReplyPicUrl)
                .put("ReplyVideoUrl", ReplyVideoUrl)
                .put("FileDate", FileDate)
                .put("ID", ID)
                .put("UploadType", "1"); // fixed value, the UploadType argument is not used


        // A second tap on submit cancels the upload still held by this uploader before the new
        // list is uploaded.
        if (mUploader == null) {
            mUploader = new Uploader();
        } else {
            mUploader.cancel();
        }

        // With no attachments the request is sent at once, so no upload callbacks and no progress
        // updates happen. files must not be null, since isEmpty is called on it.
        if (files.isEmpty()) {
            publish(asynParams);
            return;
        }
        // The reply is published only from onSucceed. On failure the loading indicator is hidden
        // and the view gets publish(false, ...) without any request being sent.
        mUploader.upload(files, new Uploader.OnUploadCallback() {
            @Override
            public void onBegin() {
                view().showLoading();
            }

            @Override
            public void onUploading(int index, int progress) {
                // Only the progress value is passed on; the file index is dropped.
                view().updateProgress(progress);
            }

            @Override
            public void onSucceed() {
                view().uploadFileSucceed();
                publish(asynParams);
            }

            @Override
            public void onFailed(int code, String message) {
                view().hideLoading();
                view().publish(false, "文件上传失败！");
            }
        });
    }

    /**
     * Sends the assembled parameters with the loading indicator and turns the JSON answer into
     * view().publish(success, message).
     */
    private void publish(AsynParams asynParams) {
        excuteWithLoading(mGetWenZhengReplyAsynCall, asynParams, new AsynCallback<JSONObject>() {
            @Override
            public void onCallResponse(JSONObject jsonObject) {
                // Result must equal "Success" exactly to count as success; any other value, or a
                // missing key, gives false. ErrorMessage is Base64-decoded to UTF-8 in both cases,
                // so the view gets the server's text either way.
                String result = jsonObject.getString("Result");
                String message = Base64Util.decodeBase64ToUTF8(jsonObject.getString("ErrorMessage"));
                if ("Success".equals(result)) {
                    view().publish(true, message);
                } else {
                    view().publish(false, message);
                }
            }

            @Override
            public void onCallError(Throwable ex) {
                // A call failure passes a null message, unlike a server-side failure, which passes
                // the decoded text.
                view().publish(false, null);
            }
        });
    }
}
