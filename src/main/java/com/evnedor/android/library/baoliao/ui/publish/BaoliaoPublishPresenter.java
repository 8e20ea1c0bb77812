/*
 * Drives the publish screen by loading the revelation class list and submitting a new revelation,
 * uploading any attached files first. publish packs the form fields and the current account's user
 * id into one AsynParams. It then either sends that at once or hands the file list to an Uploader,
 * whose success callback sends the same params. Outcomes reach the bound view through GetClassName
 * and publish(boolean, String). The Uploader lives across publish calls and is released in
 * unBindView before the base class unbinds.
 */
package com.evnedor.android.library.baoliao.ui.publish;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.baoliao.api.impl.GetClassNameFromDbAsynCall;
import com.evnedor.android.library.baoliao.api.impl.InsertRevelationAsynCall;
import com.evnedor.android.library.baoliao.model.RevelationClassModel;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.lanvelio.android.base.framework.common.upload.Uploader;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BaoliaoPublishPresenter extends AbstractPresenter<BaoliaoPublishContract.View> implements BaoliaoPublishContract.Presenter {

    @Inject
    protected GetClassNameFromDbAsynCall mGetClassNameFromDbAsynCall;

    @Inject
    protected InsertRevelationAsynCall mInsertRevelationAsynCall;

    /**
     * Not injected: created on the first publish and kept for later ones, so each later publish
     * calls cancel() on it before starting again.
     */
    protected Uploader mUploader;

    @Inject
    public BaoliaoPublishPresenter() {
    }

    @Override
    public void GetClassName() {
        // Runs with no params and no loading indicator; success hands the list to the view with a
        // null message, and an error hands over the exception's message with a null list.
        excuteNoLoading(mGetClassNameFromDbAsynCall, null, new AsynCallback<List<RevelationClassModel>>() {
            @Override
            public void onCallResponse(List<RevelationClassModel> r) {
                view().GetClassName(true, null, r);
            }

            @Override
            public void onCallError(Throwable ex) {
                view().GetClassName(false, ex.getMessage(), null);
            }
        });
    }

    @Override
    public void publish(String UserPhone,
                        String ClassID,
                        String RevelationType,
                        String RevelationTitle,
                        String RevelationContent,
                        String PicUrl,
                        String VideoUrl,
                        String FileDate,
                        String AudioName,
                        String NoChangeName,
                        String Latitude,
                        String Longitude,
                        List<String> files) {
        // Built once and captured by the upload callback, so the same values are sent after the
        // files finish; UserGUID is read from AccountHelper at call time, not passed in by the
        // caller.
        final AsynParams params = AsynParams.create("UserGUID", AccountHelper.getInstance().getUserId())
                .put("UserPhone", UserPhone)
                .put("ClassID", ClassID)
                .put("RevelationType", RevelationType)
                .put("RevelationTitle", RevelationTitle)
                .put("RevelationContent", RevelationContent)
                .put("PicUrl", PicUrl)
                .put("VideoUrl", VideoUrl)
                .put("FileDate", FileDate)
                .put("AudioName", AudioName)
                .put("NoChangeName", NoChangeName)
                .put("Latitude", Latitude)
                .put("Longitude", Longitude);
        if (mUploader == null)
            mUploader = new Uploader();
        else
            mUploader.cancel();
        // files must be non-null, since isEmpty() is called on it; an empty list skips uploading
        // and goes straight to the insert request.
        if (files.isEmpty()) {
            publish(params);
        } else {
            mUploader.upload(files, new Uploader.OnUploadCallback() {
                @Override
                public void onBegin() {
                    // Opens the loading indicator that onFailed hides again.
                    view().showLoading();
                }

                @Override
                public void onUploading(int index, int progress) {
                    view().updateProgress(progress);
                }

                @Override
                public void onSucceed() {
                    view().uploadFileSucceed();
                    // The insert request is issued only here, after the uploader reports success,
                    // using the params built before the upload began.
                    publish(params);
                }

                @Override
                public void onFailed(int code, String message) {
                    // Closes the indicator opened in onBegin and reports failure with a fixed
                    // message; the uploader's code and message are not passed on, and no insert is
                    // attempted.
                    view().hideLoading();
                    view().publish(false, "文件上传失败！");
                }
            });
        }
    }

    private void publish(AsynParams params) {
        // Uses the loading variant of the executor; the response body is not read, so any response
        // counts as success and any error as failure, each with a fixed message.
        excuteWithLoading(mInsertRevelationAsynCall, params, new AsynCallback<JSONObject>() {
            @Override
            public void onCallResponse(JSONObject r) {
                view().publish(true, "发布成功！");
            }

            @Override
            public void onCallError(Throwable ex) {
                view().publish(false, "发布失败！");
            }
        });
    }

    @Override
    public void unBindView() {
        // Releases the uploader only if publish ever created one, and does so before the base
        // class unbinds the view.
        if (mUploader != null)
            mUploader.release();
        super.unBindView();
    }
}
