/*
 * Drives the ask screen's two server calls: fetching the category list and inserting the
 * cooperation post. publish packs the form fields into AsynParams, uploads any attached files
 * through one reused Uploader, and sends the insert call only after the upload succeeds; with no
 * files it sends straight away. Every outcome is reported to the view, and unBindView releases the
 * uploader.
 */
package com.evnedor.android.library.modules.ui.help.ask;

import com.evnedor.android.library.modules.api.impl.HelpExpertGetProfessionerAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpInsertCooperationAsynCall;
import com.evnedor.android.library.modules.model.HelpExpertModel;
import com.lanvelio.android.base.framework.common.upload.Uploader;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HelpAskPresenter extends AbstractPresenter<HelpAskContract.View> implements HelpAskContract.Presenter {

    @Inject
    protected HelpExpertGetProfessionerAsynCall mHelpExpertGetProfessionerAsynCall;
    @Inject
    protected HelpInsertCooperationAsynCall mHelpInsertCooperationAsynCall;

    /**
     * Created on the first publish and reused; a later publish cancels the current upload before
     * starting.
     */
    protected Uploader mUploader;

    @Inject
    public HelpAskPresenter() {
    }

    @Override
    public void GetClassName() {
        // Runs without the loading indicator; an error passes on the throwable's message.
        excuteNoLoading(mHelpExpertGetProfessionerAsynCall, null, new AsynCallback<List<HelpExpertModel>>() {
            @Override
            public void onCallResponse(List<HelpExpertModel> response) {
                view().GetClassName(true, null, response);
            }

            @Override
            public void onCallError(Throwable error) {
                view().GetClassName(false, error.getMessage(), null);
            }
        });
    }

    @Override
    public void publish(String CooperationContent, String CooperationType, String PicUrl,
                        String VideoUrl, String Longitude, String Latitude, String UploadType, String FileDate,
                        String IsAnswer, String ProfessionerID, List<String> files) {
        // Final so the upload callback can send these same params once the files are done.
        final AsynParams p = AsynParams.create("CooperationContent", CooperationContent)
                .put("CooperationType", CooperationType)
                .put("PicUrl", PicUrl)
                .put("VideoUrl", VideoUrl)
                .put("Longitude", Longitude)
                .put("Latitude", Latitude)
                .put("UploadType", UploadType)
                .put("FileDate", FileDate)
                .put("IsAnswer", IsAnswer)
                .put("ProfessionerID", ProfessionerID);

        if (mUploader == null) {
            mUploader = new Uploader();
        } else {
            mUploader.cancel();
        }

        // With no attachments the insert is sent at once and the upload callbacks never run.
        if (files.isEmpty()) {
            publish(p);
            return;
        }

        mUploader.upload(files, new Uploader.OnUploadCallback() {
            @Override
            public void onBegin() {
                view().showLoading();
            }

            @Override
            public void onUploading(int index, int progress) {
                // Only the progress value reaches the view; the file index is dropped.
                view().updateProgress(progress);
            }

            @Override
            public void onSucceed() {
                view().uploadFileSucceed();
                publish(p);
            }

            @Override
            public void onFailed(int index, String msg) {
                // A failed file ends the whole publish with a failure message, and the insert is
                // not sent.
                view().hideLoading();
                view().publish(false, "文件上传失败！");
            }
        });
    }

    private void publish(AsynParams p) {
        // The insert runs with loading shown; a false response reaches the view as a failure with
        // a null message.
        excuteWithLoading(mHelpInsertCooperationAsynCall, p, new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean response) {
                view().publish(response, null);
            }

            @Override
            public void onCallError(Throwable error) {
                view().publish(false, "发布失败！");
            }
        });
    }

    @Override
    public void unBindView() {
        // Releases the uploader, if one was created, before the base class unbinds the view.
        if (mUploader != null) {
            mUploader.release();
        }

        super.unBindView();
    }
}
